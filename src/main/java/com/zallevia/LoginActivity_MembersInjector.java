/*
 * Fills the four injected service fields of a LoginActivity from Dagger providers. The constructor
 * stores one provider per field, and create builds an instance from the same four providers.
 * injectMembers calls get() on each provider every time it runs, so whether services are shared
 * between activities depends on each provider's scope. The static inject methods set one field at
 * a time from a provider the caller supplies and leave the other three fields untouched.
 */
package com.zallevia;

import com.zallevia.patient.rest.PatientService;
import com.zallevia.security.rest.AuthenticationService;
import com.zallevia.session.rest.AdminService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<PatientService> patientServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AdminService> adminServiceProvider;

  public LoginActivity_MembersInjector(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<PatientService> patientServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AdminService> adminServiceProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is kept and
    // fails at get() inside injectMembers.
    assert authenticationServiceProvider != null;
    this.authenticationServiceProvider = authenticationServiceProvider;
    assert patientServiceProvider != null;
    this.patientServiceProvider = patientServiceProvider;
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
    assert adminServiceProvider != null;
    this.adminServiceProvider = adminServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<PatientService> patientServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AdminService> adminServiceProvider) {
    return new LoginActivity_MembersInjector(
        authenticationServiceProvider,
        patientServiceProvider,
        notificationServiceProvider,
        adminServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Rejecting null first means no provider is asked for a service when the call cannot finish.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order; if a later get() throws, the earlier fields are
    // already set and the remaining ones stay as they were.
    instance.authenticationService = authenticationServiceProvider.get();
    instance.patientService = patientServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
    instance.adminService = adminServiceProvider.get();
  }

  /**
   * Sets only this field, calling get() on the given provider rather than on the one stored in an
   * instance.
   */
  public static void injectAuthenticationService(
      LoginActivity instance, Provider<AuthenticationService> authenticationServiceProvider) {
    instance.authenticationService = authenticationServiceProvider.get();
  }

  public static void injectPatientService(
      LoginActivity instance, Provider<PatientService> patientServiceProvider) {
    instance.patientService = patientServiceProvider.get();
  }

  public static void injectNotificationService(
      LoginActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectAdminService(
      LoginActivity instance, Provider<AdminService> adminServiceProvider) {
    instance.adminService = adminServiceProvider.get();
  }
}
