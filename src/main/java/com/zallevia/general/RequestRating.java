/*
 * Request body for a single rating. Callers fill in the comment, aspect category, appointment id
 * and score through the setters; the class has no getters, so nothing in it reads the values back.
 */
package com.zallevia.general;

/**
 * Patient's rating of one aspect category of an appointment.
 */
public class RequestRating {

    private String comment;
    private Integer aspectCategoryId;
    private Long medicalAppointmentId;
    private Integer rating;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setAspectCategoryId(Integer aspectCategoryId) {
        this.aspectCategoryId = aspectCategoryId;
    }

    public void setMedicalAppointmentId(Long medicalAppointmentId) {
        this.medicalAppointmentId = medicalAppointmentId;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }
}
