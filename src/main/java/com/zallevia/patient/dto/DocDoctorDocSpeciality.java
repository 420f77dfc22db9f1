/*
 * Links a doctor to a speciality, with status, comment, confirmation date and university as extra
 * data. The link is keyed by a DocDoctorDocSpecialityPK holding the two ids. Identity rests on
 * that key alone: hashCode and equals read only docDoctorDocSpecialityPK, so the doctor,
 * speciality and university objects never affect equality or hashing. The (long, int) constructor
 * builds the key from raw ids, and the object fields stay null until set.
 */
package com.zallevia.patient.dto;

import com.zallevia.doctor.dto.DocDoctor;
import com.zallevia.doctor.dto.DocSpeciality;

import java.util.Date;

public class DocDoctorDocSpeciality {

	private static final long serialVersionUID = 1L;

	protected DocDoctorDocSpecialityPK docDoctorDocSpecialityPK;

	private Short status;
	private String comment;
	private Date confirmationDate;
	private DocUniversity universityId;
	private DocSpeciality specialityId;
	private DocDoctor doctorId;

	public DocDoctorDocSpeciality() {
	}

	public DocDoctorDocSpeciality(
			DocDoctorDocSpecialityPK docDoctorDocSpecialityPK) {
		this.docDoctorDocSpecialityPK = docDoctorDocSpecialityPK;
	}

	/**
	 * The raw ids are boxed into Long and Integer for the key only; the doctorId and specialityId
	 * object fields are not filled from them.
	 */
	public DocDoctorDocSpeciality(long doctorId, int specialityId) {
		this.docDoctorDocSpecialityPK = new DocDoctorDocSpecialityPK(doctorId,
				specialityId);
	}

	public DocDoctorDocSpecialityPK getDocDoctorDocSpecialityPK() {
		return docDoctorDocSpecialityPK;
	}

	public void setDocDoctorDocSpecialityPK(
			DocDoctorDocSpecialityPK docDoctorDocSpecialityPK) {
		this.docDoctorDocSpecialityPK = docDoctorDocSpecialityPK;
	}

	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Date getConfirmationDate() {
		return confirmationDate;
	}

	public void setConfirmationDate(Date confirmationDate) {
		this.confirmationDate = confirmationDate;
	}

	public DocUniversity getUniversityId() {
		return universityId;
	}

	public void setUniversityId(DocUniversity universityId) {
		this.universityId = universityId;
	}

	public DocSpeciality getSpecialityId() {
		return specialityId;
	}

	public void setSpecialityId(DocSpeciality specialityId) {
		this.specialityId = specialityId;
	}

	public DocDoctor getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(DocDoctor doctorId) {
		this.doctorId = doctorId;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null key hashes to 0; otherwise the key's own sum of id hashes is used, e.g. key (3,
		// 4) gives 7.
		hash += (docDoctorDocSpecialityPK != null ? docDoctorDocSpecialityPK
				.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		boolean equal = false;

		if (object instanceof DocDoctorDocSpeciality) {
			DocDoctorDocSpeciality other = (DocDoctorDocSpeciality) object;
			// True when both keys are null, or when this key is set and equals the other's. A null
			// key here against a set key there fails the first test; a set key here against a null
			// key there fails the second.
			if ((this.docDoctorDocSpecialityPK != null || other.docDoctorDocSpecialityPK == null)
					&& (this.docDoctorDocSpecialityPK == null || this.docDoctorDocSpecialityPK
							.equals(other.docDoctorDocSpecialityPK))) {
				equal = true;
			}
		}
		return equal;
	}

	@Override
	public String toString() {
		// Prints a fixed class label followed by the key's own toString, so the two ids appear
		// nested inside the brackets.
		return "com.dronline.dronline.entity.DocDoctorDocSpeciality[ docDoctorDocSpecialityPK="
				+ docDoctorDocSpecialityPK + " ]";
	}

}
