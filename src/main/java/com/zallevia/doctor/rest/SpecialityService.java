/*
 * Reads specialities, either one by id or as a list, through Retrofit and returns RxJava
 * Observables.
 */
package com.zallevia.doctor.rest;

import com.zallevia.doctor.dto.DocSpeciality;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SpecialityService {

    @GET("/dronline-doctor-api/api/speciality/{id}")
    Observable<DocSpeciality> find(@Path("id") Long id);

    @GET("/dronline-doctor-api/api/speciality")
    Observable<List<DocSpeciality>> findAll();

    /**
     * Uses the same path as findAll with query parameters added in declaration order; Retrofit
     * omits any that is null, so findAllParameters(1L, 0L, 10L, null, "eye") requests
     * ?draw=1&start=0&length=10&search=eye.
     */
    @GET("/dronline-doctor-api/api/speciality")
    Observable<List<DocSpeciality>> findAllParameters(@Query("draw") Long draw, @Query("start") Long start,
            @Query("length") Long length, @Query("userId") Long userId, @Query("search") String search);

}
