/*
 * Retrofit interface for ratings: it posts a patient's aspect scores, with an Observable<Void>
 * that carries no body, and fetches one aspect from the random aspect-category endpoint.
 */
package com.zallevia.patient.rest;

import com.zallevia.general.RequestRating;
import com.zallevia.general.ResponseAspect;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface RatingService {

    @POST("/dronline-rating-api/api/aspect-score/patient")
    Observable<Void> sendRating(@Body RequestRating requestRating);

    @GET("/dronline-rating-api/api/aspect-category/random")
    Observable<ResponseAspect> getRandomAspect();
}
