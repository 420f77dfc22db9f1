/*
 * Reply to a billing transaction confirmation, carrying a medical appointment id that stays null
 * until set.
 */
package com.zallevia.patient.dto;

public class ResponseTransactionBean {

    private Long medicalAppointmentId;

    public ResponseTransactionBean(){}
    public Long getMedicalAppointmentId() {
        return medicalAppointmentId;
    }

    public void setMedicalAppointmentId(Long medicalAppointmentId) {
        this.medicalAppointmentId = medicalAppointmentId;
    }

}
