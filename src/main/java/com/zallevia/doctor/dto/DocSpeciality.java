package com.zallevia.doctor.dto;

import java.io.Serializable;

/**
 * Medical speciality; Serializable because it travels in intent extras.
 */
public class DocSpeciality implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer specialityId;
    private String name;

    public Integer getSpecialityId() {
        return specialityId;
    }

    public String getName() {
        return name;
    }
}
