/*
 * Adapts PatientModule.providerPatMedicalAppointmentService to Dagger's Factory interface. Each
 * get resolves a Retrofit from the stored provider, calls the module method with it and
 * null-checks what comes back. The static create builds a factory from a module and a provider.
 * The static proxy calls the module method directly for callers that already hold a Retrofit.
 */
package com.zallevia.cdi;

import com.zallevia.patient.rest.PatMedicalAppointmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatientModule_ProviderPatMedicalAppointmentServiceFactory
    implements Factory<PatMedicalAppointmentService> {
  private final PatientModule module;

  /**
   * A Provider is held instead of a Retrofit, so resolution happens per get rather than at
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PatientModule_ProviderPatMedicalAppointmentServiceFactory(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    // This runs only under enabled assertions, so a null module otherwise surfaces later as a
    // NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Repeated calls return distinct service objects, and singleton sharing depends on the code
   * wrapping this factory.
   */
  @Override
  public PatMedicalAppointmentService get() {
    // Retrofit is resolved per call, deferring its construction until this service is requested.
    // Rejects a null result because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.providerPatMedicalAppointmentService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatMedicalAppointmentService> create(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    return new PatientModule_ProviderPatMedicalAppointmentServiceFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link PatientModule#providerPatMedicalAppointmentService(Retrofit)}. */
  public static PatMedicalAppointmentService proxyProviderPatMedicalAppointmentService(
      PatientModule instance, Retrofit retrofit) {
    // There is no null check on this path.
    return instance.providerPatMedicalAppointmentService(retrofit);
  }
}
