/*
 * Provides three Retrofit POST calls. Each sends one bean as the request body, serialized by the
 * converter of the Retrofit instance, and emits the reply as the same bean type.
 */
package com.zallevia.doctor.rest;

import com.zallevia.doctor.dto.MedicalNoteBean;
import com.zallevia.doctor.dto.MedicalPrescriptionBean;
import com.zallevia.doctor.dto.MedicalRecommendationBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MedicalService {

    /**
     * All three beans carry medicalAppointmentId, which ties the note, prescription or
     * recommendation to one appointment.
     */
    @POST("/dronline-doctor-api/api/medical-note")
    Observable<MedicalNoteBean> addMedNote(@Body MedicalNoteBean medicalNote);

    @POST("/dronline-doctor-api/api/medical-prescription")
    Observable<MedicalPrescriptionBean> addMedPrescription(@Body MedicalPrescriptionBean medPresc);

    @POST("/dronline-doctor-api/api/medical-recommendation")
    Observable<MedicalRecommendationBean> addMedRecommendation(@Body MedicalRecommendationBean medicalRecommendation);
    
}
