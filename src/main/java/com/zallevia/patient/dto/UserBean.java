/*
 * Bundles the data sent when a patient account is added: email, password and a confirmation copy,
 * ids for doctor, user and social-network sign-in, type and mode codes, and nested person,
 * language and country objects. The bean keeps password and confirmPassword independent of each
 * other; any comparison between them is left to the code that fills or reads it. All numeric and
 * string fields start as null.
 */
package com.zallevia.patient.dto;

public class UserBean {

    private String confirmPassword;
    private String email;
    private String password;
    /**
     * Boxed Integer, like the mode code below it, so an absent value is null and unboxing it
     * without a check throws NullPointerException.
     */
    private Integer doctorType;
    private Integer outhMode;
    private Long socialNetworkId;
    private Long doctorId;
    /**
     * Created when the bean is built, as are language and country, so their fields can be filled
     * in place and these getters return non-null objects until a setter stores null.
     */
    private AdmPerson person = new AdmPerson();
    private AdmLanguage language =  new AdmLanguage();
    private AdmCountry country =  new AdmCountry();
    private Long userId;
    private Long typeSocialMedia;

    public UserBean() {


    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public AdmPerson getPerson() {
        return person;
    }

    public void setPerson(AdmPerson person) {
        this.person = person;
    }

    public AdmLanguage getLanguage() {
        return language;
    }

    public void setLanguage(AdmLanguage language) {
        this.language = language;
    }

    public AdmCountry getCountry() {
        return country;
    }

    public void setCountry(AdmCountry country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;

    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(Integer doctorType) {
        this.doctorType = doctorType;
    }

    public Integer getOuthMode() {
        return outhMode;
    }

    public void setOuthMode(Integer outhMode) {
        this.outhMode = outhMode;
    }

    public Long getSocialNetworkId() {
        return socialNetworkId;
    }

    public void setSocialNetworkId(Long socialNetworkId) {
        this.socialNetworkId = socialNetworkId;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getTypeSocialMedia() {
        return typeSocialMedia;
    }

    public void setTypeSocialMedia(Long typeSocialMedia) {
        this.typeSocialMedia = typeSocialMedia;
    }

}
