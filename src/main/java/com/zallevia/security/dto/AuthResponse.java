package com.zallevia.security.dto;

/**
 * Answer of a successful sign-in: the bearer token plus the user's display data. Stored in Hawk
 * under "Session".
 */
public class AuthResponse {

    private String accessToken;
    private Long userId;
    private String fullName;
    private String email;
    private Short gender;
    private String profileImage;

    public String getAccessToken() {
        return accessToken;
    }

    public Long getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public Short getGender() {
        return gender;
    }

    public void setGender(Short gender) {
        this.gender = gender;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
