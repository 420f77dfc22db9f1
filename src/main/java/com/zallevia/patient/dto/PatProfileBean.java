/*
 * Wraps a PatProfile with a list of clinical-history entries, and is the body that the profile
 * service sends and receives when adding or updating a profile.
 */
package com.zallevia.patient.dto;

import java.util.ArrayList;
import java.util.List;

public class PatProfileBean {

    private PatProfile profile = new PatProfile();
    private List<PatClinicalHistory> clinicalHistoryList = new ArrayList();

    public PatProfile getProfile() {
        return profile;
    }

    public void setProfile(PatProfile profile) {
        this.profile = profile;
    }

    public List<PatClinicalHistory> getClinicalHistoryList() {
        return clinicalHistoryList;
    }

    public void setClinicalHistoryList(List<PatClinicalHistory> clinicalHistoryList) {
        this.clinicalHistoryList = clinicalHistoryList;
    }

}
