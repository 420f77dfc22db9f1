package com.zallevia.patient.dto;

/**
 * Answer of the email lookup of a user; the app reads none of it.
 */
public class HasEmailBean {
}
