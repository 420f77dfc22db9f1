package com.zallevia.cdi;

import com.zallevia.patient.rest.RatingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for RatingService, named after the module method providerRating.
 */
public final class PatientModule_ProviderRatingFactory implements Factory<RatingService> {
  private final PatientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PatientModule_ProviderRatingFactory(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    // Assert-based guard; with assertions disabled a null module only fails when get runs.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingService get() {
    // Retrofit is resolved per call, deferring its construction until this service is requested.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.providerRating(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingService> create(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    return new PatientModule_ProviderRatingFactory(module, retrofitProvider);
  }

  /** Proxies {@link PatientModule#providerRating(Retrofit)}. */
  public static RatingService proxyProviderRating(
      PatientModule instance, Retrofit retrofit) {
    // Bypasses the null check applied in get.
    return instance.providerRating(retrofit);
  }
}
