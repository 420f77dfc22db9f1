package com.zallevia.doctor.rest;

import com.zallevia.doctor.dto.DocSpeciality;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface SpecialityService {

    @GET("/dronline-doctor-api/api/speciality")
    Observable<DocSpeciality> find(@Path("id") Long id);

    @GET("/dronline-doctor-api/api/speciality")
    Observable<List<DocSpeciality>> findAll();

    @GET("/dronline-doctor-api/api/speciality")
    Observable<List<DocSpeciality>> findAllParameters(@Path("draw") Long draw, @Path("start") Long start,
            @Path("length") Long length, @Path("userId") Long userId, @Path("search") String search);

}
