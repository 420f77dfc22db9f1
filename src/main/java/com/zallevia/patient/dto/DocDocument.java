package com.zallevia.patient.dto;

/**
 * Document attached to a doctor's record; the app reads none of it.
 */
public class DocDocument {
}
