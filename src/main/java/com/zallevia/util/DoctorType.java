package com.zallevia.util;

/**
 * Kind of doctor, as the doctor API names it in DocDoctor.type.
 */
public enum DoctorType {
    GENERAL,
    SPECIALIST
}
