/*
 * Wraps DoctorModule's appointment-service method as a Factory. get() pulls a Retrofit from the
 * stored provider and hands it to the module on every call, keeping no result of its own. If the
 * module returns null, the caller gets a NullPointerException with the message below.
 */
package com.zallevia.cdi;

import com.zallevia.doctor.rest.MedicalAppointmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DoctorModule_ProvideMedicalAppointmentServiceFactory implements Factory<MedicalAppointmentService> {
  private final DoctorModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The asserts check only when Java assertions are enabled; otherwise a null argument is stored
   * and fails later, inside get().
   */
  public DoctorModule_ProvideMedicalAppointmentServiceFactory(DoctorModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public MedicalAppointmentService get() {  
    return Preconditions.checkNotNull(
        module.provideMedicalAppointmentService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MedicalAppointmentService> create(DoctorModule module, Provider<Retrofit> retrofitProvider) {  
    return new DoctorModule_ProvideMedicalAppointmentServiceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly and skips the null check that get() applies.
   */
  public static MedicalAppointmentService proxyProvideMedicalAppointmentService(DoctorModule instance, Retrofit retrofit) {  
    return instance.provideMedicalAppointmentService(retrofit);
  }
}
