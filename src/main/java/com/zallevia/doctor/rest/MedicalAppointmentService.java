/*
 * Posts and fetches MedicalAppointmentBean records through Retrofit, with each call wrapped in an
 * RxJava Observable.
 */
package com.zallevia.doctor.rest;

import com.zallevia.doctor.dto.MedicalAppointmentBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface MedicalAppointmentService {
    
    @POST("/dronline-doctor-api/api/medical-appointment")
    Observable<MedicalAppointmentBean> add(@Body MedicalAppointmentBean medicalAppointment);

    /**
     * Uses the same endpoint as add, with multi=true fixed in the URL as a query parameter, so the
     * server receives the identical body plus that flag.
     */
    @POST("/dronline-doctor-api/api/medical-appointment?multi=true")
    Observable<MedicalAppointmentBean> notifyChat(@Body MedicalAppointmentBean medicalAppointment);
    
    @GET("/dronline-doctor-api/api/medical-appointment")
    Observable<MedicalAppointmentBean> findAll();
}
