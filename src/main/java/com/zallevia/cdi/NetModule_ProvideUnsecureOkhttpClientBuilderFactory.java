/*
 * Dagger factory for a second OkHttpClient.Builder binding. get() calls
 * provideUnsecureOkhttpClientBuilder on the held module each time and throws NullPointerException
 * if it returns null. create wraps a module, and the static proxy calls the module method with no
 * check.
 */
package com.zallevia.cdi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideUnsecureOkhttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetModule module;

  public NetModule_ProvideUnsecureOkhttpClientBuilderFactory(NetModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public OkHttpClient.Builder get() {  
    return Preconditions.checkNotNull(
        module.provideUnsecureOkhttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(NetModule module) {  
    return new NetModule_ProvideUnsecureOkhttpClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder proxyProvideUnsecureOkhttpClientBuilder(NetModule instance) {  
    return instance.provideUnsecureOkhttpClientBuilder();
  }
}
