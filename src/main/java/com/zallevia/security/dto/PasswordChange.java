/*
 * Holds the three password fields behind plain getters and setters for two-way binding. It does
 * not compare newPassword with newPasswordConfirm or check any value.
 */
package com.zallevia.security.dto;

/**
 * Change-password form, bound two-way by ActivityChangePasswordBinding and sent as it is.
 */
public class PasswordChange {

    /**
     * All three fields stay null until the binding or a caller writes to them.
     */
    private String currentPassword;
    private String newPassword;
    private String newPasswordConfirm;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getNewPasswordConfirm() {
        return newPasswordConfirm;
    }

    public void setNewPasswordConfirm(String newPasswordConfirm) {
        this.newPasswordConfirm = newPasswordConfirm;
    }
}
