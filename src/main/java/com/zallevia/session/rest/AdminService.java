package com.zallevia.session.rest;

import com.zallevia.session.dto.ResponseParameter;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Admin settings: whether a client is within attention time, and named parameters.
 */
public interface AdminService {

    /**
     * An empty value means within attention time; otherwise the value is the text for the user.
     */
    @GET("/dronline-patient-api/api/admin/attention-time/{shortName}")
    Observable<ResponseParameter> checkAttentionTime(@Path("shortName") String shortName);

    @GET("/dronline-patient-api/api/admin/parameter/{name}")
    Observable<ResponseParameter> getParameterByName(@Path("name") String name);
}
