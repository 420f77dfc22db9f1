/*
 * Holds one drug entry: its id, name, active principle, performance and posology strings, plus the
 * prescriptions linked to it. MedicalPrescriptionBean carries a DocDrug to name the prescribed
 * drug. Equality and hash depend on drugId alone, as they do for the doctor record.
 */
package com.zallevia.doctor.dto;

import com.zallevia.patient.dto.DocMedicalPrescription;

import java.util.List;

public class DocDrug {
    
    private static final long serialVersionUID = 1L;
    
    private Long drugId;
    private String name;
    private String activePrinciple;
    private String performance;
    private String posology;
    private List<DocMedicalPrescription> docMedicalPrescriptionList;

    public DocDrug() {
    }

    public DocDrug(Long drugId) {
        this.drugId = drugId;
    }

    /**
     * Sets only the id and name, leaving the other strings and the prescription list null.
     */
    public DocDrug(Long drugId, String name) {
        this.drugId = drugId;
        this.name = name;
    }

    public Long getDrugId() {
        return drugId;
    }

    public void setDrugId(Long drugId) {
        this.drugId = drugId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActivePrinciple() {
        return activePrinciple;
    }

    public void setActivePrinciple(String activePrinciple) {
        this.activePrinciple = activePrinciple;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public String getPosology() {
        return posology;
    }

    public void setPosology(String posology) {
        this.posology = posology;
    }

    public List<DocMedicalPrescription> getDocMedicalPrescriptionList() {
        return docMedicalPrescriptionList;
    }

    public void setDocMedicalPrescriptionList(List<DocMedicalPrescription> docMedicalPrescriptionList) {
        this.docMedicalPrescriptionList = docMedicalPrescriptionList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Equals the id's Long hash, e.g. 42 for drugId 42L, or 0 when there is no id; two
        // instances with the same drugId but different names hash alike and compare equal.
        hash += (drugId != null ? drugId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof DocDrug)) {
            return false;
        }
        DocDrug other = (DocDrug) object;
        // Only drugId is compared; name, activePrinciple and the other fields are ignored.
        if ((this.drugId == null && other.drugId != null) || (this.drugId != null && !this.drugId.equals(other.drugId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.dronline.core.entity.DocDrug[ drugId=" + drugId + " ]";
    }
    
}
