/*
 * Dagger module that holds the Application passed in at construction and creates the
 * NotificationService and DialogService. Every provider is marked @Singleton, so the component
 * keeps one instance of each.
 */
package com.zallevia.cdi;

import android.app.Application;

import com.zallevia.ui.DialogService;
import com.zallevia.ui.NotificationService;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the Application itself and the app-wide UI services (toasts, logs and dialogs).
 */
@dagger.Module
public class AppModule {

    private Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    NotificationService providesNotificationService() {
        // Returns a plain new instance; any sharing comes from the @Singleton scope, not from this
        // method.
        return new NotificationService();
    }

    @Provides
    @Singleton
    DialogService providesDialogService() {
        return new DialogService();
    }
}
