/*
 * Adapts DoctorModule's doctor-service method to the Factory interface. get() fetches a Retrofit
 * from its provider on every call and asks the module for a new proxy, storing nothing between
 * calls. A null from the module raises a NullPointerException with the message below.
 */
package com.zallevia.cdi;

import com.zallevia.doctor.rest.DoctorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DoctorModule_ProviderDoctorServiceFactory implements Factory<DoctorService> {
  private final DoctorModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * These asserts are skipped unless Java assertions are enabled, so null arguments may pass
   * through and fail in get().
   */
  public DoctorModule_ProviderDoctorServiceFactory(DoctorModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public DoctorService get() {  
    return Preconditions.checkNotNull(
        module.providerDoctorService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoctorService> create(DoctorModule module, Provider<Retrofit> retrofitProvider) {  
    return new DoctorModule_ProviderDoctorServiceFactory(module, retrofitProvider);
  }

  /**
   * Bypasses the null check that get() performs.
   */
  public static DoctorService proxyProviderDoctorService(DoctorModule instance, Retrofit retrofit) {  
    return instance.providerDoctorService(retrofit);
  }
}
