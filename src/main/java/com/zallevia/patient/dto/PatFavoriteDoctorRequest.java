package com.zallevia.patient.dto;

/**
 * Marks a doctor as a favorite of a patient profile.
 */
public class PatFavoriteDoctorRequest {

    private Long doctorId;
    private Long profileId;

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }
}
