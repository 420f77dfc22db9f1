/*
 * Retrofit interface with one GET call that emits the list of favorite doctors as an Observable.
 */
package com.zallevia.patient.rest;

import com.zallevia.doctor.dto.DocDoctor;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface FavoriteDoctorService {

    @GET("/dronline-patient-api/api/favorite-doctor")
    Observable<List<DocDoctor>> findAll();
}
