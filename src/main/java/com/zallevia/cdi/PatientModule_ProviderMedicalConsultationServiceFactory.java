/*
 * Adapts PatientModule.providerMedicalConsultationService to Dagger's Factory interface. The
 * constructor stores the module and a Retrofit provider. Then each get resolves a Retrofit, passes
 * it to the module method and throws NullPointerException if the result is null. The static create
 * returns a new factory, and the static proxy invokes the module method without the null check.
 */
package com.zallevia.cdi;

import com.zallevia.patient.rest.MedicalConsultationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatientModule_ProviderMedicalConsultationServiceFactory
    implements Factory<MedicalConsultationService> {
  private final PatientModule module;

  /**
   * This provider should supply the "secured" Retrofit that the module method's qualifier names.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PatientModule_ProviderMedicalConsultationServiceFactory(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    // Enforced only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * This creates a new service on each call; the Singleton reuse relies on a caching wrapper
   * around the factory.
   */
  @Override
  public MedicalConsultationService get() {
    // Retrofit is resolved per call, deferring its construction until this service is requested.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.providerMedicalConsultationService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MedicalConsultationService> create(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    return new PatientModule_ProviderMedicalConsultationServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link PatientModule#providerMedicalConsultationService(Retrofit)}. */
  public static MedicalConsultationService proxyProviderMedicalConsultationService(
      PatientModule instance, Retrofit retrofit) {
    // A null returned here passes straight through to the caller.
    return instance.providerMedicalConsultationService(retrofit);
  }
}
