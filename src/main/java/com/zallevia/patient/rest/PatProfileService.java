/*
 * Retrofit interface for patient profile CRUD: the reads and the delete return PatProfile objects,
 * while add and update send and receive the PatProfileBean wrapper that also carries
 * clinical-history entries.
 */
package com.zallevia.patient.rest;

import com.zallevia.patient.dto.PatProfile;
import com.zallevia.patient.dto.PatProfileBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface PatProfileService {

    @GET("/dronline-patient-api/api/profile")

    Observable<List<PatProfile>> findAll();

    @GET("/dronline-patient-api/api/profile/{id}")
    Observable<PatProfile> findById(@Path("id") Long id);

    @POST("dronline-patient-api/api/profile")
    Observable<PatProfileBean> add(@Body PatProfileBean profile);

    @PUT("dronline-patient-api/api/profile")
    Observable<PatProfileBean> update(@Body PatProfileBean profile);

    /**
     * Takes the profile id in the path and emits the PatProfile that the server sends back.
     */
    @DELETE("/dronline-patient-api/api/profile/{id}")
    Observable<PatProfile> delete(@Path("id") Long id);
}
