/*
 * Request body for confirming a billing transaction, carrying two strings that both start empty
 * rather than null.
 */
package com.zallevia.patient.dto;

public class RequestTransactionBean {
    private String ern="";
    private String token="";

    public String getErn() {
        return ern;
    }

    public void setErn(String ern) {
        this.ern = ern;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
