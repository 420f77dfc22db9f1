/*
 * Gives a MedicalPrescriptionActivity its MedicalService and NotificationService, each taken from
 * the Provider given at construction. injectMembers sets both fields together. The static helpers
 * each set a single field from a Provider passed in by the caller.
 */
package com.zallevia;

import com.zallevia.doctor.rest.MedicalService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalPrescriptionActivity_MembersInjector implements MembersInjector<MedicalPrescriptionActivity> {
  private final Provider<MedicalService> medicalServiceProvider;
  private final Provider<NotificationService> notificationServiceProvider;

  public MedicalPrescriptionActivity_MembersInjector(Provider<MedicalService> medicalServiceProvider, Provider<NotificationService> notificationServiceProvider) {  
    // Checked only when Java assertions are enabled; with them off, a null provider fails later,
    // when injectMembers calls get().
    assert medicalServiceProvider != null;
    this.medicalServiceProvider = medicalServiceProvider;
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<MedicalPrescriptionActivity> create(Provider<MedicalService> medicalServiceProvider, Provider<NotificationService> notificationServiceProvider) {  
      return new MedicalPrescriptionActivity_MembersInjector(medicalServiceProvider, notificationServiceProvider);
  }

  @Override
  public void injectMembers(MedicalPrescriptionActivity instance) {  
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether the result is a fresh or a shared object depends
    // on the provider's binding.
    instance.medicalService = medicalServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
  }

  /**
   * These static helpers skip the null check that injectMembers performs on the instance.
   */
  public static void injectMedicalService(MedicalPrescriptionActivity instance, Provider<MedicalService> medicalServiceProvider) {
    instance.medicalService = medicalServiceProvider.get();
  }

  public static void injectNotificationService(MedicalPrescriptionActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
