/*
 * Dagger members injector for DataAdapterMessageList: it keeps a Provider of NotificationService
 * and writes the result of its get() into the instance's package-visible field. create is the
 * factory a component uses; injectMembers rejects a null instance first, and the static
 * injectNotificationService does the same write for a given instance without that check.
 */
package com.zallevia.util;

import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataAdapterMessageList_MembersInjector implements MembersInjector<DataAdapterMessageList> {
  private final Provider<NotificationService> notificationServiceProvider;

  public DataAdapterMessageList_MembersInjector(
      Provider<NotificationService> notificationServiceProvider) {
    // The assert runs only when JVM assertions are on; otherwise a null provider fails later, at
    // get().
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<DataAdapterMessageList> create(
      Provider<NotificationService> notificationServiceProvider) {
    return new DataAdapterMessageList_MembersInjector(notificationServiceProvider);
  }

  @Override
  public void injectMembers(DataAdapterMessageList instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectNotificationService(
      DataAdapterMessageList instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
