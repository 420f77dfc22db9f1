package com.zallevia.cdi;

import com.zallevia.patient.rest.KinshipService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory that builds the KinshipService each time get is called; caching to one instance is left
 * to whatever scoped wrapper the component places around it.
 */
public final class PatientModule_ProvideKinshipServiceFactory implements Factory<KinshipService> {
  private final PatientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PatientModule_ProvideKinshipServiceFactory(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    // Assertions only run when enabled at runtime, so a null argument may pass here silently and
    // fail later inside get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KinshipService get() {
    // The Retrofit instance is fetched lazily on each get, so it is not built until the first
    // request for this service.
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNull(
        module.provideKinshipService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KinshipService> create(
      PatientModule module, Provider<Retrofit> retrofitProvider) {
    return new PatientModule_ProvideKinshipServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link PatientModule#provideKinshipService(Retrofit)}. */
  public static KinshipService proxyProvideKinshipService(
      PatientModule instance, Retrofit retrofit) {
    // Calls the module directly with no null check, unlike get.
    return instance.provideKinshipService(retrofit);
  }
}
