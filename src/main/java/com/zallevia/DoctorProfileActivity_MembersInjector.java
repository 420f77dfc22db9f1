/*
 * Sets the doctorService and notificationService fields of a DoctorProfileActivity from
 * javax.inject providers. injectMembers fills both, in that order, on every call, while the static
 * methods set one field alone. Both fields must be filled before loadProfile runs, since it uses
 * them at once.
 */
package com.zallevia;

import com.zallevia.doctor.rest.DoctorService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorProfileActivity_MembersInjector implements MembersInjector<DoctorProfileActivity> {
  private final Provider<DoctorService> doctorServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public DoctorProfileActivity_MembersInjector(
      Provider<DoctorService> doctorServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    // The asserts act only with JVM assertions on. Otherwise a null provider surfaces as a
    // NullPointerException at get().
    assert doctorServiceProvider != null;
    this.doctorServiceProvider = doctorServiceProvider;
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<DoctorProfileActivity> create(
      Provider<DoctorService> doctorServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new DoctorProfileActivity_MembersInjector(
        doctorServiceProvider,
        notificationServiceProvider);
  }

  @Override
  public void injectMembers(DoctorProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.doctorService = doctorServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check on instance here.
   */
  public static void injectDoctorService(
      DoctorProfileActivity instance,
      Provider<DoctorService> doctorServiceProvider) {
    instance.doctorService = doctorServiceProvider.get();
  }

  public static void injectNotificationService(
      DoctorProfileActivity instance,
      Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
