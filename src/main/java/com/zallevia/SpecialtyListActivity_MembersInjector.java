/*
 * Fills a SpecialtyListActivity's notificationService and specialityService from two stored
 * providers. It can set both together through injectMembers or one at a time through the static
 * methods.
 */
package com.zallevia;

import com.zallevia.doctor.rest.SpecialityService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialtyListActivity_MembersInjector implements MembersInjector<SpecialtyListActivity> {
  private final Provider<NotificationService> notificationServiceProvider;
  private final Provider<SpecialityService> specialityServiceProvider;

  public SpecialtyListActivity_MembersInjector(Provider<NotificationService> notificationServiceProvider,
      Provider<SpecialityService> specialityServiceProvider) {  
    // These asserts guard against null providers only when assertions are enabled at run time.
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
    assert specialityServiceProvider != null;
    this.specialityServiceProvider = specialityServiceProvider;
  }

  public static MembersInjector<SpecialtyListActivity> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<SpecialityService> specialityServiceProvider) {  
      return new SpecialtyListActivity_MembersInjector(notificationServiceProvider, specialityServiceProvider);
  }

  @Override
  public void injectMembers(SpecialtyListActivity instance) {  
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get on each call means the activity holds whatever instance the provider hands out
    // at injection time.
    instance.notificationService = notificationServiceProvider.get();
    instance.specialityService = specialityServiceProvider.get();
  }

  public static void injectNotificationService(SpecialtyListActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectSpecialityService(SpecialtyListActivity instance, Provider<SpecialityService> specialityServiceProvider) {
    instance.specialityService = specialityServiceProvider.get();
  }
}
