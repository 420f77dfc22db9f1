/*
 * Sets the notificationService field of a WebViewActivity from a Provider. It does this either
 * through an injector object that create builds once and that is then reused, or through the
 * static helper, which takes the provider on each call.
 */
package com.zallevia;

import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<NotificationService> notificationServiceProvider;

  public WebViewActivity_MembersInjector(
      Provider<NotificationService> notificationServiceProvider) {
    // The assert runs only when Java assertions are enabled. Otherwise a null provider is kept and
    // fails later, when get() is called on it.
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<NotificationService> notificationServiceProvider) {
    return new WebViewActivity_MembersInjector(notificationServiceProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectNotificationService(
      WebViewActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
