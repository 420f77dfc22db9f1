/*
 * Retrofit interface for patient accounts: paged listing, reading account information by numeric
 * id or by a string id, registering a user, updating or adding an email, checking whether a user
 * has an email, and asking the server to send an appointment email. Every call returns an
 * Observable that performs its request only when subscribed.
 */
package com.zallevia.patient.rest;

import com.zallevia.general.ResponseWrapper;
import com.zallevia.patient.dto.AdmPerson;
import com.zallevia.patient.dto.HasEmailBean;
import com.zallevia.patient.dto.PatientPagination;
import com.zallevia.patient.dto.RequestAddEmail;
import com.zallevia.patient.dto.UserBean;
import com.zallevia.patient.dto.UserInformationBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PatientService {

    @GET("/dronline-patient-api/api/patient")
    Observable<PatientPagination> findAllPatient(@Query("draw") Integer draw, @Query("length") Integer length, @Query("start") Integer start, @Query("userId") Long userId);

    @GET("/dronline-patient-api/api/patient/{id}")
    Observable<UserInformationBean> information(@Path("id") Long id);

    /**
     * Same response type as information, but the id is a String path value rather than a Long.
     */
    @GET("/dronline-patient-api/api/patient/information/{id}")
    Observable<UserInformationBean> informationByToken(@Path("id") String id);

    @POST("/dronline-patient-api/api/patient")
    Observable<UserBean> add(@Body UserBean user);

    /**
     * Both values go into the URL path rather than a body; because encoded is not set, Retrofit
     * URL-encodes each one before building the path.
     */
    @GET("/dronline-patient-api/api/patient/updatePatientEmail/{personId}/{email}")
    Observable<AdmPerson> updateEmail(@Path("personId") Long personId ,@Path("email")String email );

    @GET("/dronline-patient-api/api/email-patient/email/{userId}")
    Observable<HasEmailBean> findAnEmail(@Path("userId") Long userId);

    @PUT("/dronline-patient-api/api/email-patient/email")
    Observable<ResponseWrapper> addEmail(@Body RequestAddEmail requestAddEmail);

    @GET("/dronline-patient-api/api/patient/send-email-appointment/{medicalAppointmentId}")
    Observable<ResponseWrapper> sendEmail(@Path("medicalAppointmentId") Long medicalAppointmentId);
}
