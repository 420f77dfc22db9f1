/*
 * Records one clinical-history entry for a patient profile: a text value, the date it applies to
 * and its PatClinicalHistoryCategory. The constructors take a value with a category, an id alone,
 * or an id, value and date; none of them sets profileId. Equality and hashing go by
 * clinicalHistoryId only. Entries built with the (value, category) constructor therefore all have
 * a null id and compare equal to one another until ids are assigned.
 */
package com.zallevia.patient.dto;

import java.util.Date;

public class PatClinicalHistory {

	private static final long serialVersionUID = 1L;

	private Long clinicalHistoryId;
	private String value;
	private Date valueDate;
	private PatProfile profileId;
	private PatClinicalHistoryCategory category;

	public PatClinicalHistory() {
	}
	
	public PatClinicalHistoryCategory getCategory() {
		return category;
	}

	public void setCategory(PatClinicalHistoryCategory category) {
		this.category = category;
	}

	/**
	 * Leaves clinicalHistoryId null, so hashCode returns 0 for this entry.
	 */
	public PatClinicalHistory(String value,
			PatClinicalHistoryCategory category) {
		this.value = value;
		this.category = category;
	}

	public PatClinicalHistory(Long clinicalHistoryId) {
		this.clinicalHistoryId = clinicalHistoryId;
	}

	public PatClinicalHistory(Long clinicalHistoryId, String value, Date valueDate) {
		this.clinicalHistoryId = clinicalHistoryId;
		this.value = value;
		this.valueDate = valueDate;
	}

	public Long getClinicalHistoryId() {
		return clinicalHistoryId;
	}

	public void setClinicalHistoryId(Long clinicalHistoryId) {
		this.clinicalHistoryId = clinicalHistoryId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Date getValueDate() {
		return valueDate;
	}

	public void setValueDate(Date valueDate) {
		this.valueDate = valueDate;
	}

	public PatProfile getProfileId() {
		return profileId;
	}

	public void setProfileId(PatProfile profileId) {
		this.profileId = profileId;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (clinicalHistoryId != null ? clinicalHistoryId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		boolean equal = false;

		if (object instanceof PatClinicalHistory) {
			PatClinicalHistory other = (PatClinicalHistory) object;
			// Passes when both ids are null, or when this id is set and equals the other's; ids 5
			// and 5 match, while 5 and null do not.
			if ((this.clinicalHistoryId != null || other.clinicalHistoryId == null)
					&& (this.clinicalHistoryId == null || this.clinicalHistoryId
							.equals(other.clinicalHistoryId))) {
				equal = true;
			}
		}
		return equal;
	}

	@Override
	public String toString() {
		// Prints the id only, never the value or the category.
		return "com.dronline.dronline.entity.PatClinicalHistory[ clinicalHistoryId="
				+ clinicalHistoryId + " ]";
	}

}
