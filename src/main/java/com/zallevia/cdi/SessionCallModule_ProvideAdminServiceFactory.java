package com.zallevia.cdi;

import com.zallevia.session.rest.AdminService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for AdminService; its retrofitProvider supplies the unqualified Retrofit, not the
 * "secured" one.
 */
public final class SessionCallModule_ProvideAdminServiceFactory
    implements Factory<AdminService> {
  private final SessionCallModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SessionCallModule_ProvideAdminServiceFactory(
      SessionCallModule module, Provider<Retrofit> retrofitProvider) {
    // Assert-based guard; with assertions disabled a null module only fails when get runs.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminService get() {
    // Retrofit is resolved per call, deferring its construction until this service is requested.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideAdminService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdminService> create(
      SessionCallModule module, Provider<Retrofit> retrofitProvider) {
    return new SessionCallModule_ProvideAdminServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link SessionCallModule#provideAdminService(Retrofit)}. */
  public static AdminService proxyProvideAdminService(
      SessionCallModule instance, Retrofit retrofit) {
    // Bypasses the null check applied in get.
    return instance.provideAdminService(retrofit);
  }
}
