package com.zallevia.session.dto;

import com.zallevia.util.StatusEnum;

/**
 * Session call of an appointment, sent to create or update it; the state travels as the
 * StatusEnum name. Kept in Hawk under "request_state" for the consultation being waited on.
 */
public class RequestSessionCall {

    private Long idMedicalAppointment;
    private Short serviceType;
    private String state;
    private Long time;

    public static RequestSessionCall getRequest(Long idMedicalAppointment, short serviceType, StatusEnum state) {
        RequestSessionCall request = new RequestSessionCall();
        request.idMedicalAppointment = idMedicalAppointment;
        request.serviceType = serviceType;
        request.setState(state);
        return request;
    }

    public Long getIdMedicalAppointment() {
        return idMedicalAppointment;
    }

    public void setState(StatusEnum state) {
        this.state = state.getValue();
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
