/*
 * Fills the four injected service fields of WaitActivity from providers held by this injector. The
 * constructor or create stores one provider per field. injectMembers then assigns all four fields
 * in one pass, and the static inject methods each set a single field on a given instance.
 */
package com.zallevia;

import com.zallevia.doctor.rest.DoctorService;
import com.zallevia.patient.rest.PatMedicalAppointmentService;
import com.zallevia.session.rest.SessionCallService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitActivity_MembersInjector implements MembersInjector<WaitActivity> {
  private final Provider<NotificationService> notificationServiceProvider;
  private final Provider<DoctorService> doctorServiceProvider;
  private final Provider<PatMedicalAppointmentService> medicalAppointmentServiceProvider;
  private final Provider<SessionCallService> sessionCallServiceProvider;

  public WaitActivity_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DoctorService> doctorServiceProvider,
      Provider<PatMedicalAppointmentService> medicalAppointmentServiceProvider,
      Provider<SessionCallService> sessionCallServiceProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at its first get().
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
    assert doctorServiceProvider != null;
    this.doctorServiceProvider = doctorServiceProvider;
    assert medicalAppointmentServiceProvider != null;
    this.medicalAppointmentServiceProvider = medicalAppointmentServiceProvider;
    assert sessionCallServiceProvider != null;
    this.sessionCallServiceProvider = sessionCallServiceProvider;
  }

  /**
   * Works the same as the constructor but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<WaitActivity> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DoctorService> doctorServiceProvider,
      Provider<PatMedicalAppointmentService> medicalAppointmentServiceProvider,
      Provider<SessionCallService> sessionCallServiceProvider) {
    return new WaitActivity_MembersInjector(
        notificationServiceProvider,
        doctorServiceProvider,
        medicalAppointmentServiceProvider,
        sessionCallServiceProvider);
  }

  @Override
  public void injectMembers(WaitActivity instance) {
    // The explicit check makes a null target fail with a clear message before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether two activities share a service instance
    // depends on how the providers are scoped.
    instance.notificationService = notificationServiceProvider.get();
    instance.doctorService = doctorServiceProvider.get();
    instance.medicalAppointmentService = medicalAppointmentServiceProvider.get();
    instance.sessionCallService = sessionCallServiceProvider.get();
  }

  /**
   * Needs no injector instance; the caller passes both the target and the provider.
   */
  public static void injectNotificationService(
      WaitActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectDoctorService(
      WaitActivity instance, Provider<DoctorService> doctorServiceProvider) {
    instance.doctorService = doctorServiceProvider.get();
  }

  public static void injectMedicalAppointmentService(
      WaitActivity instance,
      Provider<PatMedicalAppointmentService> medicalAppointmentServiceProvider) {
    instance.medicalAppointmentService =
        medicalAppointmentServiceProvider.get();
  }

  public static void injectSessionCallService(
      WaitActivity instance, Provider<SessionCallService> sessionCallServiceProvider) {
    instance.sessionCallService = sessionCallServiceProvider.get();
  }
}
