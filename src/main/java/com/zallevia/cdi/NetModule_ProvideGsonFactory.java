/*
 * Dagger factory for Gson. get() asks the held NetModule's provideGson each time and turns a null
 * into a NullPointerException. The static proxy calls provideGson on any module instance without
 * the check.
 */
package com.zallevia.cdi;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideGsonFactory(NetModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public Gson get() {  
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetModule module) {  
    return new NetModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(NetModule instance) {  
    return instance.provideGson();
  }
}
