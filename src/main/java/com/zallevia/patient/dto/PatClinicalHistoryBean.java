package com.zallevia.patient.dto;

/**
 * One clinical history entry of a profile as the server lists it: its category and value.
 */
public class PatClinicalHistoryBean {

    private Integer clinicalHistoryCategoryId;
    private String name;
    private String value;

    public String getValue() {
        return value;
    }
}
