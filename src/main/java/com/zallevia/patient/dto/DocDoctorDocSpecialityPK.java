/*
 * Composite key of a doctor id and a speciality id, compared and hashed field by field. The fields
 * are boxed and may be null, while the getters and setters take and return primitives.
 */
package com.zallevia.patient.dto;

import java.io.Serializable;

public class DocDoctorDocSpecialityPK implements Serializable {

	private Long doctorId;
	private Integer specialityId;

	public DocDoctorDocSpecialityPK() {
	}

	public DocDoctorDocSpecialityPK(
			Long doctorId, Integer specialityId) {
		this.doctorId = doctorId;
		this.specialityId = specialityId;
	}

	/**
	 * Unboxes the field, so calling this while doctorId is null throws NullPointerException;
	 * getSpecialityId behaves the same way for a null specialityId.
	 */
	public long getDoctorId() {
		return this.doctorId;
	}

	public void setDoctorId(long doctorId) {
		this.doctorId = doctorId;
	}

	public int getSpecialityId() {
		return this.specialityId;
	}

	public void setSpecialityId(int specialityId) {
		this.specialityId = specialityId;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Sums the two id hashes, counting null as 0. Doctor 3 with speciality 4 gives 3 + 4 = 7;
		// swapped ids also give 7, though equals still tells the two keys apart.
		hash += (doctorId != null ? doctorId.hashCode() : 0);
		hash += (specialityId != null ? specialityId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof DocDoctorDocSpecialityPK)) {
			return false;
		}
		DocDoctorDocSpecialityPK other = (DocDoctorDocSpecialityPK) object;
		// Equal when each id is null on both sides or equal on both.
		return (this.doctorId == null ? other.doctorId == null : this.doctorId.equals(other.doctorId))
				&& (this.specialityId == null ? other.specialityId == null : this.specialityId.equals(other.specialityId));
	}

	@Override
	public String toString() {
		return "com.dronline.dronline.entity.DocDoctorDocSpecialityPK[ doctorId="
				+ doctorId + ", specialityId=" + specialityId + " ]";
	}

}
