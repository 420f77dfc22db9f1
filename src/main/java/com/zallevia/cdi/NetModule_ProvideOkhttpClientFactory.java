/*
 * Adapts NetModule's default-client method to the Factory interface. get() fetches a cache and the
 * unqualified builder from its providers, in that order, and has the module apply the 60-second
 * timeouts and build. It stores nothing, so each call yields a newly built client. A null result
 * becomes a NullPointerException with the message below.
 */
package com.zallevia.cdi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * The asserts only fire when Java assertions are enabled; otherwise a null provider fails inside
   * get().
   */
  public NetModule_ProvideOkhttpClientFactory(NetModule module, Provider<Cache> cacheProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {  
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert okHttpClientBuilderProvider != null;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override 
  public OkHttpClient get() {  
    return Preconditions.checkNotNull(
        module.provideOkhttpClient(cacheProvider.get(), okHttpClientBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetModule module, Provider<Cache> cacheProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {  
    return new NetModule_ProvideOkhttpClientFactory(module, cacheProvider, okHttpClientBuilderProvider);
  }

  /**
   * Calls the module directly, so the caller supplies the cache and builder and no null check is
   * applied.
   */
  public static OkHttpClient proxyProvideOkhttpClient(NetModule instance, Cache cache, OkHttpClient.Builder okHttpClientBuilder) {  
    return instance.provideOkhttpClient(cache, okHttpClientBuilder);
  }
}
