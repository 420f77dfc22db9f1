/*
 * Describes one patient's medical appointment. It holds who booked it, the doctor and speciality,
 * service type and priority, a location as latitude and longitude, and the dates it was created,
 * scheduled, billed, started and ended. With no explicit constructor, objects start from Java's
 * default constructor with every reference field null and both short fields 0, and are filled
 * through setters. Identity is patMedicalAppointmentId only: hashCode and equals read it and
 * ignore every other field.
 */
package com.zallevia.patient.dto;

import com.zallevia.doctor.dto.DocDoctor;
import com.zallevia.doctor.dto.DocSpeciality;

import java.math.BigDecimal;
import java.util.Date;

public class PatMedicalAppointment {

	
	/**
	 * Static accessor for the constant declared below; a method body may read a static field
	 * declared later in the class.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	private static final long serialVersionUID = 1L;

	private Long patMedicalAppointmentId;
	/**
	 * Primitive, so it reads 0 rather than null when never set; serviceTypeId behaves the same
	 * way.
	 */
	private short priority;
	private Date createdDate;
	private Date scheduleDate;
	private Date billingConfirmDate;
	private Date startDate;
	private Date endDate;
	/**
	 * BigDecimal keeps the coordinates exactly as given, without binary floating-point rounding.
	 */
	private BigDecimal geoLatitude;
	private BigDecimal geoLongitude;
	private short serviceTypeId;
	private DocDoctor doctorId;
	private DocSpeciality docSpecialityId;
	private PatProfile profileId;

	public Long getPatMedicalAppointmentId() {
		return patMedicalAppointmentId;
	}
	public void setPatMedicalAppointmentId(Long patMedicalAppointmentId) {
		this.patMedicalAppointmentId = patMedicalAppointmentId;
	}
	public short getPriority() {
		return priority;
	}
	public void setPriority(short priority) {
		this.priority = priority;
	}
	public Date getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public Date getScheduleDate() {
		return scheduleDate;
	}
	public void setScheduleDate(Date scheduleDate) {
		this.scheduleDate = scheduleDate;
	}
	public Date getBillingConfirmDate() {
		return billingConfirmDate;
	}
	public void setBillingConfirmDate(Date billingConfirmDate) {
		this.billingConfirmDate = billingConfirmDate;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public BigDecimal getGeoLatitude() {
		return geoLatitude;
	}
	public void setGeoLatitude(BigDecimal geoLatitude) {
		this.geoLatitude = geoLatitude;
	}
	public BigDecimal getGeoLongitude() {
		return geoLongitude;
	}
	public void setGeoLongitude(BigDecimal geoLongitude) {
		this.geoLongitude = geoLongitude;
	}
	public short getServiceTypeId() {
		return serviceTypeId;
	}
	public void setServiceTypeId(short serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}
	public DocDoctor getDoctorId() {
		return doctorId;
	}
	public void setDoctorId(DocDoctor doctorId) {
		this.doctorId = doctorId;
	}
	public DocSpeciality getDocSpecialityId() {
		return docSpecialityId;
	}
	public void setDocSpecialityId(DocSpeciality docSpecialityId) {
		this.docSpecialityId = docSpecialityId;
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
		// An id of 42 hashes to 42; a null id hashes to 0, so every appointment without an id gets
		// the same hash.
		hash += (patMedicalAppointmentId != null ? patMedicalAppointmentId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		boolean equal = false;

		if (object instanceof PatMedicalAppointment) {
			PatMedicalAppointment other = (PatMedicalAppointment) object;
			// Ids 42 and 42 match, 42 and 43 do not, and two null ids match.
			if ((this.patMedicalAppointmentId != null || other.patMedicalAppointmentId == null)
					&& (this.patMedicalAppointmentId == null || this.patMedicalAppointmentId
							.equals(other.patMedicalAppointmentId))) {
				equal = true;
			}
		}
		return equal;
	}

	@Override
	public String toString() {
		// Only the id appears, so two appointments with different dates but the same id print
		// identically.
		return "com.dronline.dronline.entity.PatMedicalAppointment[ patMedicalAppointmentId="
				+ patMedicalAppointmentId + " ]";
	}

}
