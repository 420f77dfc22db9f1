package com.zallevia.session.dto;

/**
 * Active session call of a patient: its state name, appointment id and appointment time.
 */
public class ResultBean {

    private String state;
    private Long idMedicalAppointment;
    private Long timeMedicalAppointment;

    public String getState() {
        return state;
    }

    public Long getIdMedicalAppointment() {
        return idMedicalAppointment;
    }

    public Long getTimeMedicalAppointment() {
        return timeMedicalAppointment;
    }
}
