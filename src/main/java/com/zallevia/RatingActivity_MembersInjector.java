/*
 * Dagger injector for RatingActivity that keeps one provider per injected field. When
 * injectMembers runs, it copies a value from each provider into the activity's package-visible
 * fields. RatingActivity reaches it through the application's component during onCreate, before
 * loadRandomAspect uses ratingService.
 */
package com.zallevia;

import com.zallevia.patient.rest.RatingService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<RatingService> ratingServiceProvider;

  public RatingActivity_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<RatingService> ratingServiceProvider) {  
    // These asserts check only when assertions are enabled; otherwise a null provider fails at its
    // first get().
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
    assert ratingServiceProvider != null;
    this.ratingServiceProvider = ratingServiceProvider;
  }

  public static MembersInjector<RatingActivity> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<RatingService> ratingServiceProvider) {  
      return new RatingActivity_MembersInjector(
      notificationServiceProvider, ratingServiceProvider);
  }

  @Override
  public void injectMembers(RatingActivity instance) {  
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationService = notificationServiceProvider.get();
    instance.ratingService = ratingServiceProvider.get();
  }

  public static void injectNotificationService(
      RatingActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  /**
   * Sets only ratingService and leaves notificationService untouched.
   */
  public static void injectRatingService(
      RatingActivity instance, Provider<RatingService> ratingServiceProvider) {
    instance.ratingService = ratingServiceProvider.get();
  }
}
