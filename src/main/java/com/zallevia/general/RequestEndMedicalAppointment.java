/*
 * Carries one appointment id in a mutable bean. It is built either empty for the setter to fill,
 * or directly with the id; nothing checks the id, so null is accepted.
 */
package com.zallevia.general;

public class RequestEndMedicalAppointment {

	
	Long medicalAppointmentId;

	public RequestEndMedicalAppointment() {

	}
	
	public RequestEndMedicalAppointment(Long medicalAppointmentId) {
		this.medicalAppointmentId = medicalAppointmentId;
	}

	public Long getMedicalAppointmentId() {
		return medicalAppointmentId;
	}

	public void setMedicalAppointmentId(Long medicalAppointmentId) {
		this.medicalAppointmentId = medicalAppointmentId;
	}

	
}
