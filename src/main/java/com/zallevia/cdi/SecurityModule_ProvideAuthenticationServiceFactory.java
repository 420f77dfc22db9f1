/*
 * Dagger factory for the Retrofit AuthenticationService. Each get() resolves a Retrofit from its
 * provider, hands it to provideAuthenticationService on the SecurityModule, and throws
 * NullPointerException if that returns null. The static proxy makes the same call with a Retrofit
 * given directly and no null check.
 */
package com.zallevia.cdi;

import com.zallevia.security.rest.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SecurityModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final SecurityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SecurityModule_ProvideAuthenticationServiceFactory(SecurityModule module, Provider<Retrofit> retrofitProvider) {  
    // These asserts run only when assertions are enabled; otherwise null arguments pass unnoticed
    // until get() uses them.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public AuthenticationService get() {  
    return Preconditions.checkNotNull(
        module.provideAuthenticationService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationService> create(SecurityModule module, Provider<Retrofit> retrofitProvider) {  
    return new SecurityModule_ProvideAuthenticationServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationService proxyProvideAuthenticationService(SecurityModule instance, Retrofit retrofit) {  
    return instance.provideAuthenticationService(retrofit);
  }
}
