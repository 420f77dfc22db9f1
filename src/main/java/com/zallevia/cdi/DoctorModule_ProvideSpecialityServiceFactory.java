/*
 * Adapts DoctorModule's speciality-service method to the Factory interface. Each get() asks the
 * provider for a Retrofit, passes it to the module and returns the result without caching it. A
 * null result is turned into a NullPointerException carrying the message below.
 */
package com.zallevia.cdi;

import com.zallevia.doctor.rest.SpecialityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DoctorModule_ProvideSpecialityServiceFactory implements Factory<SpecialityService> {
  private final DoctorModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The asserts only run with Java assertions enabled, so without them a null provider fails at
   * the first get().
   */
  public DoctorModule_ProvideSpecialityServiceFactory(DoctorModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public SpecialityService get() {  
    return Preconditions.checkNotNull(
        module.provideSpecialityService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialityService> create(DoctorModule module, Provider<Retrofit> retrofitProvider) {  
    return new DoctorModule_ProvideSpecialityServiceFactory(module, retrofitProvider);
  }

  /**
   * Direct call into the module with no null check on the result.
   */
  public static SpecialityService proxyProvideSpecialityService(DoctorModule instance, Retrofit retrofit) {  
    return instance.provideSpecialityService(retrofit);
  }
}
