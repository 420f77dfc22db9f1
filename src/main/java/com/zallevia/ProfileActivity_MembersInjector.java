/*
 * Fills ProfileActivity's @Inject fields through Dagger's MembersInjector contract. The providers
 * for PatProfileService and NotificationService are kept from construction, and each injection
 * assigns whatever their get calls return. The target fields are package-private, so this class in
 * the same package can set them directly.
 */
package com.zallevia;

import com.zallevia.patient.rest.PatProfileService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<PatProfileService> patProfileServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public ProfileActivity_MembersInjector(
      Provider<PatProfileService> patProfileServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException on the first get.
    assert patProfileServiceProvider != null;
    this.patProfileServiceProvider = patProfileServiceProvider;
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<PatProfileService> patProfileServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new ProfileActivity_MembersInjector(
        patProfileServiceProvider, notificationServiceProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.patProfileService = patProfileServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
  }

  /**
   * Each static injector sets one field and, unlike injectMembers, does not check the instance for
   * null.
   */
  public static void injectPatProfileService(
      ProfileActivity instance, Provider<PatProfileService> patProfileServiceProvider) {
    instance.patProfileService = patProfileServiceProvider.get();
  }

  public static void injectNotificationService(
      ProfileActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
