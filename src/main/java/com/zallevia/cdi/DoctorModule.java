/*
 * Supplies four REST service interfaces to the graph, each a proxy built by Retrofit's create. The
 * speciality service is built on the unqualified Retrofit, while the appointment, doctor and
 * medical services take the secured one, whose client sends the stored session token with each
 * request. All four are singleton-scoped, so each method and its log line run once per component.
 */
package com.zallevia.cdi;

import android.util.Log;

import com.zallevia.doctor.rest.DoctorService;
import com.zallevia.doctor.rest.MedicalAppointmentService;
import com.zallevia.doctor.rest.MedicalService;
import com.zallevia.doctor.rest.SpecialityService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class DoctorModule {

    @Provides
    @Singleton
    SpecialityService provideSpecialityService(Retrofit retrofit) {
        Log.d(getClass().toString(), "Creating SpecialityService singleton");
        // The proxy takes on the base URL, Gson converter, RxJava call adapter and HTTP client of
        // whichever Retrofit it is handed.
        return retrofit.create(SpecialityService.class);
    }

    @Provides
    @Singleton
    MedicalAppointmentService provideMedicalAppointmentService(@Named("secured") Retrofit retrofit) {
        Log.d(getClass().toString(), "Creating appointmentService singleton");
        return retrofit.create(MedicalAppointmentService.class);
    }

    @Provides
    @Singleton
    DoctorService providerDoctorService(@Named("secured") Retrofit retrofit) {
        Log.d(getClass().toString(), "Creating doctorService singleton");
        return retrofit.create(DoctorService.class);
    }

    @Provides
    @Singleton
    MedicalService providerMedicalService(@Named("secured") Retrofit retrofit) {
        Log.d(getClass().toString(), "Creating medicalService singleton");
        return retrofit.create(MedicalService.class);
    }

}
