package com.zallevia.security.dto;

import com.zallevia.patient.dto.AdmCountry;
import com.zallevia.patient.dto.AdmPerson;

/**
 * User account with its person and country, as nested in doctors and patient profiles.
 */
public class AdmUser {

    private Long userId;
    private AdmPerson admPerson;
    private AdmCountry countryId;

    public AdmPerson getAdmPerson() {
        return admPerson;
    }

    public AdmCountry getCountryId() {
        return countryId;
    }
}
