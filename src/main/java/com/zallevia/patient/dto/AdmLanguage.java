package com.zallevia.patient.dto;

/**
 * Language of a user, picked by id in the sign-up form.
 */
public class AdmLanguage {

    private Integer languageId;

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }
}
