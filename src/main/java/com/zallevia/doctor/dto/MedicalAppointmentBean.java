/*
 * Carries an appointment between the client and the appointment endpoints:
 * MedicalAppointmentService posts it and reads the same shape back. It holds the end date, service
 * type, appointment id, doctor id and the patient's profile.
 */
package com.zallevia.doctor.dto;

import com.zallevia.patient.dto.PatProfile;

import java.util.Date;

public class MedicalAppointmentBean {

    /**
     * The fields have no access modifier, so classes in this package can read and write them
     * directly without going through the setters.
     */
    Date endDate;
    /**
     * A primitive short, so it reads 0 when never set and cannot be null, unlike the boxed ids.
     */
    short serviceType;
    Long medicalAppointmentId;
    Long doctorId;
    PatProfile profilePatient;

    
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Long getMedicalAppointmentId() {
        return medicalAppointmentId;
    }

    public void setMedicalAppointmentId(Long medicalAppointmentId) {
        this.medicalAppointmentId = medicalAppointmentId;
    }

    public short getServiceType() {
        return serviceType;
    }

    public void setServiceType(short serviceType) {
        this.serviceType = serviceType;
    }

    public Long getDoctorId() {
        return doctorId;
    }
    
    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public PatProfile getProfilePatient() {
        return profilePatient;
    }

    public void setProfilePatient(PatProfile profilePatient) {
        this.profilePatient = profilePatient;
    }
}
