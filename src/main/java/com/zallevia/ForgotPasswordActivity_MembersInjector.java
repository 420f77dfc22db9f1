/*
 * Fills the two injected fields of a ForgotPasswordActivity from Dagger providers. One provider
 * per field is stored once by the constructor. injectMembers calls get() on both providers each
 * time it runs, so whether an activity gets a shared or a fresh service depends on how each
 * provider is scoped. The static inject methods set a single field from a provider the caller
 * passes in, leaving the other field as it was.
 */
package com.zallevia;

import com.zallevia.security.rest.ForgotPasswordService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector
        implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ForgotPasswordService> forgotPasswordServiceProvider;

  public ForgotPasswordActivity_MembersInjector(
          Provider<NotificationService> notificationServiceProvider,
          Provider<ForgotPasswordService> forgotPasswordServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at its get() call inside injectMembers.
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
    assert forgotPasswordServiceProvider != null;
    this.forgotPasswordServiceProvider = forgotPasswordServiceProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
          Provider<NotificationService> notificationServiceProvider,
          Provider<ForgotPasswordService> forgotPasswordServiceProvider) {
    return new ForgotPasswordActivity_MembersInjector(
            notificationServiceProvider, forgotPasswordServiceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    if (instance == null) {
      // A null target is rejected before either provider is asked, so no service is created for a
      // call that cannot complete.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The notification service is requested before the forgot-password service; if the second
    // get() throws, the first field is already set.
    instance.notificationService = notificationServiceProvider.get();
    instance.forgotPasswordService = forgotPasswordServiceProvider.get();
  }

  public static void injectNotificationService(ForgotPasswordActivity instance,
                                               Provider<NotificationService>
                                                       notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectForgotPasswordService(ForgotPasswordActivity instance,
                                                 Provider<ForgotPasswordService>
                                                         forgotPasswordServiceProvider) {
    instance.forgotPasswordService = forgotPasswordServiceProvider.get();
  }
}
