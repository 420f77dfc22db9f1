/*
 * Names a category of clinical history and may carry the list of PatClinicalHistory entries in it,
 * while each entry points back to its category. Identity is clinicalHistoryCategoryId alone.
 * Neither this class's hashCode and equals nor those of PatClinicalHistory follow the link between
 * the two classes, so comparing either side never walks the other.
 */
package com.zallevia.patient.dto;

import java.util.List;

public class PatClinicalHistoryCategory {

	private static final long serialVersionUID = 1L;

	private Integer clinicalHistoryCategoryId;
	private String name;
	/**
	 * Stored by reference as given and null until set; it is not kept in step with each entry's
	 * category field.
	 */
	private List<PatClinicalHistory> patClinicalHistoryList;

	public PatClinicalHistoryCategory() {
	}

	public PatClinicalHistoryCategory(Integer clinicalHistoryCategoryId) {
		this.clinicalHistoryCategoryId = clinicalHistoryCategoryId;
	}

	public PatClinicalHistoryCategory(Integer clinicalHistoryCategoryId,
			String name) {
		this.clinicalHistoryCategoryId = clinicalHistoryCategoryId;
		this.name = name;
	}

	public Integer getClinicalHistoryCategoryId() {
		return clinicalHistoryCategoryId;
	}

	public void setClinicalHistoryCategoryId(Integer clinicalHistoryCategoryId) {
		this.clinicalHistoryCategoryId = clinicalHistoryCategoryId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<PatClinicalHistory> getPatClinicalHistoryList() {
		return patClinicalHistoryList;
	}

	public void setPatClinicalHistoryList(
			List<PatClinicalHistory> patClinicalHistoryList) {
		this.patClinicalHistoryList = patClinicalHistoryList;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// An Integer id hashes to its own value, so category 3 hashes to 3; a null id gives 0.
		hash += (clinicalHistoryCategoryId != null ? clinicalHistoryCategoryId
				.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		boolean equal = false;

		if (object instanceof PatClinicalHistoryCategory) {
			PatClinicalHistoryCategory other = (PatClinicalHistoryCategory) object;
			// A null id matches only another null id; a set id must equal the other's.
			if ((this.clinicalHistoryCategoryId != null || other.clinicalHistoryCategoryId == null)
					&& (this.clinicalHistoryCategoryId == null || this.clinicalHistoryCategoryId
							.equals(other.clinicalHistoryCategoryId))) {
				equal = true;
			}
		}
		return equal;
	}

	@Override
	public String toString() {
		return "com.dronline.dronline.entity.PatClinicalHistoryCategory[ clinicalHistoryCategoryId="
				+ clinicalHistoryCategoryId + " ]";
	}

}
