package com.zallevia.session.rest;

import com.zallevia.general.ResponseWrapper;
import com.zallevia.session.dto.RequestSessionCall;
import com.zallevia.session.dto.ResultBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Session calls between a patient and the doctors of a speciality.
 */
public interface SessionCallService {

    /**
     * Message "OK" with the session as result when the profile has an active one.
     */
    @GET("/dronline-patient-api/api/session-call/active/{profileId}/{specialityId}/{serviceType}")
    Observable<ResponseWrapper<ResultBean>> getSessionCallActive(@Path("profileId") Long profileId,
                                                                 @Path("specialityId") Integer specialityId,
                                                                 @Path("serviceType") short serviceType);

    @POST("/dronline-patient-api/api/session-call")
    Observable<ResponseWrapper> createSessionCall(@Body RequestSessionCall request);

    @PUT("/dronline-patient-api/api/session-call")
    Observable<ResponseWrapper> updateSessionCall(@Body RequestSessionCall request);
}
