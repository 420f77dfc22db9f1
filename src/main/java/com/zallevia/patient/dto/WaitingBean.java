/*
 * Describes the waiting state of a medical appointment as returned by the wait-details call: the
 * appointment id, a service type, a pending time and a waiting message.
 */
package com.zallevia.patient.dto;

public class WaitingBean {

    private Long medicalAppointmentId;
    private Long providerCommunicationId;
    /**
     * Short, so a value must fit between -32768 and 32767, and as a boxed type it can also be
     * null.
     */
    private Short serviceType;
    /**
     * Boxed Long with no unit given in this class; the unit is whatever the service that fills it
     * uses.
     */
    private Long pendingTime;
    private String waitingMessage;

    public WaitingBean() {
    }

    public Long getMedicalAppointmentId() {
        return medicalAppointmentId;
    }

    public void setMedicalAppointmentId(Long medicalAppointmentId) {
        this.medicalAppointmentId = medicalAppointmentId;
    }

    public Short getServiceType() {
        return serviceType;
    }

    public void setServiceType(Short serviceType) {
        this.serviceType = serviceType;
    }

    public Long getPendingTime() {
        return pendingTime;
    }

    public void setPendingTime(Long pendingTime) {
        this.pendingTime = pendingTime;
    }

    public String getWaitingMessage() {
        return waitingMessage;
    }

    public void setWaitingMessage(String waitingMessage) {
        this.waitingMessage = waitingMessage;
    }

}
