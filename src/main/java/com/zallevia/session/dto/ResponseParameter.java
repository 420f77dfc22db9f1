package com.zallevia.session.dto;

/**
 * Single text value answered by the admin and availability checks; empty means no objection.
 */
public class ResponseParameter {

    private String value;

    public String getValue() {
        return value;
    }
}
