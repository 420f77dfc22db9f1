package com.zallevia.cdi;

import com.zallevia.security.rest.ChangePasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for ChangePasswordService, drawing on the "secured" Retrofit supplied to SecurityModule.
 */
public final class SecurityModule_ProvideChangePasswordServiceFactory
    implements Factory<ChangePasswordService> {
  private final SecurityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SecurityModule_ProvideChangePasswordServiceFactory(
      SecurityModule module, Provider<Retrofit> retrofitProvider) {
    // Assert-based guard; with assertions disabled a null module only fails when get runs.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangePasswordService get() {
    // The provider passed in must yield the "secured" Retrofit, matching the qualifier on the
    // module method.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideChangePasswordService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordService> create(
      SecurityModule module, Provider<Retrofit> retrofitProvider) {
    return new SecurityModule_ProvideChangePasswordServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link SecurityModule#provideChangePasswordService(Retrofit)}. */
  public static ChangePasswordService proxyProvideChangePasswordService(
      SecurityModule instance, Retrofit retrofit) {
    // Bypasses the null check applied in get.
    return instance.provideChangePasswordService(retrofit);
  }
}
