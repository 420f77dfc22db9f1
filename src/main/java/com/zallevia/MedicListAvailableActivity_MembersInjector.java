/*
 * Fills the two @Inject fields of the favorite doctor list activity from Dagger providers. The
 * constructor stores one provider per field, and injectMembers asks each for a value on every call
 * and assigns it. Static helpers set one field from a given provider.
 */
package com.zallevia;

import com.zallevia.patient.rest.PatFavoriteDoctorService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicListAvailableActivity_MembersInjector implements MembersInjector<MedicListAvailableActivity> {
  private final Provider<PatFavoriteDoctorService> patFavoriteDoctorServiceProvider;
  private final Provider<NotificationService> notificationServiceProvider;

  public MedicListAvailableActivity_MembersInjector(Provider<PatFavoriteDoctorService> patFavoriteDoctorServiceProvider, Provider<NotificationService> notificationServiceProvider) {  
    // Asserts run only when assertions are enabled, so a null provider may otherwise surface
    // later, when injecting.
    assert patFavoriteDoctorServiceProvider != null;
    this.patFavoriteDoctorServiceProvider = patFavoriteDoctorServiceProvider;  
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<MedicListAvailableActivity> create(Provider<PatFavoriteDoctorService> patFavoriteDoctorServiceProvider, Provider<NotificationService> notificationServiceProvider) {  
      return new MedicListAvailableActivity_MembersInjector(patFavoriteDoctorServiceProvider, notificationServiceProvider);
  }

  @Override
  public void injectMembers(MedicListAvailableActivity instance) {  
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on each injection, so whether instances are shared depends on each provider's
    // scope.
    instance.patFavoriteDoctorService = patFavoriteDoctorServiceProvider.get();  
    instance.notificationService = notificationServiceProvider.get();  
  }

  /**
   * These setters do not check instance for null, so a null target fails on the assignment.
   */
  public static void injectPatFavoriteDoctorService(MedicListAvailableActivity instance, Provider<PatFavoriteDoctorService> patFavoriteDoctorServiceProvider) {
    instance.patFavoriteDoctorService = patFavoriteDoctorServiceProvider.get();
  }

  public static void injectNotificationService(MedicListAvailableActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
