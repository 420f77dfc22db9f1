package com.zallevia.patient.dto;

/**
 * University where a doctor studied a speciality.
 */
public class DocUniversity {

    private String name;

    public String getName() {
        return name;
    }
}
