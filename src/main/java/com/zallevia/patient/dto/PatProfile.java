/*
 * Carries one patient profile: id, completion percent, status and photo path, the linked person,
 * kinship, corporate and user objects, four free-text medical-history strings, and a list of
 * clinical-history entries. It can also hold a PatProfileBean, whose own profile field is a
 * PatProfile, so the two types can point at each other. Kinship and person start as empty objects
 * rather than null, so reading through them right after construction does not hit a null reference
 * unless a setter later stores null.
 */
package com.zallevia.patient.dto;

import com.zallevia.corporate.Corporate;
import com.zallevia.security.dto.AdmUser;

import java.util.List;

public class PatProfile {

    private Long profileId;
    /**
     * The class puts no bound on this value; any range is kept by the code that sets it.
     */
    private Short informationPercent;
    private PatKinship kinshipId = new PatKinship();
    private AdmPerson admPerson = new AdmPerson();
    /**
     * Boxed Boolean, so it can be null as well as true or false, and unboxing it without a check
     * throws NullPointerException.
     */
    private Boolean status;
    private Corporate corporateId;
    private String pathPhoto;
    private AdmUser userId;
    private String allergy;
    private String surgery;
    private String disease;
    private String medicine;

    /**
     * Stays null until setPatProfileBean is called; nothing in this class fills it.
     */
    private PatProfileBean patProfileBean;

    public PatProfileBean getPatProfileBean() { return patProfileBean; }

    public void setPatProfileBean(PatProfileBean patProfileBean) { this.patProfileBean = patProfileBean; }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public String getSurgery() {
        return surgery;
    }

    public void setSurgery(String surgery) {
        this.surgery = surgery;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }
    public String setAlergies(String parameter) {

        System.out.println("debug parameter"+parameter);

        return parameter;

    }

    public List<PatClinicalHistory> getPatClinicalHistoryList() {
        return patClinicalHistoryList;
    }

    public void setPatClinicalHistoryList(List<PatClinicalHistory> patClinicalHistoryList) {
        this.patClinicalHistoryList = patClinicalHistoryList;
    }

    /**
     * Field order in Java does not affect the accessors above, and unlike kinship and person this
     * list starts as null.
     */
    private List<PatClinicalHistory> patClinicalHistoryList;

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public Short getInformationPercent() {
        return informationPercent;
    }

    public void setInformationPercent(Short informationPercent) {
        this.informationPercent = informationPercent;
    }

    public String getPathPhoto() {
        return pathPhoto;
    }

    public void setPathPhoto(String pathPhoto) {
        this.pathPhoto = pathPhoto;
    }

    public PatKinship getKinshipId() {
        return kinshipId;
    }

    public void setKinshipId(PatKinship kinshipId) {
        this.kinshipId = kinshipId;
    }

    public AdmPerson getAdmPerson() {
        return admPerson;
    }

    public void setAdmPerson(AdmPerson admPerson) {
        this.admPerson = admPerson;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


    public AdmUser getUserId() {
        return userId;
    }

    public void setUserId(AdmUser userId) {
        this.userId = userId;
    }

    public Corporate getCorporateId() {
        return corporateId;
    }

    public void setCorporateId(Corporate corporateId) {
        this.corporateId = corporateId;
    }

    @Override
    public String toString() {
        // Prints only id, percent, photo path, kinship, person and status; the medical-history
        // strings, user, corporate, bean and clinical-history list are left out, and kinship and
        // person print through their own toString.
        return "PatProfile{" +
                "profileId=" + profileId +
                ", informationPercent=" + informationPercent +
                ", pathPhoto='" + pathPhoto + '\'' +

                ", kinshipId=" + kinshipId +
                ", admPerson=" + admPerson +

                ", status=" + status +

                '}';
    }
}
