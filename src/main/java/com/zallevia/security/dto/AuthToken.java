package com.zallevia.security.dto;

/**
 * Corporate sign-in request: either a voucher, or a policy and certificate pair with an optional
 * domain. Fields left null are not sent.
 */
public class AuthToken {

    private String voucher;
    private String policy;
    private String certificate;
    private String domain;

    public AuthToken(String voucher) {
        this.voucher = voucher;
    }

    public AuthToken(String policy, String certificate, String domain) {
        this.policy = policy;
        this.certificate = certificate;
        this.domain = domain;
    }
}
