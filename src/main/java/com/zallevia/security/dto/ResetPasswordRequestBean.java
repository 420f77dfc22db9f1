package com.zallevia.security.dto;

/**
 * Password reset request: the account email and the kind of user it belongs to.
 */
public class ResetPasswordRequestBean {

    private String email;
    private String userType;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
