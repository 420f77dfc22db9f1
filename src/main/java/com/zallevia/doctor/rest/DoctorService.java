/*
 * Declares Retrofit calls to the doctor API, each returning an RxJava Observable, so the Retrofit
 * instance that builds it needs an RxJava call adapter. The leading slash in each path resolves
 * against the base URL's host and replaces any path the base URL has.
 */
package com.zallevia.doctor.rest;

import com.zallevia.doctor.dto.DocDoctor;
import com.zallevia.general.RequestEndMedicalAppointment;
import com.zallevia.general.ResponseWrapper;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface DoctorService {

    @GET("/dronline-doctor-api/api/doctor/{id}")
    Observable<DocDoctor> information(@Path("id") Long doctorId);

    /**
     * Java picks this overload by the argument's static type: a String comes here, a Long goes to
     * the id lookup above. Retrofit URL-encodes the email before placing it in the path.
     */
    @GET("/dronline-doctor-api/api/doctor/information/{email}")
    Observable<DocDoctor> information(@Path("email") String email);
    
    @GET("/dronline-doctor-api/api/doctor/informationByAppointment/{appointmentId}")
    Observable<DocDoctor> getDoctorByAppointment(@Path("appointmentId") Long appointmentId);

    @POST("/dronline-doctor-api/api/doctor/end-medical-appointment")
    Observable<ResponseWrapper> terminate(@Body RequestEndMedicalAppointment request);

}
