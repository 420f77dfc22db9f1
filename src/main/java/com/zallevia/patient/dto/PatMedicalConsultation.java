/*
 * Holds one consultation record that links a doctor, an appointment and a free-text observation,
 * with identity based only on the numeric consultation id. Two instances with the same id compare
 * equal and hash alike even when their doctor, appointment or observation differ.
 */
package com.zallevia.patient.dto;

import com.zallevia.doctor.dto.DocDoctor;

public class PatMedicalConsultation {

    private static final long serialVersionUID = 1L;
    private Long medicalConsultationId;
    private DocDoctor doctorId;

    private PatMedicalAppointment medicalAppointmentId;

    private String observation;

    public PatMedicalConsultation() {
    }

    /**
     * Sets only the id, which is all that equals and hashCode read, so this instance matches any
     * fully populated record that has the same id.
     */
    public PatMedicalConsultation(Long medicalConsultationId) {
        this.medicalConsultationId = medicalConsultationId;
    }

    public Long getMedicalConsultationId() {
        return medicalConsultationId;
    }

    public void setMedicalConsultationId(Long medicalConsultationId) {
        this.medicalConsultationId = medicalConsultationId;
    }

    public String getObservation() {
        return observation;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public DocDoctor getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(DocDoctor doctorId) {
        this.doctorId = doctorId;
    }

    public PatMedicalAppointment getMedicalAppointmentId() {
        return medicalAppointmentId;
    }

    public void setMedicalAppointmentId(PatMedicalAppointment medicalAppointmentId) {
        this.medicalAppointmentId = medicalAppointmentId;
    }

    @Override
    public int hashCode() {
        // The hash is the id's hash, or 0 when the id is null, so it agrees with equals, which
        // also reads only the id.
        int hash = 0;
        hash += (this.medicalConsultationId != null ? this.medicalConsultationId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        boolean isEquals = false;
        // instanceof is false for null, so equals(null) returns false here before any id is read.
        if (!(object instanceof PatMedicalConsultation)) {
            return isEquals;
        }
        PatMedicalConsultation other = (PatMedicalConsultation) object;
        // Worked cases: ids 5 and 5 give true; 5 and null give false through the second clause;
        // null and 5 give false through the first clause; null and null give true, so two records
        // without ids count as equal.
        isEquals = ((this.medicalConsultationId != null || other.medicalConsultationId == null)
                && (this.medicalConsultationId == null || this.medicalConsultationId.equals(other.medicalConsultationId)));
        return isEquals;
    }

    @Override
    public String toString() {
        return "com.dronline.dronline.entity.PatMedicalConsultation[ medicalConsultationId=" + this.medicalConsultationId + " ]";
    }
}
