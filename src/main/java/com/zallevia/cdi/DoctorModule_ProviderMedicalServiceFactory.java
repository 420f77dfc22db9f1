/*
 * Adapts DoctorModule's medical-service method to the Factory interface. Every get() takes a
 * Retrofit from the provider, passes it to the module and returns that proxy without caching it. A
 * null result becomes a NullPointerException with the message below.
 */
package com.zallevia.cdi;

import com.zallevia.doctor.rest.MedicalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DoctorModule_ProviderMedicalServiceFactory implements Factory<MedicalService> {
  private final DoctorModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The asserts are active only when Java assertions are enabled; otherwise a null argument
   * surfaces later, in get().
   */
  public DoctorModule_ProviderMedicalServiceFactory(DoctorModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public MedicalService get() {  
    return Preconditions.checkNotNull(
        module.providerMedicalService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MedicalService> create(DoctorModule module, Provider<Retrofit> retrofitProvider) {  
    return new DoctorModule_ProviderMedicalServiceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module straight through, without the null check in get().
   */
  public static MedicalService proxyProviderMedicalService(DoctorModule instance, Retrofit retrofit) {  
    return instance.providerMedicalService(retrofit);
  }
}
