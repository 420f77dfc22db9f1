/*
 * Marks a doctor as a favorite of a patient profile and records the date it was added. Only
 * favoriteDoctorId counts for equality and hashing. Two records for the same doctor and profile
 * with different ids are therefore unequal, while two records not yet given ids are equal.
 */
package com.zallevia.patient.dto;

import com.zallevia.doctor.dto.DocDoctor;

import java.util.Date;

public class PatFavoriteDoctor {

	private static final long serialVersionUID = 1L;

	private Long favoriteDoctorId;
	private Date createdDate;
	private DocDoctor doctorId;
	private PatProfile profileId;

	public PatFavoriteDoctor() {
	}

	/**
	 * Sets only the id; the doctor, profile and date stay null.
	 */
	public PatFavoriteDoctor(Long favoriteDoctorId) {
		this.favoriteDoctorId = favoriteDoctorId;
	}

	public Long getFavoriteDoctorId() {
		return favoriteDoctorId;
	}

	public void setFavoriteDoctorId(Long favoriteDoctorId) {
		this.favoriteDoctorId = favoriteDoctorId;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public DocDoctor getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(DocDoctor doctorId) {
		this.doctorId = doctorId;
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
		hash += (favoriteDoctorId != null ? favoriteDoctorId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		boolean equal = false;

		if (object instanceof PatFavoriteDoctor) {
			PatFavoriteDoctor other = (PatFavoriteDoctor) object;
			// An id of 10 against 10 passes. An id of 10 against null fails the second test, and
			// null against 10 fails the first.
			if ((this.favoriteDoctorId != null || other.favoriteDoctorId == null)
					&& (this.favoriteDoctorId == null || this.favoriteDoctorId
							.equals(other.favoriteDoctorId))) {
				equal = true;
			}
		}
		return equal;
	}

	@Override
	public String toString() {
		return "com.dronline.dronline.entity.PatFavoriteDoctor[ favoriteDoctorId="
				+ favoriteDoctorId + " ]";
	}

}
