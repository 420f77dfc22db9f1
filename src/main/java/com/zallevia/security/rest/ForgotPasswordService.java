package com.zallevia.security.rest;

import com.zallevia.general.ResponseWrapper;
import com.zallevia.security.dto.ResetPasswordRequestBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Resets the password of the account registered with an email.
 */
public interface ForgotPasswordService {

    @POST("/dronline-patient-api/api/account/reset-password")
    Observable<ResponseWrapper> resetPassword(@Body ResetPasswordRequestBean resetPasswordRequestBean);
}
