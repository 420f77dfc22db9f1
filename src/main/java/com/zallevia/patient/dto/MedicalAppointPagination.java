/*
 * Wraps one list of appointments as a page of results; the list stays null until setData is
 * called.
 */
package com.zallevia.patient.dto;

import java.util.List;

public class MedicalAppointPagination {

	private List<PatMedicalAppointment> data;

	public List<PatMedicalAppointment> getData() {
		return data;
	}

	public void setData(List<PatMedicalAppointment> data) {
		this.data = data;
	}

}
