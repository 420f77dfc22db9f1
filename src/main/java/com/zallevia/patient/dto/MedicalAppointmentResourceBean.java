/*
 * Groups one appointment with its prescriptions and recommendations so they can be passed as a
 * single object. The three-argument constructor stores the given list references without copying
 * them. The getters hand the same lists back, so changes made through either reference are visible
 * through both.
 */
package com.zallevia.patient.dto;

import java.util.List;

public class MedicalAppointmentResourceBean {

	private PatMedicalAppointment medicalAppointment;
	private List<DocMedicalPrescription> prescription;
	private List<DocMedicalRecommendation> recomendation;
	
	/**
	 * Leaves all three fields null, so the getters return null until the setters run.
	 */
	public MedicalAppointmentResourceBean () {
		
	}
	
	public MedicalAppointmentResourceBean (PatMedicalAppointment medicalAppointment, List<DocMedicalPrescription> prescription, List<DocMedicalRecommendation> recomendation) {
		this.medicalAppointment = medicalAppointment;
		this.prescription = prescription;
		this.recomendation = recomendation;
	}

	public PatMedicalAppointment getMedicalAppointment() {
		return medicalAppointment;
	}

	public void setMedicalAppointment(PatMedicalAppointment medicalAppointment) {
		this.medicalAppointment = medicalAppointment;
	}

	public List<DocMedicalPrescription> getPrescription() {
		return prescription;
	}

	public void setPrescription(List<DocMedicalPrescription> prescription) {
		this.prescription = prescription;
	}

	public List<DocMedicalRecommendation> getRecomendation() {
		return recomendation;
	}

	public void setRecomendation(List<DocMedicalRecommendation> recomendation) {
		this.recomendation = recomendation;
	}
	
}
