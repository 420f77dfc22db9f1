/*
 * Pairs a recommendation text with its appointment id; MedicalService.addMedRecommendation posts
 * it and returns the same type.
 */
package com.zallevia.doctor.dto;

public class MedicalRecommendationBean {
    
    /**
     * Package-private fields, open to direct access from any class in this package.
     */
    Long medicalAppointmentId;
    String medicalRecommendation;

    public Long getMedicalAppointmentId() {
        return medicalAppointmentId;
    }

    public void setMedicalAppointmentId(Long medicalAppointmentId) {
        this.medicalAppointmentId = medicalAppointmentId;
    }

    public String getMedicalRecommendation() {
        return medicalRecommendation;
    }

    public void setMedicalRecommendation(String medicalRecommendation) {
        this.medicalRecommendation = medicalRecommendation;
    }
    
    
}
