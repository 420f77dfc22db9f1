package com.zallevia.cdi;

import com.zallevia.security.rest.ForgotPasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for ForgotPasswordService, drawing on the "secured" Retrofit supplied to SecurityModule.
 */
public final class SecurityModule_ProvideForgotPasswordServiceFactory
    implements Factory<ForgotPasswordService> {
  private final SecurityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SecurityModule_ProvideForgotPasswordServiceFactory(
      SecurityModule module, Provider<Retrofit> retrofitProvider) {
    // Assert-based guard; with assertions disabled a null module only fails when get runs.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordService get() {
    // The provider passed in must yield the "secured" Retrofit, matching the qualifier on the
    // module method.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideForgotPasswordService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordService> create(
      SecurityModule module, Provider<Retrofit> retrofitProvider) {
    return new SecurityModule_ProvideForgotPasswordServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link SecurityModule#provideForgotPasswordService(Retrofit)}. */
  public static ForgotPasswordService proxyProvideForgotPasswordService(
      SecurityModule instance, Retrofit retrofit) {
    // Bypasses the null check applied in get.
    return instance.provideForgotPasswordService(retrofit);
  }
}
