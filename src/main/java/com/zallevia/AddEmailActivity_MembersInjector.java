/*
 * Fills the two @Inject fields of AddEmailActivity from Dagger Providers. injectMembers calls get
 * on both providers and assigns both fields, while the static helpers set one field each from a
 * provider passed in.
 */
package com.zallevia;

import com.zallevia.patient.rest.PatientService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmailActivity_MembersInjector implements MembersInjector<AddEmailActivity> {
  private final Provider<PatientService> patientServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public AddEmailActivity_MembersInjector(
      Provider<PatientService> patientServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    // These asserts only run when assertions are enabled, so otherwise a null provider is kept and
    // fails only when injection calls get on it.
    assert patientServiceProvider != null;
    this.patientServiceProvider = patientServiceProvider;
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<AddEmailActivity> create(
      Provider<PatientService> patientServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new AddEmailActivity_MembersInjector(patientServiceProvider, notificationServiceProvider);
  }

  @Override
  public void injectMembers(AddEmailActivity instance) {
    // A null activity is rejected up front with a clear message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.patientService = patientServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check the instance for null.
   */
  public static void injectPatientService(
      AddEmailActivity instance, Provider<PatientService> patientServiceProvider) {
    instance.patientService = patientServiceProvider.get();
  }

  public static void injectNotificationService(
      AddEmailActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
