/*
 * Dagger injector for ProfileListActivity that keeps one provider per injected field. When
 * injectMembers runs, it pulls a value from each provider and assigns it directly to the
 * activity's package-visible fields. The activity triggers this through the application's
 * component during onCreate, before any service is used. The static inject methods each set a
 * single field from a provider they are given.
 */
package com.zallevia;

import com.zallevia.patient.rest.PatProfileService;
import com.zallevia.ui.DialogService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileListActivity_MembersInjector implements MembersInjector<ProfileListActivity> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<DialogService> dialogServiceProvider;

  private final Provider<PatProfileService> patProfileServiceProvider;

  public ProfileListActivity_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<PatProfileService> patProfileServiceProvider) {  
    // These checks are asserts, so they run only when assertions are enabled; otherwise a null
    // provider shows up later as a NullPointerException in injectMembers.
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
    assert dialogServiceProvider != null;
    this.dialogServiceProvider = dialogServiceProvider;
    assert patProfileServiceProvider != null;
    this.patProfileServiceProvider = patProfileServiceProvider;
  }

  public static MembersInjector<ProfileListActivity> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DialogService> dialogServiceProvider,
      Provider<PatProfileService> patProfileServiceProvider) {  
      return new ProfileListActivity_MembersInjector(
      notificationServiceProvider, dialogServiceProvider, patProfileServiceProvider);
  }

  /**
   * Each get() may return a new or a shared instance, depending on the provider's scope; this
   * class does not decide which.
   */
  @Override
  public void injectMembers(ProfileListActivity instance) {  
    // Rejects a null activity with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationService = notificationServiceProvider.get();
    instance.dialogService = dialogServiceProvider.get();
    instance.patProfileService = patProfileServiceProvider.get();
  }

  /**
   * Sets a single field from the given provider and leaves the other two fields untouched.
   */
  public static void injectNotificationService(
      ProfileListActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectDialogService(
      ProfileListActivity instance, Provider<DialogService> dialogServiceProvider) {
    instance.dialogService = dialogServiceProvider.get();
  }

  public static void injectPatProfileService(
      ProfileListActivity instance, Provider<PatProfileService> patProfileServiceProvider) {
    instance.patProfileService = patProfileServiceProvider.get();
  }
}
