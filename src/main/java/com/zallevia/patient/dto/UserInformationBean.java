package com.zallevia.patient.dto;

/**
 * Patient information answered by PatientService; the app reads none of it.
 */
public class UserInformationBean {
}
