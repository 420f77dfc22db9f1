package com.zallevia.cdi;

import com.zallevia.patient.rest.PatientService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory producing PatientService through the module's provider method using the "secured"
 * Retrofit.
 */
public final class PatientModule_ProvidePatientServiceFactory
    implements Factory<PatientService> {
  private final PatientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PatientModule_ProvidePatientServiceFactory(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    // Assert-based guard; with assertions disabled a null module only fails when get runs.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatientService get() {
    // Retrofit is resolved per call, deferring its construction until this service is requested.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.providePatientService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientService> create(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    return new PatientModule_ProvidePatientServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link PatientModule#providePatientService(Retrofit)}. */
  public static PatientService proxyProvidePatientService(
      PatientModule instance, Retrofit retrofit) {
    // Bypasses the null check applied in get.
    return instance.providePatientService(retrofit);
  }
}
