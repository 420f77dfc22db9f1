/*
 * Retrofit interface that fetches the clinical-history category entries for one profile as an
 * RxJava Observable, with the profile id filling the path segment.
 */
package com.zallevia.patient.rest;

import com.zallevia.patient.dto.PatClinicalHistoryBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface ClinicalHistoryCategoryService {
    @GET("/dronline-patient-api/api/clinical-history-categoy/{profileId}")
    Observable<List<PatClinicalHistoryBean>> findByProfileId(@Path("profileId") Long profileId);
}
