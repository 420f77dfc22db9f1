/*
 * Supplies a MedicalRecommendationActivity with its MedicalService and NotificationService, each
 * taken from the Provider passed to the constructor. injectMembers fills both fields in one call.
 * The static helpers each fill one field from a Provider given by the caller.
 */
package com.zallevia;

import com.zallevia.doctor.rest.MedicalService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalRecommendationActivity_MembersInjector implements MembersInjector<MedicalRecommendationActivity> {
  private final Provider<MedicalService> medicalServiceProvider;
  private final Provider<NotificationService> notificationServiceProvider;

  public MedicalRecommendationActivity_MembersInjector(Provider<MedicalService> medicalServiceProvider, Provider<NotificationService> notificationServiceProvider) {  
    // Enforced only when Java assertions are enabled; otherwise a null provider fails later, at
    // the get() call in injectMembers.
    assert medicalServiceProvider != null;
    this.medicalServiceProvider = medicalServiceProvider;
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<MedicalRecommendationActivity> create(Provider<MedicalService> medicalServiceProvider, Provider<NotificationService> notificationServiceProvider) {  
      return new MedicalRecommendationActivity_MembersInjector(medicalServiceProvider, notificationServiceProvider);
  }

  @Override
  public void injectMembers(MedicalRecommendationActivity instance) {  
    // A null activity is rejected here, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection; whether activities share a service instance depends on the
    // provider's binding.
    instance.medicalService = medicalServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on the instance.
   */
  public static void injectMedicalService(MedicalRecommendationActivity instance, Provider<MedicalService> medicalServiceProvider) {
    instance.medicalService = medicalServiceProvider.get();
  }

  public static void injectNotificationService(MedicalRecommendationActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
