/*
 * Dagger factory for DialogService. Each get() calls providesDialogService on the held module, and
 * a null return throws NullPointerException. This class keeps no instance of its own, and the
 * static proxy skips the null check.
 */
package com.zallevia.cdi;

import com.zallevia.ui.DialogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDialogServiceFactory implements Factory<DialogService> {
  private final AppModule module;

  public AppModule_ProvidesDialogServiceFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public DialogService get() {  
    return Preconditions.checkNotNull(
        module.providesDialogService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogService> create(AppModule module) {  
    return new AppModule_ProvidesDialogServiceFactory(module);
  }

  public static DialogService proxyProvidesDialogService(AppModule instance) {  
    return instance.providesDialogService();
  }
}
