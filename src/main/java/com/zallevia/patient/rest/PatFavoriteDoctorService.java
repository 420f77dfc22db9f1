/*
 * Retrofit interface that lists favorite doctors and adds one by posting a
 * PatFavoriteDoctorRequest as the request body, then emitting the request object the server
 * returns.
 */
package com.zallevia.patient.rest;

import com.zallevia.doctor.dto.DocDoctor;
import com.zallevia.patient.dto.PatFavoriteDoctorRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface PatFavoriteDoctorService {

    @GET("/dronline-patient-api/api/favorite-doctor")
    Observable<List<DocDoctor>> findAll();

    @POST("/dronline-patient-api/api/favorite-doctor")
    Observable<PatFavoriteDoctorRequest> add(@Body PatFavoriteDoctorRequest patFavoriteDoctorRequest);

}
