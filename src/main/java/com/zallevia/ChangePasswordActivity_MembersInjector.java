/*
 * Fills the two @Inject fields of ChangePasswordActivity from Dagger providers. create and the
 * constructor only store the providers. injectMembers then calls get on each provider and writes
 * the results straight into the activity's package-visible fields. The two static methods each set
 * a single field from a provider passed in.
 */
package com.zallevia;

import com.zallevia.security.rest.ChangePasswordService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ChangePasswordService> passwordServiceProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ChangePasswordService> passwordServiceProvider) {
    // Java assert checks run only when assertions are enabled; otherwise a null provider is stored
    // and fails later at get.
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
    assert passwordServiceProvider != null;
    this.passwordServiceProvider = passwordServiceProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ChangePasswordService> passwordServiceProvider) {
    return new ChangePasswordActivity_MembersInjector(
        notificationServiceProvider, passwordServiceProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // A null activity fails at once, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get anew, so whether the activity shares an instance with others
    // depends on the provider's scope.
    instance.notificationService = notificationServiceProvider.get();
    instance.passwordService = passwordServiceProvider.get();
  }

  public static void injectNotificationService(
      ChangePasswordActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectPasswordService(
      ChangePasswordActivity instance, Provider<ChangePasswordService> passwordServiceProvider) {
    instance.passwordService = passwordServiceProvider.get();
  }
}
