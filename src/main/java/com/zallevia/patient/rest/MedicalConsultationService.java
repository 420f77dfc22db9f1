/*
 * Retrofit interface for reading medical consultations: a paged list for one profile, and one
 * resource looked up by appointment id.
 */
package com.zallevia.patient.rest;

import com.zallevia.patient.dto.MedicalAppointPagination;
import com.zallevia.patient.dto.MedicalAppointmentResourceBean;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MedicalConsultationService {

    @GET("/dronline-patient-api/api/medical-consultation/{profileId}")
    Observable<MedicalAppointPagination> findById(@Path("profileId") Long profileId, @Query("draw") Integer draw, @Query("length") Integer length, @Query("start") Integer start);

    @GET("/dronline-patient-api/api/medical-consultation/find-by-medicalAppointmentId/{appointmentId}")
    Observable<MedicalAppointmentResourceBean> findByMedicalAppointmentId(@Path("appointmentId") Long medicalAppointmentId);
}
