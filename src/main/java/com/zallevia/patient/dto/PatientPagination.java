/*
 * Holds one page of users from the patient listing call; the list stays null until setData runs.
 */
package com.zallevia.patient.dto;

import com.zallevia.security.dto.AdmUser;

import java.util.List;

public class PatientPagination {
    private List<AdmUser> data;

    public PatientPagination(){

    }

    public List<AdmUser> getData() {
        return data;
    }

    public void setData(List<AdmUser> data) {
        this.data = data;
    }

}
