/*
 * Adapts PatientModule.providerClinicalHistory to Dagger's Factory interface. It holds the module
 * and a Provider of Retrofit, and each get pulls a Retrofit, hands it to the module method and
 * null-checks the result. The static create builds an instance, and the static proxy calls the
 * module method directly.
 */
package com.zallevia.cdi;

import com.zallevia.patient.rest.ClinicalHistoryCategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatientModule_ProviderClinicalHistoryFactory
    implements Factory<ClinicalHistoryCategoryService> {
  /**
   * This is the module whose method produces the service, and it is shared with the module's other
   * factories.
   */
  private final PatientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PatientModule_ProviderClinicalHistoryFactory(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null here is stored
    // without complaint.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call builds a new proxy, because neither this method nor the module method caches. Any
   * Singleton reuse must come from a wrapper around this factory.
   */
  @Override
  public ClinicalHistoryCategoryService get() {
    // Retrofit is resolved per call, deferring its construction until this service is requested.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.providerClinicalHistory(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClinicalHistoryCategoryService> create(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    return new PatientModule_ProviderClinicalHistoryFactory(module, retrofitProvider);
  }

  /** Proxies {@link PatientModule#providerClinicalHistory(Retrofit)}. */
  public static ClinicalHistoryCategoryService proxyProviderClinicalHistory(
      PatientModule instance, Retrofit retrofit) {
    // Unlike get, this path applies no null check to the result.
    return instance.providerClinicalHistory(retrofit);
  }
}
