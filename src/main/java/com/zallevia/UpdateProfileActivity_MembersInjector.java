/*
 * Dagger member injector that fills the four @Inject fields of UpdateProfileActivity: a
 * notification service and three REST services for the patient profile, kinships and clinical
 * history categories. It holds one Provider per field, supplied by the constructor or by the
 * static create factory, and injectMembers pulls one value from each. The static inject methods
 * let a caller set a single field alone, from a provider passed in with the call.
 */
package com.zallevia;

import com.zallevia.patient.rest.ClinicalHistoryCategoryService;
import com.zallevia.patient.rest.KinshipService;
import com.zallevia.patient.rest.PatProfileService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@linkplain MembersInjector member injector} that injects the {@linkplain Inject @Inject}
 * fields and methods of instances of {@link UpdateProfileActivity}.
 *
 */
public final class UpdateProfileActivity_MembersInjector implements MembersInjector<UpdateProfileActivity> {
  private final Provider<NotificationService> notificationServiceProvider;
  private final Provider<PatProfileService> patProfileServiceProvider;
  private final Provider<KinshipService> kinshipServiceProvider;
  private final Provider<ClinicalHistoryCategoryService> clinicalHistoryCategoryServiceProvider;

  /**
   * Each provider is checked for null only when assertions are enabled, and it is stored as given,
   * so a null one fails on the first injectMembers call.
   */
  public UpdateProfileActivity_MembersInjector(Provider<NotificationService> notificationServiceProvider, Provider<PatProfileService> patProfileServiceProvider, Provider<KinshipService> kinshipServiceProvider, Provider<ClinicalHistoryCategoryService> clinicalHistoryCategoryServiceProvider) {  
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
    assert patProfileServiceProvider != null;
    this.patProfileServiceProvider = patProfileServiceProvider;
    assert kinshipServiceProvider != null;
    this.kinshipServiceProvider = kinshipServiceProvider;
    assert clinicalHistoryCategoryServiceProvider != null;
    this.clinicalHistoryCategoryServiceProvider = clinicalHistoryCategoryServiceProvider;
  }

  /**
   * Does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<UpdateProfileActivity> create(Provider<NotificationService> notificationServiceProvider, Provider<PatProfileService> patProfileServiceProvider, Provider<KinshipService> kinshipServiceProvider, Provider<ClinicalHistoryCategoryService> clinicalHistoryCategoryServiceProvider) {  
      return new UpdateProfileActivity_MembersInjector(notificationServiceProvider, patProfileServiceProvider, kinshipServiceProvider, clinicalHistoryCategoryServiceProvider);
  }

  @Override
  public void injectMembers(UpdateProfileActivity instance) {  
    // Rejects null before any provider is asked, so the error names the cause instead of failing
    // at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a provider throws, the fields before it are already
    // set and the rest keep their previous values.
    instance.notificationService = notificationServiceProvider.get();
    instance.patProfileService = patProfileServiceProvider.get();
    instance.kinshipService = kinshipServiceProvider.get();
    // Each injection pulls a new value from every provider, so two activities share a service only
    // if its provider returns a shared instance.
    instance.clinicalHistoryCategoryService = clinicalHistoryCategoryServiceProvider.get();
  }

  /**
   * These helpers skip the null check, so a null instance throws NullPointerException at the field
   * write.
   */
  public static void injectNotificationService(UpdateProfileActivity instance, Provider<NotificationService> notificationServiceProvider) {  
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectPatProfileService(UpdateProfileActivity instance, Provider<PatProfileService> patProfileServiceProvider) {  
    instance.patProfileService = patProfileServiceProvider.get();
  }

  public static void injectKinshipService(UpdateProfileActivity instance, Provider<KinshipService> kinshipServiceProvider) {  
    instance.kinshipService = kinshipServiceProvider.get();
  }

  public static void injectClinicalHistoryCategoryService(UpdateProfileActivity instance, Provider<ClinicalHistoryCategoryService> clinicalHistoryCategoryServiceProvider) {  
    instance.clinicalHistoryCategoryService = clinicalHistoryCategoryServiceProvider.get();
  }
}
