/*
 * Supplies nine Retrofit-built objects for the patient side of the app to a Dagger graph. Each
 * provider method takes the Retrofit bound under the "secured" qualifier, writes a debug log line
 * and asks Retrofit to build the requested type. Every object therefore shares that one Retrofit's
 * base URL, HTTP client and converters. The generated factory classes call these methods when an
 * injection point first needs one of the types.
 */
package com.zallevia.cdi;

import android.util.Log;

import com.zallevia.patient.dto.PatFavoriteDoctor;
import com.zallevia.patient.rest.ClinicalHistoryCategoryService;
import com.zallevia.patient.rest.KinshipService;
import com.zallevia.patient.rest.MedicalConsultationService;
import com.zallevia.patient.rest.PatFavoriteDoctorService;
import com.zallevia.patient.rest.PatMedicalAppointmentService;
import com.zallevia.patient.rest.PatProfileService;
import com.zallevia.patient.rest.PatientService;
import com.zallevia.patient.rest.RatingService;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * None of the methods below reads instance state, so one module object can back every factory.
 */
@dagger.Module
public class PatientModule {
    /**
     * With Singleton, a Singleton-scoped component calls this method at most once and then reuses
     * the service it returned.
     */
    @Provides
    @Singleton
    PatientService providePatientService(@Named("secured") Retrofit retrofit) {
        // Class.toString puts "class " before the name, so the log tag reads "class
        // com.zallevia.cdi.PatientModule".
        Log.d(this.getClass().toString(), "Creating PatientService singleton");
        // Retrofit.create returns a dynamic proxy whose methods become HTTP calls described by the
        // interface's annotations. It throws IllegalArgumentException when given a type that is
        // not an interface.
        return retrofit.create(PatientService.class);
    }

    @Provides
    @Singleton
    PatProfileService providePatProfileService(@Named("secured") Retrofit retrofit) {
        Log.d(this.getClass().toString(), "Creating PatientService singleton");
        return retrofit.create(PatProfileService.class);
    }

    @Provides
    @Singleton
    KinshipService provideKinshipService(@Named("secured") Retrofit retrofit) {
        Log.d(this.getClass().toString(), "Creating KinshipService singleton");
        return retrofit.create(KinshipService.class);
    }


    /**
     * From here on, the method names use the "provider" prefix, and the generated factory class
     * names follow it.
     */
    @Provides
    @Singleton
    MedicalConsultationService providerMedicalConsultationService(@Named("secured") Retrofit retrofit){
        Log.d(this.getClass().toString(), "Createing ConsultationService singleton");
        return retrofit.create(MedicalConsultationService.class);
    }
    @Provides
    @Singleton
    PatMedicalAppointmentService providerPatMedicalAppointmentService(@Named("secured") Retrofit retrofit){
        Log.d(this.getClass().toString(), "Creating patMedicalAppointmentService singleton");
        return retrofit.create(PatMedicalAppointmentService.class);
    }

    /**
     * This requested type comes from the dto package, while the other eight come from the rest
     * package.
     */
    @Provides
    @Singleton
    PatFavoriteDoctor providerPatFavoriteDoctor(@Named("secured") Retrofit retrofit){
        Log.d(this.getClass().toString(), "Creating patFavoriteDoctorService singleton");
        return retrofit.create(PatFavoriteDoctor.class);
    }

    @Provides
    @Singleton
    ClinicalHistoryCategoryService providerClinicalHistory(@Named("secured") Retrofit retrofit){
        Log.d(this.getClass().toString(), "Creating patClinicalHistoryService singleton");
        return retrofit.create(ClinicalHistoryCategoryService.class);
    }
    @Provides
    @Singleton
    PatFavoriteDoctorService providerFavoriteDoctor(@Named("secured") Retrofit retrofit){
        Log.d(this.getClass().toString(), "Creating patFavoriteService singleton");
        return retrofit.create(PatFavoriteDoctorService.class);
    }
    @Provides
    @Singleton
    RatingService providerRating(@Named("secured") Retrofit retrofit){
        Log.d(this.getClass().toString(), "Creating Rating singleton");
        return retrofit.create(RatingService.class);
    }
}
