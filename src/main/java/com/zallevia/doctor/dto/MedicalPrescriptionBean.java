/*
 * Describes one prescription line for an appointment: the drug as a DocDrug, a dose string, a day
 * count and a note. MedicalService.addMedPrescription sends it and returns the same type.
 */
package com.zallevia.doctor.dto;

public class MedicalPrescriptionBean {

    Long medicalAppointmentId;
    String dose;
    /**
     * Holds a full DocDrug object, although comparing two drugs looks only at their drugId.
     */
    DocDrug drug;
    /**
     * A boxed Integer, so it can be null when no duration was given; no range is enforced on it.
     */
    Integer numberDays;
    String prescriptionNote;

    public Long getMedicalAppointmentId() {
        return medicalAppointmentId;
    }

    public void setMedicalAppointmentId(Long medicalAppointmentId) {
        this.medicalAppointmentId = medicalAppointmentId;
    }

    public String getPrescriptionNote() {
        return prescriptionNote;
    }

    public void setPrescriptionNote(String prescriptionNote) {
        this.prescriptionNote = prescriptionNote;
    }

    public DocDrug getDrug() {
        return drug;
    }

    public void setDrug(DocDrug drug) {
        this.drug = drug;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public Integer getNumberDays() {
        return numberDays;
    }

    public void setNumberDays(Integer numberDays) {
        this.numberDays = numberDays;
    }

}
