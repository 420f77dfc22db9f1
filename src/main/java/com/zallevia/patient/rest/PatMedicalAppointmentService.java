/*
 * Retrofit interface for the patient side of a medical appointment: listing appointments, checking
 * a doctor's availability by short name, reading wait details, registering and confirming a
 * billing transaction, and ending the appointment normally or with an error. Each call returns an
 * RxJava Observable, so the request runs only when something subscribes to it.
 */
package com.zallevia.patient.rest;

import com.zallevia.doctor.dto.MedicalAppointmentBean;
import com.zallevia.general.RequestEndMedicalAppointment;
import com.zallevia.general.ResponseWrapper;
import com.zallevia.patient.dto.BillingTransactionBean;
import com.zallevia.patient.dto.RequestTransactionBean;
import com.zallevia.patient.dto.ResponseTransactionBean;
import com.zallevia.patient.dto.WaitingBean;
import com.zallevia.session.dto.ResponseParameter;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface PatMedicalAppointmentService {
    @GET("/dronline-patient-api/api/medical-appointment")
    Observable<MedicalAppointmentBean> findAll();

    @GET("/dronline-patient-api/api/medical-appointment/findDoctorDisponibility/{shortName}")
    Observable<ResponseParameter> findDoctorAvailability(@Path("shortName")String shortName);

    /**
     * Takes a primitive long, so a null appointment id cannot be passed here, unlike the boxed ids
     * used by the other services.
     */
    @GET("/dronline-patient-api/api/medical-appointment/{medicalAppointmentId}")
    Observable<WaitingBean> getWaitDetails(@Path("medicalAppointmentId") long medicalAppointmentId);

    @POST("dronline-patient-api/api/billingTransaction")
    Observable<BillingTransactionBean> registerTransaction(@Body BillingTransactionBean billingTransactionBean);

    @POST("/dronline-patient-api/api/billingTransaction/confirm")
    Observable<ResponseTransactionBean> confirmTransaction(@Body RequestTransactionBean requestTransactionBean);

    /**
     * terminate and terminateWithError send the same body type to different endpoints, so the
     * caller marks how the appointment ended by choosing which one to call.
     */
    @POST("/dronline-patient-api/api/patient/end-medical-appointment")
    Observable<ResponseWrapper> terminate(@Body RequestEndMedicalAppointment requestEndMedicalAppointment);

    @POST("/dronline-patient-api/api/patient/end-medical-appointment-error")
    Observable<ResponseWrapper> terminateWithError(@Body RequestEndMedicalAppointment requestEndMedicalAppointment);

}
