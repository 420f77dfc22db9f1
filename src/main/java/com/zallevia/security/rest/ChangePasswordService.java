/*
 * Retrofit interface that posts the PasswordChange body to the change-password endpoint.
 */
package com.zallevia.security.rest;

import com.zallevia.general.ResponseWrapper;
import com.zallevia.security.dto.PasswordChange;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Changes the signed-in user's password.
 */
public interface ChangePasswordService {

    @POST("/dronline-patient-api/api/account/change-password")
    Observable<ResponseWrapper> changePassword(@Body PasswordChange passwordChange);
}
