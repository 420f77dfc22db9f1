/*
 * Holds one free-text recommendation attached to a medical consultation, with its creation date.
 * As with the other entity beans here, medicalRecommendationId is the sole identity. hashCode,
 * equals and toString read it and nothing else, so the recommendation text never affects equality.
 */
package com.zallevia.patient.dto;

import java.util.Date;

public class DocMedicalRecommendation {

	private static final long serialVersionUID = 1L;

	private Long medicalRecommendationId;
	private String recommendation;
	private Date createdDate;
	private com.zallevia.patient.dto.PatMedicalConsultation medicalConsultationId;

	public DocMedicalRecommendation() {
	}

	/**
	 * Sets only the id; the text, date and consultation stay null.
	 */
	public DocMedicalRecommendation(Long medicalRecommendationId) {
		this.medicalRecommendationId = medicalRecommendationId;
	}

	public Long getMedicalRecommendationId() {
		return medicalRecommendationId;
	}

	public void setMedicalRecommendationId(Long medicalRecommendationId) {
		this.medicalRecommendationId = medicalRecommendationId;
	}

	public String getRecommendation() {
		return recommendation;
	}

	public void setRecommendation(String recommendation) {
		this.recommendation = recommendation;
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
		// A null id hashes to 0; otherwise Long.hashCode is used, which for a small non-negative
		// id such as 7 is the id itself.
		hash += (medicalRecommendationId != null ? medicalRecommendationId
				.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		boolean equal = false;

		// instanceof is false for null, so equals(null) returns false.
		if (object instanceof DocMedicalRecommendation) {
			DocMedicalRecommendation other = (DocMedicalRecommendation) object;
			// Equal when both ids are null or the ids match, as hashCode reads the id alone.
			if ((this.medicalRecommendationId != null || other.medicalRecommendationId == null)
					&& (this.medicalRecommendationId == null || this.medicalRecommendationId
							.equals(other.medicalRecommendationId))) {
				equal = true;
			}
		}
		return equal;
	}

	@Override
	public String toString() {
		// A null id prints as "null", e.g. "medicalRecommendationId=null ]" at the end.
		return "com.dronline.dronline.entity.DocMedicalRecommendation[ medicalRecommendationId="
				+ medicalRecommendationId + " ]";
	}

}
