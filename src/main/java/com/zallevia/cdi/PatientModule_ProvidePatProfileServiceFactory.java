package com.zallevia.cdi;

import com.zallevia.patient.rest.PatProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory producing PatProfileService through the module's provider method using the "secured"
 * Retrofit.
 */
public final class PatientModule_ProvidePatProfileServiceFactory
    implements Factory<PatProfileService> {
  private final PatientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PatientModule_ProvidePatProfileServiceFactory(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    // Assert-based guard; with assertions disabled a null module only fails when get runs.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatProfileService get() {
    // Retrofit is resolved on demand, so its construction is deferred until this service is first
    // needed.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.providePatProfileService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatProfileService> create(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    return new PatientModule_ProvidePatProfileServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link PatientModule#providePatProfileService(Retrofit)}. */
  public static PatProfileService proxyProvidePatProfileService(
      PatientModule instance, Retrofit retrofit) {
    // Bypasses the null check applied in get.
    return instance.providePatProfileService(retrofit);
  }
}
