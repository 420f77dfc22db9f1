/*
 * Pairs a free-text medical note with the id of the appointment it belongs to; it serves as both
 * the body and the reply of MedicalService.addMedNote.
 */
package com.zallevia.doctor.dto;

public class MedicalNoteBean {
    
    /**
     * Package-private, so code in this package can set it without the setter.
     */
    Long medicalAppointmentId;
    String medicalNote;

    public Long getMedicalAppointmentId() {
        return medicalAppointmentId;
    }

    public void setMedicalAppointmentId(Long medicalAppointmentId) {
        this.medicalAppointmentId = medicalAppointmentId;
    }

    public String getMedicalNote() {
        return medicalNote;
    }

    public void setMedicalNote(String medicalNote) {
        this.medicalNote = medicalNote;
    }
}
