package com.zallevia.patient.dto;

/**
 * Registers an email address for a user.
 */
public class RequestAddEmail {

    private Long userId;
    private String email;

    public RequestAddEmail(Long userId, String email) {
        this.userId = userId;
        this.email = email;
    }
}
