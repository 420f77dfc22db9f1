/*
 * Sets the favoriteService and notificationService fields of a FavoriteMedicPopupActivity from
 * javax.inject providers. injectMembers fills both on each call, in that order, and the static
 * methods set one field each. Both must be set before addToFavorite runs, since it uses them at
 * once.
 */
package com.zallevia;

import com.zallevia.patient.rest.PatFavoriteDoctorService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteMedicPopupActivity_MembersInjector implements MembersInjector<FavoriteMedicPopupActivity> {
  private final Provider<PatFavoriteDoctorService> favoriteServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public FavoriteMedicPopupActivity_MembersInjector(
      Provider<PatFavoriteDoctorService> favoriteServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    // The asserts act only with JVM assertions enabled. Otherwise a null provider is kept and
    // fails at get().
    assert favoriteServiceProvider != null;
    this.favoriteServiceProvider = favoriteServiceProvider;
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<FavoriteMedicPopupActivity> create(
      Provider<PatFavoriteDoctorService> favoriteServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new FavoriteMedicPopupActivity_MembersInjector(
        favoriteServiceProvider,
        notificationServiceProvider);
  }

  @Override
  public void injectMembers(FavoriteMedicPopupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether that returns a shared service depends on the
    // binding's scope.
    instance.favoriteService = favoriteServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
  }

  /**
   * Writes the field without checking instance for null.
   */
  public static void injectFavoriteService(
      FavoriteMedicPopupActivity instance,
      Provider<PatFavoriteDoctorService> favoriteServiceProvider) {
    instance.favoriteService = favoriteServiceProvider.get();
  }

  public static void injectNotificationService(
      FavoriteMedicPopupActivity instance,
      Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
