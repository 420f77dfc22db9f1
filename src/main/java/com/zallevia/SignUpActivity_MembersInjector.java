/*
 * Fills a SignUpActivity's injected fields from two providers. The constructor or create stores
 * the providers. injectMembers pulls one instance from each into patientService and
 * notificationService, while each static method sets just one field.
 */
package com.zallevia;

import com.zallevia.patient.rest.PatientService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<PatientService> patientServiceProvider;
  private final Provider<NotificationService> notificationServiceProvider;

  public SignUpActivity_MembersInjector(Provider<PatientService> patientServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {  
    // These asserts check for null providers only when Java assertions are enabled at run time.
    assert patientServiceProvider != null;
    this.patientServiceProvider = patientServiceProvider;
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<PatientService> patientServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {  
      return new SignUpActivity_MembersInjector(patientServiceProvider, notificationServiceProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {  
    // A null target fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so each activity receives whatever instance the provider
    // returns at that moment.
    instance.patientService = patientServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectPatientService(SignUpActivity instance, Provider<PatientService> patientServiceProvider) {
    instance.patientService = patientServiceProvider.get();
  }

  public static void injectNotificationService(SignUpActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
