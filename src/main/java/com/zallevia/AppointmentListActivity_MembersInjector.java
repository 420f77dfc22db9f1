/*
 * Fills the two @Inject fields of AppointmentListActivity from the Providers passed at
 * construction. injectMembers checks for a null instance, then asks each provider for a value and
 * assigns it straight to the field. The static helpers set one field each from a given provider,
 * without the null check. create only forwards to the constructor.
 */
package com.zallevia;

import com.zallevia.patient.rest.MedicalConsultationService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentListActivity_MembersInjector implements MembersInjector<AppointmentListActivity> {
  private final Provider<NotificationService> notificationServiceProvider;
  private final Provider<MedicalConsultationService> medicalConsultationServiceProvider;

  public AppointmentListActivity_MembersInjector(
      Provider<NotificationService> notificationServiceProvider, 
      Provider<MedicalConsultationService> medicalConsultationServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is kept and
    // fails on its first get().
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
    assert medicalConsultationServiceProvider != null;
    this.medicalConsultationServiceProvider = medicalConsultationServiceProvider;
  }

  public static MembersInjector<AppointmentListActivity> create(
      Provider<NotificationService> notificationServiceProvider, 
      Provider<MedicalConsultationService> medicalConsultationServiceProvider) {
    return new AppointmentListActivity_MembersInjector(notificationServiceProvider, medicalConsultationServiceProvider);
  }

  @Override
  public void injectMembers(AppointmentListActivity instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationService = notificationServiceProvider.get();
    instance.medicalConsultationService = medicalConsultationServiceProvider.get();
  }

  /**
   * Assigns only notificationService. A null instance ends in a NullPointerException on the field
   * write.
   */
  public static void injectNotificationService(
    AppointmentListActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectMedicalConsultationService(
    AppointmentListActivity instance, Provider<MedicalConsultationService> medicalConsultationServiceProvider) {
    instance.medicalConsultationService = medicalConsultationServiceProvider.get();
  }
}
