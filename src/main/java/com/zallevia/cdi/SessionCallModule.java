/*
 * Provides the session-call and admin Retrofit services as singletons, the first built from the
 * "secured" Retrofit and the second from the unqualified one.
 */
package com.zallevia.cdi;

import android.util.Log;

import com.zallevia.session.rest.AdminService;
import com.zallevia.session.rest.SessionCallService;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class SessionCallModule {
    @Provides
    @Singleton
    SessionCallService provideSessionService(@Named("secured") Retrofit retrofit) {
        Log.d(this.getClass().toString(), "Creating SessionCallService singleton");
        return retrofit.create(SessionCallService.class);
    }

    /**
     * An unqualified Retrofit parameter binds this service to a different Retrofit instance than
     * the session-call service.
     */
    @Provides
    @Singleton
    AdminService provideAdminService(Retrofit retrofit) {
        Log.d(this.getClass().toString(), "Creating AdminService singleton");
        return retrofit.create(AdminService.class);
    }
}
