/*
 * Fills the two @Inject fields of AppointmentDetailActivity from the Providers passed at
 * construction. injectMembers checks for a null instance, then asks each provider for a value and
 * assigns it directly to the field. The two static helpers set one field each from a given
 * provider, without that null check. create is a factory that only forwards to the constructor.
 */
package com.zallevia;

import com.zallevia.patient.rest.MedicalConsultationService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentDetailActivity_MembersInjector implements MembersInjector<AppointmentDetailActivity> {
  private final Provider<NotificationService> notificationServiceProvider;
  private final Provider<MedicalConsultationService> medicalConsultationServiceProvider;

  public AppointmentDetailActivity_MembersInjector(
      Provider<NotificationService> notificationServiceProvider, 
      Provider<MedicalConsultationService> medicalConsultationServiceProvider) {
    // These asserts check for null only when assertions are enabled at run time. Otherwise a null
    // provider is stored and fails later on get().
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
    assert medicalConsultationServiceProvider != null;
    this.medicalConsultationServiceProvider = medicalConsultationServiceProvider;
  }

  public static MembersInjector<AppointmentDetailActivity> create(
      Provider<NotificationService> notificationServiceProvider, 
      Provider<MedicalConsultationService> medicalConsultationServiceProvider) {
    return new AppointmentDetailActivity_MembersInjector(notificationServiceProvider, medicalConsultationServiceProvider);
  }

  @Override
  public void injectMembers(AppointmentDetailActivity instance) {
    // A null instance is rejected before any provider is called, so no service is fetched for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationService = notificationServiceProvider.get();
    instance.medicalConsultationService = medicalConsultationServiceProvider.get();
  }

  /**
   * No null check on instance here, so a null instance ends in a NullPointerException on the field
   * write.
   */
  public static void injectNotificationService(
    AppointmentDetailActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectMedicalConsultationService(
    AppointmentDetailActivity instance, Provider<MedicalConsultationService> medicalConsultationServiceProvider) {
    instance.medicalConsultationService = medicalConsultationServiceProvider.get();
  }
}
