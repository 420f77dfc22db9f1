/*
 * Builds the app's graph of REST, notification and dialog services and fills the injectable
 * members of each listed activity and of DataAdapterMessageList. A caller gets a Builder from
 * builder(), supplies at least the NetModule and AppModule, and calls build(), which fills in
 * default modules and constructs the component. The constructor runs initialize, which wires every
 * provider and members injector in dependency order. Every Provider field except
 * provideSecuredRetrofitProvider is wrapped in DoubleCheck, so each service is created on first
 * use and then shared by everything this component instance injects. Each inject overload hands
 * its target to the matching members injector, which copies the current provider values into the
 * target's fields.
 */
package com.zallevia.cdi;

import android.app.Application;

import com.zallevia.AddEmailActivity;
import com.zallevia.AddEmailActivity_MembersInjector;
import com.zallevia.AppointmentDetailActivity;
import com.zallevia.AppointmentDetailActivity_MembersInjector;
import com.zallevia.AppointmentListActivity;
import com.zallevia.AppointmentListActivity_MembersInjector;
import com.zallevia.ChangePasswordActivity;
import com.zallevia.ChangePasswordActivity_MembersInjector;
import com.zallevia.DateActivity;
import com.zallevia.DateActivity_MembersInjector;
import com.zallevia.DisclaimerActivity;
import com.zallevia.DisclaimerActivity_MembersInjector;
import com.zallevia.DoctorProfileActivity;
import com.zallevia.DoctorProfileActivity_MembersInjector;
import com.zallevia.FavoriteMedicPopupActivity;
import com.zallevia.FavoriteMedicPopupActivity_MembersInjector;
import com.zallevia.ForgotPasswordActivity;
import com.zallevia.ForgotPasswordActivity_MembersInjector;
import com.zallevia.LoginActivity;
import com.zallevia.LoginActivity_MembersInjector;
import com.zallevia.LoginWithVoucherActivity;
import com.zallevia.LoginWithVoucherActivity_MembersInjector;
import com.zallevia.MedicListAvailableActivity;
import com.zallevia.MedicListAvailableActivity_MembersInjector;
import com.zallevia.MedicalNoteActivity;
import com.zallevia.MedicalNoteActivity_MembersInjector;
import com.zallevia.MedicalPrescriptionActivity;
import com.zallevia.MedicalPrescriptionActivity_MembersInjector;
import com.zallevia.MedicalRecommendationActivity;
import com.zallevia.MedicalRecommendationActivity_MembersInjector;
import com.zallevia.MenuActivity;
import com.zallevia.MenuDoctorActivity;
import com.zallevia.MyPatientActivity;
import com.zallevia.MyPatientActivity_MembersInjector;
import com.zallevia.ProfileActivity;
import com.zallevia.ProfileActivity_MembersInjector;
import com.zallevia.ProfileListActivity;
import com.zallevia.ProfileListActivity_MembersInjector;
import com.zallevia.RatingActivity;
import com.zallevia.RatingActivity_MembersInjector;
import com.zallevia.SignUpActivity;
import com.zallevia.SignUpActivity_MembersInjector;
import com.zallevia.SpecialtyListActivity;
import com.zallevia.SpecialtyListActivity_MembersInjector;
import com.zallevia.UpdateEmailActivity;
import com.zallevia.UpdateEmailActivity_MembersInjector;
import com.zallevia.UpdateProfileActivity;
import com.zallevia.UpdateProfileActivity_MembersInjector;
import com.zallevia.WaitActivity;
import com.zallevia.WaitActivity_MembersInjector;
import com.zallevia.WebViewActivity;
import com.zallevia.WebViewActivity_MembersInjector;
import com.zallevia.doctor.rest.DoctorService;
import com.zallevia.doctor.rest.MedicalService;
import com.zallevia.doctor.rest.SpecialityService;
import com.zallevia.patient.rest.ClinicalHistoryCategoryService;
import com.zallevia.patient.rest.KinshipService;
import com.zallevia.patient.rest.MedicalConsultationService;
import com.zallevia.patient.rest.PatFavoriteDoctorService;
import com.zallevia.patient.rest.PatMedicalAppointmentService;
import com.zallevia.patient.rest.PatProfileService;
import com.zallevia.patient.rest.PatientService;
import com.zallevia.patient.rest.RatingService;
import com.zallevia.security.rest.AuthenticationService;
import com.zallevia.security.rest.ChangePasswordService;
import com.zallevia.security.rest.ForgotPasswordService;
import com.zallevia.session.rest.AdminService;
import com.zallevia.session.rest.SessionCallService;
import com.zallevia.ui.DialogService;
import com.zallevia.ui.NotificationService;
import com.zallevia.util.DataAdapterMessageList;
import com.zallevia.util.DataAdapterMessageList_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements NetComponent with one inject overload per target type; all fields are assigned once,
 * inside initialize, and are not reassigned afterwards, so a component instance keeps one fixed
 * graph for its lifetime.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Passed to both Retrofit providers, so the plain and the secured Retrofit use the same Gson
   * instance within one component.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * The Application comes from AppModule and is used here only to build the HTTP cache.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Passed both to the plain client and to the secured Retrofit factory, so both read and write
   * one cache per component.
   */
  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient.Builder> provideOkhttpClientBuilderProvider;

  /**
   * The built client is consumed only by provideRetrofitProvider; the secured Retrofit receives
   * the cache and builder instead of this client.
   */
  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  /**
   * Holds the Retrofit behind the patient, doctor, session, password and rating services.
   */
  private Provider<Retrofit> provideSecuredRetrofitProvider;

  private Provider<PatientService> providePatientServiceProvider;

  /**
   * Passed to every members injector built in initialize, so every injected target receives the
   * same NotificationService instance.
   */
  private Provider<NotificationService> providesNotificationServiceProvider;

  private Provider<AdminService> provideAdminServiceProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<PatProfileService> providePatProfileServiceProvider;

  private MembersInjector<ProfileActivity> profileActivityMembersInjector;

  private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

  private MembersInjector<DateActivity> dateActivityMembersInjector;

  /**
   * Only the ProfileListActivity injector uses this provider.
   */
  private Provider<DialogService> providesDialogServiceProvider;

  private MembersInjector<ProfileListActivity> profileListActivityMembersInjector;

  private Provider<KinshipService> provideKinshipServiceProvider;

  private Provider<ClinicalHistoryCategoryService> providerClinicalHistoryProvider;

  private MembersInjector<UpdateProfileActivity> updateProfileActivityMembersInjector;

  private Provider<SpecialityService> provideSpecialityServiceProvider;

  private MembersInjector<SpecialtyListActivity> specialtyListActivityMembersInjector;

  /**
   * Shared by the appointment list and appointment detail injectors, so both screens talk to one
   * service instance.
   */
  private Provider<MedicalConsultationService> providerMedicalConsultationServiceProvider;

  private MembersInjector<AppointmentListActivity> appointmentListActivityMembersInjector;

  /**
   * Used by both MedicListAvailableActivity and FavoriteMedicPopupActivity.
   */
  private Provider<PatFavoriteDoctorService> providerFavoriteDoctorProvider;

  private MembersInjector<MedicListAvailableActivity> medicListAvailableActivityMembersInjector;

  private Provider<DoctorService> providerDoctorServiceProvider;

  private MembersInjector<DoctorProfileActivity> doctorProfileActivityMembersInjector;

  private MembersInjector<AppointmentDetailActivity> appointmentDetailActivityMembersInjector;

  /**
   * One instance serves the recommendation, prescription and note activities.
   */
  private Provider<MedicalService> providerMedicalServiceProvider;

  private MembersInjector<MedicalRecommendationActivity> medicalRecommendationActivityMembersInjector;

  private MembersInjector<MedicalPrescriptionActivity> medicalPrescriptionActivityMembersInjector;

  private MembersInjector<MedicalNoteActivity> medicalNoteActivityMembersInjector;

  private MembersInjector<MyPatientActivity> myPatientActivityMembersInjector;

  private MembersInjector<FavoriteMedicPopupActivity> favoriteMedicPopupActivityMembersInjector;

  private Provider<ChangePasswordService> provideChangePasswordServiceProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private Provider<ForgotPasswordService> provideForgotPasswordServiceProvider;

  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

  /**
   * Read by both the WaitActivity and DisclaimerActivity injectors.
   */
  private Provider<PatMedicalAppointmentService> providerPatMedicalAppointmentServiceProvider;

  /**
   * Built on the secured Retrofit, while the admin service from the same module uses the plain
   * one.
   */
  private Provider<SessionCallService> provideSessionServiceProvider;

  private MembersInjector<WaitActivity> waitActivityMembersInjector;

  /**
   * The only injection target here that is not an activity; it receives just the notification
   * service.
   */
  private MembersInjector<DataAdapterMessageList> dataAdapterMessageListMembersInjector;

  private MembersInjector<AddEmailActivity> addEmailActivityMembersInjector;

  private MembersInjector<DisclaimerActivity> disclaimerActivityMembersInjector;

  private Provider<RatingService> providerRatingProvider;

  private MembersInjector<RatingActivity> ratingActivityMembersInjector;

  private MembersInjector<LoginWithVoucherActivity> loginWithVoucherActivityMembersInjector;

  private MembersInjector<UpdateEmailActivity> updateEmailActivityMembersInjector;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  /**
   * Private, so build() is the only way to create a component; the assert is checked only when JVM
   * assertions are enabled, and build() always passes its own builder.
   */
  private DaggerNetComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, and each component built from separate builders gets its
   * own set of singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current value of the provider fields it depends on, so a
   * provider must be assigned before any later line passes it on; moving an assignment below its
   * first use would hand null to that factory. For example, provideHttpCacheProvider needs
   * providesApplicationProvider, and the client needs both the cache and the builder providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck defers the module call until the first get() and then returns that same Gson on
    // every later call.
    this.provideGsonProvider =
        DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));

    // Wrapping the application in DoubleCheck means the cache factory always sees the same
    // Application object.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));

    // The cache depends on the Application, so this line must stay below
    // providesApplicationProvider.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpCacheFactory.create(builder.netModule, providesApplicationProvider));

    // This builder singleton goes to two consumers: the client below and the secured Retrofit
    // factory. Both therefore get the same OkHttpClient.Builder instance. Anything one of them
    // does to the builder is visible to the other.
    this.provideOkhttpClientBuilderProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkhttpClientBuilderFactory.create(builder.netModule));

    // Combines the shared cache and the shared builder; both providers must already be assigned
    // above.
    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkhttpClientFactory.create(
                builder.netModule,
                provideHttpCacheProvider,
                provideOkhttpClientBuilderProvider));

    // This is the Retrofit built on the plain client. The authentication, admin and speciality
    // services below are built from it, while the other REST services use
    // provideSecuredRetrofitProvider.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule, provideGsonProvider, provideOkhttpClientProvider));

    // Authentication is wired to the unsecured Retrofit, as are the admin and speciality services
    // below. Moving any of them to provideSecuredRetrofitProvider changes
    // which client their calls go through.
    this.provideAuthenticationServiceProvider =
        DoubleCheck.provider(
            SecurityModule_ProvideAuthenticationServiceFactory.create(
                builder.securityModule, provideRetrofitProvider));

    // Not wrapped in DoubleCheck, so no single secured Retrofit is cached at this level; it is the
    // DoubleCheck wrapper on each service built from it that keeps the resulting service as a
    // singleton.
    this.provideSecuredRetrofitProvider =
        NetModule_ProvideSecuredRetrofitFactory.create(
            builder.netModule,
            provideGsonProvider,
            provideHttpCacheProvider,
            provideOkhttpClientBuilderProvider);

    // The patient service is shared by login, sign-up, my-patient, add-email and update-email
    // injectors through this single DoubleCheck provider.
    this.providePatientServiceProvider =
        DoubleCheck.provider(
            PatientModule_ProvidePatientServiceFactory.create(
                builder.patientModule, provideSecuredRetrofitProvider));

    // Built from AppModule alone, with no network dependency, so it could be assigned earlier
    // without changing the graph.
    this.providesNotificationServiceProvider =
        DoubleCheck.provider(AppModule_ProvidesNotificationServiceFactory.create(builder.appModule));

    // Must precede the login, disclaimer and voucher injectors, which all take this provider.
    this.provideAdminServiceProvider =
        DoubleCheck.provider(
            SessionCallModule_ProvideAdminServiceFactory.create(
                builder.sessionCallModule, provideRetrofitProvider));

    // The login injector needs four providers, all assigned above; it stores the providers, so
    // each injectMembers call reads their current singletons.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            provideAuthenticationServiceProvider,
            providePatientServiceProvider,
            providesNotificationServiceProvider,
            provideAdminServiceProvider);

    // ProfileActivity, ProfileListActivity and UpdateProfileActivity all receive this one profile
    // service.
    this.providePatProfileServiceProvider =
        DoubleCheck.provider(
            PatientModule_ProvidePatProfileServiceFactory.create(
                builder.patientModule, provideSecuredRetrofitProvider));

    this.profileActivityMembersInjector =
        ProfileActivity_MembersInjector.create(
            providePatProfileServiceProvider, providesNotificationServiceProvider);

    this.signUpActivityMembersInjector =
        SignUpActivity_MembersInjector.create(
            providePatientServiceProvider, providesNotificationServiceProvider);

    // DateActivity receives only the notification service.
    this.dateActivityMembersInjector =
        DateActivity_MembersInjector.create(providesNotificationServiceProvider);

    // Another AppModule singleton with no further dependencies; it is placed just before its only
    // consumer.
    this.providesDialogServiceProvider =
        DoubleCheck.provider(AppModule_ProvidesDialogServiceFactory.create(builder.appModule));

    this.profileListActivityMembersInjector =
        ProfileListActivity_MembersInjector.create(
            providesNotificationServiceProvider,
            providesDialogServiceProvider,
            providePatProfileServiceProvider);

    // Both this and providerClinicalHistoryProvider feed only the UpdateProfileActivity injector
    // below.
    this.provideKinshipServiceProvider =
        DoubleCheck.provider(
            PatientModule_ProvideKinshipServiceFactory.create(
                builder.patientModule, provideSecuredRetrofitProvider));

    this.providerClinicalHistoryProvider =
        DoubleCheck.provider(
            PatientModule_ProviderClinicalHistoryFactory.create(
                builder.patientModule, provideSecuredRetrofitProvider));

    // Argument order matches the create signature: notification, profile, kinship, clinical
    // history.
    this.updateProfileActivityMembersInjector =
        UpdateProfileActivity_MembersInjector.create(
            providesNotificationServiceProvider,
            providePatProfileServiceProvider,
            provideKinshipServiceProvider,
            providerClinicalHistoryProvider);

    // Uses the plain provideRetrofitProvider, unlike the other DoctorModule services that follow,
    // which use the secured one.
    this.provideSpecialityServiceProvider =
        DoubleCheck.provider(
            DoctorModule_ProvideSpecialityServiceFactory.create(
                builder.doctorModule, provideRetrofitProvider));

    this.specialtyListActivityMembersInjector =
        SpecialtyListActivity_MembersInjector.create(
            providesNotificationServiceProvider, provideSpecialityServiceProvider);

    this.providerMedicalConsultationServiceProvider =
        DoubleCheck.provider(
            PatientModule_ProviderMedicalConsultationServiceFactory.create(
                builder.patientModule, provideSecuredRetrofitProvider));

    this.appointmentListActivityMembersInjector =
        AppointmentListActivity_MembersInjector.create(
            providesNotificationServiceProvider, providerMedicalConsultationServiceProvider);

    this.providerFavoriteDoctorProvider =
        DoubleCheck.provider(
            PatientModule_ProviderFavoriteDoctorFactory.create(
                builder.patientModule, provideSecuredRetrofitProvider));

    this.medicListAvailableActivityMembersInjector =
        MedicListAvailableActivity_MembersInjector.create(
            providerFavoriteDoctorProvider, providesNotificationServiceProvider);

    // Shared by DoctorProfileActivity and WaitActivity.
    this.providerDoctorServiceProvider =
        DoubleCheck.provider(
            DoctorModule_ProviderDoctorServiceFactory.create(
                builder.doctorModule, provideSecuredRetrofitProvider));

    this.doctorProfileActivityMembersInjector =
        DoctorProfileActivity_MembersInjector.create(
            providerDoctorServiceProvider, providesNotificationServiceProvider);

    this.appointmentDetailActivityMembersInjector =
        AppointmentDetailActivity_MembersInjector.create(
            providesNotificationServiceProvider, providerMedicalConsultationServiceProvider);

    this.providerMedicalServiceProvider =
        DoubleCheck.provider(
            DoctorModule_ProviderMedicalServiceFactory.create(
                builder.doctorModule, provideSecuredRetrofitProvider));

    // The three medical activities that follow all get the same providerMedicalServiceProvider
    // paired with the notification service.
    this.medicalRecommendationActivityMembersInjector =
        MedicalRecommendationActivity_MembersInjector.create(
            providerMedicalServiceProvider, providesNotificationServiceProvider);

    this.medicalPrescriptionActivityMembersInjector =
        MedicalPrescriptionActivity_MembersInjector.create(
            providerMedicalServiceProvider, providesNotificationServiceProvider);

    this.medicalNoteActivityMembersInjector =
        MedicalNoteActivity_MembersInjector.create(
            providerMedicalServiceProvider, providesNotificationServiceProvider);

    this.myPatientActivityMembersInjector =
        MyPatientActivity_MembersInjector.create(
            providesNotificationServiceProvider, providePatientServiceProvider);

    this.favoriteMedicPopupActivityMembersInjector =
        FavoriteMedicPopupActivity_MembersInjector.create(
            providerFavoriteDoctorProvider, providesNotificationServiceProvider);

    // Changing and recovering a password both go through the secured Retrofit, unlike
    // authentication above.
    this.provideChangePasswordServiceProvider =
        DoubleCheck.provider(
            SecurityModule_ProvideChangePasswordServiceFactory.create(
                builder.securityModule, provideSecuredRetrofitProvider));

    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(
            providesNotificationServiceProvider, provideChangePasswordServiceProvider);

    this.provideForgotPasswordServiceProvider =
        DoubleCheck.provider(
            SecurityModule_ProvideForgotPasswordServiceFactory.create(
                builder.securityModule, provideSecuredRetrofitProvider));

    this.forgotPasswordActivityMembersInjector =
        ForgotPasswordActivity_MembersInjector.create(
            providesNotificationServiceProvider, provideForgotPasswordServiceProvider);

    // Must be assigned before the WaitActivity and DisclaimerActivity injectors, which both depend
    // on it.
    this.providerPatMedicalAppointmentServiceProvider =
        DoubleCheck.provider(
            PatientModule_ProviderPatMedicalAppointmentServiceFactory.create(
                builder.patientModule, provideSecuredRetrofitProvider));

    // Placed after its Retrofit and before the two injectors that read it.
    this.provideSessionServiceProvider =
        DoubleCheck.provider(
            SessionCallModule_ProvideSessionServiceFactory.create(
                builder.sessionCallModule, provideSecuredRetrofitProvider));

    // WaitActivity draws on four services: notification, doctor, patient medical appointment and
    // session.
    this.waitActivityMembersInjector =
        WaitActivity_MembersInjector.create(
            providesNotificationServiceProvider,
            providerDoctorServiceProvider,
            providerPatMedicalAppointmentServiceProvider,
            provideSessionServiceProvider);

    this.dataAdapterMessageListMembersInjector =
        DataAdapterMessageList_MembersInjector.create(providesNotificationServiceProvider);

    this.addEmailActivityMembersInjector =
        AddEmailActivity_MembersInjector.create(
            providePatientServiceProvider, providesNotificationServiceProvider);

    // The disclaimer screen mixes secured services with the plain-Retrofit admin service.
    this.disclaimerActivityMembersInjector =
        DisclaimerActivity_MembersInjector.create(
            providerPatMedicalAppointmentServiceProvider,
            provideSessionServiceProvider,
            provideAdminServiceProvider,
            providesNotificationServiceProvider);

    // RatingActivity is the only consumer of this provider.
    this.providerRatingProvider =
        DoubleCheck.provider(
            PatientModule_ProviderRatingFactory.create(builder.patientModule, provideSecuredRetrofitProvider));

    this.ratingActivityMembersInjector =
        RatingActivity_MembersInjector.create(
            providesNotificationServiceProvider, providerRatingProvider);

    // Takes the same authentication and admin providers as LoginActivity, but not the patient
    // service.
    this.loginWithVoucherActivityMembersInjector =
        LoginWithVoucherActivity_MembersInjector.create(
            provideAuthenticationServiceProvider,
            provideAdminServiceProvider,
            providesNotificationServiceProvider);

    this.updateEmailActivityMembersInjector =
        UpdateEmailActivity_MembersInjector.create(
            providePatientServiceProvider, providesNotificationServiceProvider);

    // Last assignment in initialize; WebViewActivity needs only the notification service.
    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(providesNotificationServiceProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Every inject overload follows this shape: the stored injector sets the target's members from
    // its providers, and injecting the same object again sets the fields again from the same
    // singletons.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    profileActivityMembersInjector.injectMembers(profileActivity);
  }

  @Override
  public void inject(SignUpActivity signUpActivity) {
    signUpActivityMembersInjector.injectMembers(signUpActivity);
  }

  @Override
  public void inject(DateActivity dateActivity) {
    dateActivityMembersInjector.injectMembers(dateActivity);
  }

  @Override
  public void inject(ProfileListActivity profileListActivity) {
    profileListActivityMembersInjector.injectMembers(profileListActivity);
  }

  @Override
  public void inject(UpdateProfileActivity updateProfileActivity) {
    updateProfileActivityMembersInjector.injectMembers(updateProfileActivity);
  }

  @Override
  public void inject(SpecialtyListActivity specialtyListActivity) {
    specialtyListActivityMembersInjector.injectMembers(specialtyListActivity);
  }

  @Override
  public void inject(AppointmentListActivity appointmentListActivity) {
    appointmentListActivityMembersInjector.injectMembers(appointmentListActivity);
  }

  @Override
  public void inject(MedicListAvailableActivity medicListAvailableActivity) {
    medicListAvailableActivityMembersInjector.injectMembers(medicListAvailableActivity);
  }

  @Override
  public void inject(DoctorProfileActivity doctorProfileActivity) {
    doctorProfileActivityMembersInjector.injectMembers(doctorProfileActivity);
  }

  @Override
  public void inject(AppointmentDetailActivity appointmentDetailActivity) {
    appointmentDetailActivityMembersInjector.injectMembers(appointmentDetailActivity);
  }

  @Override
  public void inject(MedicalRecommendationActivity medicalRecommendationActivity) {
    medicalRecommendationActivityMembersInjector.injectMembers(medicalRecommendationActivity);
  }

  @Override
  public void inject(MedicalPrescriptionActivity medicalPrescriptionActivity) {
    medicalPrescriptionActivityMembersInjector.injectMembers(medicalPrescriptionActivity);
  }

  @Override
  public void inject(MedicalNoteActivity medicalNoteActivity) {
    medicalNoteActivityMembersInjector.injectMembers(medicalNoteActivity);
  }

  @Override
  public void inject(MyPatientActivity myPatientActivity) {
    myPatientActivityMembersInjector.injectMembers(myPatientActivity);
  }

  @Override
  public void inject(MenuDoctorActivity menuDoctorActivity) {
    // No members injector is built for MenuDoctorActivity, so this call leaves the activity
    // unchanged.
    MembersInjectors.<MenuDoctorActivity>noOp().injectMembers(menuDoctorActivity);
  }

  @Override
  public void inject(MenuActivity menuActivity) {
    // Same as MenuDoctorActivity: the no-op injector sets nothing on the MenuActivity.
    MembersInjectors.<MenuActivity>noOp().injectMembers(menuActivity);
  }

  @Override
  public void inject(FavoriteMedicPopupActivity favoriteMedicPopupActivity) {
    favoriteMedicPopupActivityMembersInjector.injectMembers(favoriteMedicPopupActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    forgotPasswordActivityMembersInjector.injectMembers(forgotPasswordActivity);
  }

  @Override
  public void inject(WaitActivity waitActivity) {
    waitActivityMembersInjector.injectMembers(waitActivity);
  }

  @Override
  public void inject(DataAdapterMessageList dataAdapterMessageList) {
    dataAdapterMessageListMembersInjector.injectMembers(dataAdapterMessageList);
  }

  @Override
  public void inject(AddEmailActivity addEmailActivity) {
    addEmailActivityMembersInjector.injectMembers(addEmailActivity);
  }

  @Override
  public void inject(DisclaimerActivity disclaimerActivity) {
    disclaimerActivityMembersInjector.injectMembers(disclaimerActivity);
  }

  @Override
  public void inject(RatingActivity ratingActivity) {
    ratingActivityMembersInjector.injectMembers(ratingActivity);
  }

  @Override
  public void inject(LoginWithVoucherActivity loginWithVoucherActivity) {
    loginWithVoucherActivityMembersInjector.injectMembers(loginWithVoucherActivity);
  }

  @Override
  public void inject(UpdateEmailActivity updateEmailActivity) {
    updateEmailActivityMembersInjector.injectMembers(updateEmailActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  /**
   * Collects the six modules before construction; the private constructor means instances come
   * only from DaggerNetComponent.builder().
   */
  public static final class Builder {
    private NetModule netModule;

    private AppModule appModule;

    private SecurityModule securityModule;

    private PatientModule patientModule;

    private DoctorModule doctorModule;

    private SessionCallModule sessionCallModule;

    private Builder() {}

    /**
     * NetModule and AppModule have no default and must be set; the other four modules fall back to
     * new instances built with their no-arg constructors. The defaults are stored in this builder,
     * so calling build() again reuses those same module objects but still creates a new component
     * with new singletons.
     */
    public NetComponent build() {
      // For example, calling builder().appModule(a).build() without netModule stops here with an
      // IllegalStateException whose message starts with NetModule's canonical class name.
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      // Checked after NetModule, so when both are missing the error names NetModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // A securityModule given through its setter is kept; only a missing one is replaced.
      if (securityModule == null) {
        this.securityModule = new SecurityModule();
      }
      if (patientModule == null) {
        this.patientModule = new PatientModule();
      }
      if (sessionCallModule == null) {
        this.sessionCallModule = new SessionCallModule();
      }
      if (doctorModule == null) {
        this.doctorModule = new DoctorModule();
      }
      // The constructor reads every module field through initialize, so all six are non-null by
      // this point.
      return new DaggerNetComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than in build(); a later call replaces an earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required by build(); passing null fails immediately instead of leaving the field unset.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Optional; skipping it lets build() create a default SecurityModule.
     */
    public Builder securityModule(SecurityModule securityModule) {
      this.securityModule = Preconditions.checkNotNull(securityModule);
      return this;
    }

    /**
     * Optional; when unset, build() supplies a new PatientModule.
     */
    public Builder patientModule(PatientModule patientModule) {
      this.patientModule = Preconditions.checkNotNull(patientModule);
      return this;
    }

    /**
     * Optional; when unset, build() supplies a new DoctorModule.
     */
    public Builder doctorModule(DoctorModule doctorModule) {
      this.doctorModule = Preconditions.checkNotNull(doctorModule);
      return this;
    }

    /**
     * Optional; when unset, build() supplies a new SessionCallModule.
     */
    public Builder sessionCallModule(SessionCallModule sessionCallModule) {
      this.sessionCallModule = Preconditions.checkNotNull(sessionCallModule);
      return this;
    }
  }
}
