/*
 * Dagger factory for NotificationService. get() delegates to providesNotificationService on the
 * stored module and throws NullPointerException with the given message if that returns null.
 * create wraps a module in a new factory, and the static proxy calls the module method directly
 * with no check.
 */
package com.zallevia.cdi;

import com.zallevia.ui.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesNotificationServiceFactory implements Factory<NotificationService> {
  private final AppModule module;

  public AppModule_ProvidesNotificationServiceFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public NotificationService get() {  
    return Preconditions.checkNotNull(
        module.providesNotificationService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationService> create(AppModule module) {  
    return new AppModule_ProvidesNotificationServiceFactory(module);
  }

  public static NotificationService proxyProvidesNotificationService(AppModule instance) {  
    return instance.providesNotificationService();
  }
}
