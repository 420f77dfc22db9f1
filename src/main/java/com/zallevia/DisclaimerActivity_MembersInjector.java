/*
 * Fills the four service fields of a DisclaimerActivity from javax.inject providers. The injector
 * is built through create or the constructor and keeps the providers unchanged for its lifetime.
 * Each injectMembers call asks every provider again and writes the results straight into the
 * activity's fields. The static inject methods set one field the same way, for callers that need a
 * single dependency set alone.
 */
package com.zallevia;

import com.zallevia.patient.rest.PatMedicalAppointmentService;
import com.zallevia.session.rest.AdminService;
import com.zallevia.session.rest.SessionCallService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisclaimerActivity_MembersInjector implements MembersInjector<DisclaimerActivity> {
  /**
   * Each provider is asked for a value at injection time, not at construction. Whether that value
   * is new or shared depends on how its binding is scoped.
   */
  private final Provider<PatMedicalAppointmentService> medicalAppointmentServiceProvider;

  private final Provider<SessionCallService> sessionCallServiceProvider;

  private final Provider<AdminService> adminServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public DisclaimerActivity_MembersInjector(
      Provider<PatMedicalAppointmentService> medicalAppointmentServiceProvider,
      Provider<SessionCallService> sessionCallServiceProvider,
      Provider<AdminService> adminServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later with a NullPointerException at get().
    assert medicalAppointmentServiceProvider != null;
    this.medicalAppointmentServiceProvider = medicalAppointmentServiceProvider;
    assert sessionCallServiceProvider != null;
    this.sessionCallServiceProvider = sessionCallServiceProvider;
    assert adminServiceProvider != null;
    this.adminServiceProvider = adminServiceProvider;
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<DisclaimerActivity> create(
      Provider<PatMedicalAppointmentService> medicalAppointmentServiceProvider,
      Provider<SessionCallService> sessionCallServiceProvider,
      Provider<AdminService> adminServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new DisclaimerActivity_MembersInjector(
        medicalAppointmentServiceProvider,
        sessionCallServiceProvider,
        adminServiceProvider,
        notificationServiceProvider);
  }

  @Override
  public void injectMembers(DisclaimerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private in DisclaimerActivity within
    // this package. They are filled in the order medical appointment, session call, admin,
    // notification.
    instance.medicalAppointmentService = medicalAppointmentServiceProvider.get();
    instance.sessionCallService = sessionCallServiceProvider.get();
    instance.adminService = adminServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance, so a null fails with a
   * NullPointerException on the assignment.
   */
  public static void injectMedicalAppointmentService(
      DisclaimerActivity instance,
      Provider<PatMedicalAppointmentService> medicalAppointmentServiceProvider) {
    instance.medicalAppointmentService = medicalAppointmentServiceProvider.get();
  }

  public static void injectSessionCallService(
      DisclaimerActivity instance,
      Provider<SessionCallService> sessionCallServiceProvider) {
    instance.sessionCallService = sessionCallServiceProvider.get();
  }

  public static void injectAdminService(
      DisclaimerActivity instance,
      Provider<AdminService> adminServiceProvider) {
    instance.adminService = adminServiceProvider.get();
  }

  public static void injectNotificationService(
      DisclaimerActivity instance,
      Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
