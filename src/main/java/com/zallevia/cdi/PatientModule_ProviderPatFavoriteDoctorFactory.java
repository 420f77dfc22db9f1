package com.zallevia.cdi;

import com.zallevia.patient.dto.PatFavoriteDoctor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the PatFavoriteDoctor type from the dto package; it shares the module's "secured"
 * Retrofit like the other patient bindings.
 */
public final class PatientModule_ProviderPatFavoriteDoctorFactory
    implements Factory<PatFavoriteDoctor> {
  private final PatientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PatientModule_ProviderPatFavoriteDoctorFactory(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    // Assert-based guard; with assertions disabled a null module only fails when get runs.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatFavoriteDoctor get() {
    // Whether Retrofit can build this type is decided here, at the first get, not when the
    // component is assembled.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.providerPatFavoriteDoctor(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatFavoriteDoctor> create(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    return new PatientModule_ProviderPatFavoriteDoctorFactory(module, retrofitProvider);
  }

  /** Proxies {@link PatientModule#providerPatFavoriteDoctor(Retrofit)}. */
  public static PatFavoriteDoctor proxyProviderPatFavoriteDoctor(
      PatientModule instance, Retrofit retrofit) {
    // Bypasses the null check applied in get.
    return instance.providerPatFavoriteDoctor(retrofit);
  }
}
