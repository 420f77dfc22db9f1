/*
 * Serializable bean describing one billing transaction: the appointment it charges for (held both
 * as an object and as an id), a service type and a transaction URL. Every field starts null and is
 * filled through setters.
 */
package com.zallevia.patient.dto;

import java.io.Serializable;

public class BillingTransactionBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private PatMedicalAppointment medicalAppointment;
	/**
	 * Stored apart from medicalAppointment; setting one never updates the other, so this id can
	 * differ from the appointment object's own id unless the caller sets both.
	 */
	private Long medicalAppointmentId;
	private Integer serviceType;
	private String urlTransaction;

	public Integer getServiceType() {
		return serviceType;
	}
	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public String getUrlTransaction() {
		return urlTransaction;
	}

	public void setUrlTransaction(String urlTransaction) {
		this.urlTransaction = urlTransaction;
	}

	public PatMedicalAppointment getMedicalAppointment() {
		return medicalAppointment;
	}

	public void setMedicalAppointment(PatMedicalAppointment medicalAppointment) {
		this.medicalAppointment = medicalAppointment;
	}

	public Long getMedicalAppointmentId() {
		return medicalAppointmentId;
	}

	public void setMedicalAppointmentId(Long medicalAppointmentId) {
		this.medicalAppointmentId = medicalAppointmentId;
	}

}
