/*
 * Retrofit interface with one GET call that emits every kinship option as a single list.
 */
package com.zallevia.patient.rest;

import com.zallevia.patient.dto.PatKinship;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface KinshipService {
    @GET("/dronline-patient-api/api/kinship")

    Observable<List<PatKinship>> findAll();

}
