/*
 * Adapts NetModule's secured-Retrofit method to the Factory interface. Each get() pulls Gson, the
 * cache and the shared builder from their providers, left to right, and has the module build a new
 * Retrofit. The module clears and re-adds the auth interceptor on that builder each time, so
 * repeated calls do not stack interceptors. Nothing is cached here, and a null result raises a
 * NullPointerException with the message below.
 */
package com.zallevia.cdi;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideSecuredRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * None of the four asserts checks anything unless Java assertions are enabled.
   */
  public NetModule_ProvideSecuredRetrofitFactory(NetModule module, Provider<Gson> gsonProvider, Provider<Cache> cacheProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {  
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert okHttpClientBuilderProvider != null;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override 
  public Retrofit get() {  
    return Preconditions.checkNotNull(
        module.provideSecuredRetrofit(gsonProvider.get(), cacheProvider.get(), okHttpClientBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetModule module, Provider<Gson> gsonProvider, Provider<Cache> cacheProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {  
    return new NetModule_ProvideSecuredRetrofitFactory(module, gsonProvider, cacheProvider, okHttpClientBuilderProvider);
  }

  /**
   * Direct module call with caller-supplied arguments and no null check on the returned Retrofit.
   */
  public static Retrofit proxyProvideSecuredRetrofit(NetModule instance, Gson gson, Cache cache, OkHttpClient.Builder okHttpClientBuilder) {  
    return instance.provideSecuredRetrofit(gson, cache, okHttpClientBuilder);
  }
}
