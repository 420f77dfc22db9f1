package com.zallevia.patient.dto;

/**
 * Country of a user, picked by id in the sign-up form.
 */
public class AdmCountry {

    private Integer countryId;
    private String name;

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getName() {
        return name;
    }
}
