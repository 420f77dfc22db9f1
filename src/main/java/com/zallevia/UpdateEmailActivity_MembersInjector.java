/*
 * Dagger member injector that fills UpdateEmailActivity's two @Inject fields, patientService and
 * notificationService, from the providers it was built with. injectMembers must run before the
 * activity uses either field.
 */
package com.zallevia;

import com.zallevia.patient.rest.PatientService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@linkplain MembersInjector member injector} that injects the {@linkplain Inject @Inject}
 * fields and methods of instances of {@link UpdateEmailActivity}.
 *
 */
public final class UpdateEmailActivity_MembersInjector implements MembersInjector<UpdateEmailActivity> {
  private final Provider<PatientService> patientServiceProvider;
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * The null asserts run only when assertions are enabled; otherwise a null provider shows up
   * later as a NullPointerException in injectMembers.
   */
  public UpdateEmailActivity_MembersInjector(Provider<PatientService> patientServiceProvider, Provider<NotificationService> notificationServiceProvider) {  
    assert patientServiceProvider != null;
    this.patientServiceProvider = patientServiceProvider;
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<UpdateEmailActivity> create(Provider<PatientService> patientServiceProvider, Provider<NotificationService> notificationServiceProvider) {  
      return new UpdateEmailActivity_MembersInjector(patientServiceProvider, notificationServiceProvider);
  }

  @Override
  public void injectMembers(UpdateEmailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on how the
    // provider is bound.
    instance.patientService = patientServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
  }

  /**
   * Sets only this field, from a provider passed in with the call rather than the stored one.
   */
  public static void injectPatientService(UpdateEmailActivity instance, Provider<PatientService> patientServiceProvider) {  
    instance.patientService = patientServiceProvider.get();
  }

  public static void injectNotificationService(UpdateEmailActivity instance, Provider<NotificationService> notificationServiceProvider) {  
    instance.notificationService = notificationServiceProvider.get();
  }
}
