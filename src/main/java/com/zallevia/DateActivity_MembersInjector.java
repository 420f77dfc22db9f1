/*
 * Sets the single @Inject field of DateActivity, notificationService, from a Dagger provider.
 * create wraps the constructor, which stores the provider. injectMembers rejects a null activity
 * and calls get once for each injection. injectNotificationService sets that same field from a
 * provider passed in by the caller.
 */
package com.zallevia;

import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateActivity_MembersInjector implements MembersInjector<DateActivity> {
  private final Provider<NotificationService> notificationServiceProvider;

  public DateActivity_MembersInjector(
      Provider<NotificationService> notificationServiceProvider) {
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<DateActivity> create(
      Provider<NotificationService> notificationServiceProvider) {
    return new DateActivity_MembersInjector(notificationServiceProvider);
  }

  @Override
  public void injectMembers(DateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay visible within this package for this
    // assignment to compile.
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectNotificationService(
      DateActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
