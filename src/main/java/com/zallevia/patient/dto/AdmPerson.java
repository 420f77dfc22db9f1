/*
 * Plain data holder for a person. The forms write names, email, gender, birthday and phones
 * through setters, while personId, fullName and profileImage have getters only and keep whatever
 * value the object was filled with.
 */
package com.zallevia.patient.dto;

import java.util.Date;

/**
 * Personal data of a user or patient profile. fullName comes from the server; the forms edit the
 * first and last names.
 */
public class AdmPerson {

    private Long personId;
    private String firstName;
    private String lastName;
    /**
     * Not recomputed by setFirstName or setLastName, so after an edit it can differ from the two
     * name fields.
     */
    private String fullName;
    private String emailPerson;
    /**
     * Boxed type: gender stays null when never set or sent, so callers must check it before
     * unboxing.
     */
    private Short gender;
    /**
     * The field holds the Date object itself. getBirthday and setBirthday pass the same reference,
     * so changing the returned Date changes this person.
     */
    private Date birthday;
    private String profileImage;
    private String mobilePhone;
    private String homePhone;
    private String officePhone;

    public Long getPersonId() {
        return personId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmailPerson() {
        return emailPerson;
    }

    public void setEmailPerson(String emailPerson) {
        this.emailPerson = emailPerson;
    }

    public Short getGender() {
        return gender;
    }

    public void setGender(Short gender) {
        this.gender = gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }
}
