/*
 * Holds one doctor's record as a plain data object: an id, map coordinates, payment and status
 * codes, a summary and professional id, the linked AdmUser, type and online status, and lists of
 * linked specialities, consultations, appointments, documents and favourite entries. It has no
 * logic beyond accessors. Its identity rests on doctorId alone, because equals and hashCode read
 * only that field, so two separately loaded instances for the same doctor match in sets and maps.
 * Every field starts null and stays null until its setter runs.
 */
package com.zallevia.doctor.dto;

import com.zallevia.patient.dto.DocDoctorDocSpeciality;
import com.zallevia.patient.dto.DocDocument;
import com.zallevia.patient.dto.PatFavoriteDoctor;
import com.zallevia.patient.dto.PatMedicalAppointment;
import com.zallevia.patient.dto.PatMedicalConsultation;
import com.zallevia.security.dto.AdmUser;
import com.zallevia.util.DoctorType;
import com.zallevia.util.OnlineStatus;

import java.math.BigDecimal;
import java.util.List;

public class DocDoctor{

    private static final long serialVersionUID = 1L;
    /**
     * This is the only field equals and hashCode use. Set it before using the object as a HashSet
     * entry or HashMap key, since changing it afterwards changes the hash and the entry can no
     * longer be found.
     */
    private Long doctorId;
    /**
     * Coordinates are kept as BigDecimal, so decimal digits are held exactly rather than rounded
     * as a double would be; the scale is whatever the caller or deserializer supplied.
     */
    private BigDecimal geoLatitude;
    private BigDecimal geoLongitude;
    /**
     * These are short codes that the class never checks, so any value, null included, is stored as
     * given.
     */
    private Short paymentFrequency;
    private Short paymentDay;
    private Short status;
    private String summary;
    private String professionalId;
    private AdmUser admUser;
    private DoctorType type;
    private OnlineStatus onlineStatus;
    /**
     * Each list stays null until its setter runs, because no empty list is created here; callers
     * must check for null before iterating.
     */
    private List<DocDoctorDocSpeciality> docDoctorDocSpecialityList;
    private List<PatMedicalConsultation> patMedicalConsultationList;
    private List<PatMedicalAppointment> patMedicalAppointmentList;
    private List<DocDocument> docDocumentList;
    private List<PatFavoriteDoctor> patFavoriteDoctorList;

    public DocDoctor() {
    }

    /**
     * Builds a reference that holds only the id. It already equals any fully populated DocDoctor
     * with the same id, so it can serve as a lookup key.
     */
    public DocDoctor(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public BigDecimal getGeoLatitude() {
        return geoLatitude;
    }

    public void setGeoLatitude(BigDecimal geoLatitude) {
        this.geoLatitude = geoLatitude;
    }

    public BigDecimal getGeoLongitude() {
        return geoLongitude;
    }

    public void setGeoLongitude(BigDecimal geoLongitude) {
        this.geoLongitude = geoLongitude;
    }

    public void setPaymentFrequency(Short paymentFrequency) {
        this.paymentFrequency = paymentFrequency;
    }

    public void setPaymentDay(Short paymentDay) {
        this.paymentDay = paymentDay;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getProfessionalId() {
        return professionalId;
    }

    public void setProfessionalId(String professionalId) {
        this.professionalId = professionalId;
    }

    public AdmUser getAdmUser() {
        return admUser;
    }

    public void setAdmUser(AdmUser admUser) {
        this.admUser = admUser;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes through either reference show
     * in both; the same holds for every list setter and getter here.
     */
    public void setPatMedicalAppointmentList(List<PatMedicalAppointment> patMedicalAppointmentList) {
        this.patMedicalAppointmentList = patMedicalAppointmentList;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public DoctorType getType() {
        return type;
    }

    public void setType(DoctorType type) {
        this.type = type;
    }

    public Short getPaymentFrequency() {
        return paymentFrequency;
    }

    public Short getPaymentDay() {
        return paymentDay;
    }

    public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public List<DocDoctorDocSpeciality> getDocDoctorDocSpecialityList() {
        return docDoctorDocSpecialityList;
    }

    public void setDocDoctorDocSpecialityList(List<DocDoctorDocSpeciality> docDoctorDocSpecialityList) {
        this.docDoctorDocSpecialityList = docDoctorDocSpecialityList;
    }

    public List<PatMedicalConsultation> getPatMedicalConsultationList() {
        return patMedicalConsultationList;
    }

    public void setPatMedicalConsultationList(List<PatMedicalConsultation> patMedicalConsultationList) {
        this.patMedicalConsultationList = patMedicalConsultationList;
    }

    public List<PatMedicalAppointment> getPatMedicalAppointmentList() {
        return patMedicalAppointmentList;
    }

    public List<DocDocument> getDocDocumentList() {
        return docDocumentList;
    }

    public void setDocDocumentList(List<DocDocument> docDocumentList) {
        this.docDocumentList = docDocumentList;
    }

    public List<PatFavoriteDoctor> getPatFavoriteDoctorList() {
        return patFavoriteDoctorList;
    }

    public void setPatFavoriteDoctorList(List<PatFavoriteDoctor> patFavoriteDoctorList) {
        this.patFavoriteDoctorList = patFavoriteDoctorList;
    }

    @Override
    public int hashCode() {
        // Starts from 0 and adds the id's hash, so the result is Long.hashCode(doctorId), e.g. 5
        // for id 5L, and 0 when the id is null.
        int hash = 0;
        hash += (doctorId != null ? doctorId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof DocDoctor)) {
            // instanceof is false for null, so equals(null) returns false here; instances of
            // subclasses pass this check.
            return false;
        }
        DocDoctor other = (DocDoctor) object;
        // Returns false when exactly one id is null, or when both are set but differ; for ids 5L
        // and 5L it falls through to true, whatever the other fields hold.
        if ((this.doctorId == null && other.doctorId != null) || (this.doctorId != null && !this.doctorId.equals(other.doctorId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the id, e.g. ending in "[ doctorId=5 ]" for id 5; the lists and other fields
        // are not read.
        return "com.dronline.dronline.entity.DocDoctor[ doctorId=" + doctorId + " ]";
    }
    
}
