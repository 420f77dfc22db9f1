/*
 * Provides three Retrofit services for authentication and password handling to a Dagger graph as
 * singletons. The authentication service is built from the unqualified Retrofit binding, while the
 * change-password and forgot-password services use the "secured" one.
 */
package com.zallevia.cdi;

import android.util.Log;

import com.zallevia.security.rest.AuthenticationService;
import com.zallevia.security.rest.ChangePasswordService;
import com.zallevia.security.rest.ForgotPasswordService;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class SecurityModule {
    /**
     * With no qualifier, this method needs a plain Retrofit binding in the graph that is separate
     * from the "secured" one, and unlike its neighbours it writes no log line.
     */
    @Provides
    @Singleton
    AuthenticationService provideAuthenticationService(Retrofit retrofit) {
        return retrofit.create(AuthenticationService.class);
    }

    @Provides
    @Singleton
    ChangePasswordService provideChangePasswordService(@Named("secured") Retrofit retrofit) {
        Log.d(this.getClass().toString(), "Creating ChangeService singleton");
        return retrofit.create(ChangePasswordService.class);
    }

    @Provides
    @Singleton
    ForgotPasswordService provideForgotPasswordService(@Named("secured") Retrofit retrofit) {
        Log.d(this.getClass().toString(), "Creating ForgotService singleton");
        return retrofit.create(ForgotPasswordService.class);
    }
}
