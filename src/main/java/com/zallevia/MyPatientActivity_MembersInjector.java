/*
 * Fills MyPatientActivity's @Inject fields through Dagger's MembersInjector contract. The two
 * providers are kept from construction, and each injection assigns whatever their get calls
 * return. The target fields are package-private, which lets this class in the same package assign
 * them directly.
 */
package com.zallevia;

import com.zallevia.patient.rest.PatientService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPatientActivity_MembersInjector implements MembersInjector<MyPatientActivity> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<PatientService> patientServiceProvider;

  public MyPatientActivity_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<PatientService> patientServiceProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException on the first get.
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
    assert patientServiceProvider != null;
    this.patientServiceProvider = patientServiceProvider;
  }

  public static MembersInjector<MyPatientActivity> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<PatientService> patientServiceProvider) {
    return new MyPatientActivity_MembersInjector(
        notificationServiceProvider, patientServiceProvider);
  }

  @Override
  public void injectMembers(MyPatientActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationService = notificationServiceProvider.get();
    instance.patientService = patientServiceProvider.get();
  }

  /**
   * Each static injector sets one field and, unlike injectMembers, does not check the instance for
   * null.
   */
  public static void injectNotificationService(
      MyPatientActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectPatientService(
      MyPatientActivity instance, Provider<PatientService> patientServiceProvider) {
    instance.patientService = patientServiceProvider.get();
  }
}
