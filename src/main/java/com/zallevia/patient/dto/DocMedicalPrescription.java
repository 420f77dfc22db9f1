/*
 * Holds one prescription written in a medical consultation: note, dose, number of days, creation
 * date and the PatMedicalConsultation it belongs to. Identity is medicalPrescriptionId alone,
 * since hashCode, equals and toString read no other field. Two prescriptions with the same id but
 * different doses therefore compare equal.
 */
package com.zallevia.patient.dto;

import java.util.Date;

public class DocMedicalPrescription {

	private static final long serialVersionUID = 1L;

	private Long medicalPrescriptionId;
	private String prescriptionNote;
	private String dose;
	private Integer numberDays;
	private Date createdDate;
	private com.zallevia.patient.dto.PatMedicalConsultation medicalConsultationId;

	public DocMedicalPrescription() {
	}

	public DocMedicalPrescription(Long medicalPrescriptionId) {
		this.medicalPrescriptionId = medicalPrescriptionId;
	}

	public Long getMedicalPrescriptionId() {
		return medicalPrescriptionId;
	}

	public void setMedicalPrescriptionId(Long medicalPrescriptionId) {
		this.medicalPrescriptionId = medicalPrescriptionId;
	}

	public String getPrescriptionNote() {
		return prescriptionNote;
	}

	public void setPrescriptionNote(String prescriptionNote) {
		this.prescriptionNote = prescriptionNote;
	}

	public String getDose() {
		return dose;
	}

	public void setDose(String dose) {
		this.dose = dose;
	}

	public Integer getNumberDays() {
		return numberDays;
	}

	public void setNumberDays(Integer numberDays) {
		this.numberDays = numberDays;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public com.zallevia.patient.dto.PatMedicalConsultation getMedicalConsultationId() {
		return medicalConsultationId;
	}

	public void setMedicalConsultationId(com.zallevia.patient.dto.PatMedicalConsultation medicalConsultationId) {
		this.medicalConsultationId = medicalConsultationId;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Uses Long's hash of the id, or 0 when the id is null; an id of 42 hashes to 42.
		hash += (medicalPrescriptionId != null ? medicalPrescriptionId
				.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		boolean equal = false;

		if (object instanceof DocMedicalPrescription) {
			DocMedicalPrescription other = (DocMedicalPrescription) object;
			// The first test rejects a null id here against a set id there; the second requires
			// equal ids when this one is set. Two null ids therefore count as equal, for example
			// two new prescriptions that have not yet been given an id.
			if ((this.medicalPrescriptionId != null || other.medicalPrescriptionId == null)
					&& (this.medicalPrescriptionId == null || this.medicalPrescriptionId
							.equals(other.medicalPrescriptionId))) {
				equal = true;
			}
		}
		return equal;
	}

	@Override
	public String toString() {
		// Shows only the id, so an id of 12 ends the text with "medicalPrescriptionId=12 ]"; a
		// null id prints as "null".
		return "com.dronline.core.entity.DocMedicalPrescription[ medicalPrescriptionId="
				+ medicalPrescriptionId + " ]";
	}

}
