/*
 * Adapts PatientModule.providerFavoriteDoctor to Dagger's Factory interface. Each get fetches
 * Retrofit from the stored provider, calls the module method with it and rejects a null result.
 * The static create wraps the two arguments in a new factory, and the static proxy bypasses the
 * factory entirely.
 */
package com.zallevia.cdi;

import com.zallevia.patient.rest.PatFavoriteDoctorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatientModule_ProviderFavoriteDoctorFactory
    implements Factory<PatFavoriteDoctorService> {
  private final PatientModule module;

  /**
   * Whoever builds the factory must pass the provider for the "secured" Retrofit binding.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PatientModule_ProviderFavoriteDoctorFactory(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    // These checks are active only with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call yields a fresh service, so caching for the Singleton scope has to happen outside
   * this class.
   */
  @Override
  public PatFavoriteDoctorService get() {
    // Retrofit is resolved per call, deferring its construction until this service is requested.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.providerFavoriteDoctor(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatFavoriteDoctorService> create(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    return new PatientModule_ProviderFavoriteDoctorFactory(module, retrofitProvider);
  }

  /** Proxies {@link PatientModule#providerFavoriteDoctor(Retrofit)}. */
  public static PatFavoriteDoctorService proxyProviderFavoriteDoctor(
      PatientModule instance, Retrofit retrofit) {
    // This path performs no null check, unlike get.
    return instance.providerFavoriteDoctor(retrofit);
  }
}
