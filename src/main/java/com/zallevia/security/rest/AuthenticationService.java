/*
 * Retrofit interface for corporate sign-in with an AuthToken body.
 */
package com.zallevia.security.rest;

import com.zallevia.security.dto.AuthResponse;
import com.zallevia.security.dto.AuthToken;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Corporate sign-in; answers with the session token.
 */
public interface AuthenticationService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/dronline-patient-api/api/authenticate/corporate")
    Observable<AuthResponse> corporateAuth(@Body AuthToken authToken);
}
