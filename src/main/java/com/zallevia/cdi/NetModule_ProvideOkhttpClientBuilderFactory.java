/*
 * Dagger factory for an OkHttpClient.Builder. get() calls provideOkhttpClientBuilder on the held
 * module every time and throws NullPointerException on a null result. create builds the factory,
 * and the static proxy calls the module method with no null check.
 */
package com.zallevia.cdi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkhttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetModule module;

  public NetModule_ProvideOkhttpClientBuilderFactory(NetModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public OkHttpClient.Builder get() {  
    return Preconditions.checkNotNull(
        module.provideOkhttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(NetModule module) {  
    return new NetModule_ProvideOkhttpClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder proxyProvideOkhttpClientBuilder(NetModule instance) {  
    return instance.provideOkhttpClientBuilder();
  }
}
