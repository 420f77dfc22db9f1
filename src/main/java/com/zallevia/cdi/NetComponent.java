/*
 * Declares the singleton-scoped injector that joins six modules into one graph and fills @Inject
 * fields on the app's screens and on one list adapter. Every @Singleton provider in those modules
 * yields one instance per component object, so the clients, Retrofit instances and services are
 * shared only among targets that are injected by the same component. NetModule has a constructor
 * with arguments, so the component cannot create it and an instance must be passed to its builder.
 */
package com.zallevia.cdi;

import com.zallevia.AddEmailActivity;
import com.zallevia.AppointmentDetailActivity;
import com.zallevia.AppointmentListActivity;
import com.zallevia.ChangePasswordActivity;
import com.zallevia.DateActivity;
import com.zallevia.DisclaimerActivity;
import com.zallevia.DoctorProfileActivity;
import com.zallevia.FavoriteMedicPopupActivity;
import com.zallevia.ForgotPasswordActivity;
import com.zallevia.LoginActivity;
import com.zallevia.LoginWithVoucherActivity;
import com.zallevia.MedicListAvailableActivity;
import com.zallevia.MedicalNoteActivity;
import com.zallevia.MedicalPrescriptionActivity;
import com.zallevia.MedicalRecommendationActivity;
import com.zallevia.MenuActivity;
import com.zallevia.MenuDoctorActivity;
import com.zallevia.MyPatientActivity;
import com.zallevia.ProfileActivity;
import com.zallevia.ProfileListActivity;
import com.zallevia.RatingActivity;
import com.zallevia.SignUpActivity;
import com.zallevia.SpecialtyListActivity;
import com.zallevia.UpdateEmailActivity;
import com.zallevia.UpdateProfileActivity;
import com.zallevia.WaitActivity;
import com.zallevia.WebViewActivity;
import com.zallevia.util.DataAdapterMessageList;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Bindings across these modules must not clash: NetModule's two OkHttpClient and two builder
 * bindings are told apart only by the non-trusted name, and its two Retrofit bindings by the
 * secured name.
 */
@Singleton
@Component(modules = {AppModule.class, NetModule.class, SecurityModule.class, PatientModule.class, DoctorModule.class, SessionCallModule.class})
public interface NetComponent {
    // Each inject method fills only the fields visible to that exact parameter type. Passing a
    // subclass leaves the subclass's own @Inject fields empty, so a new screen needs its own
    // method here.
    void inject(SignUpActivity target);
    void inject(SpecialtyListActivity target);
    void inject(DoctorProfileActivity target);
    void inject(DateActivity target);
    void inject(AppointmentListActivity target);
    void inject(AddEmailActivity target);
    void inject(AppointmentDetailActivity target);
    void inject(ChangePasswordActivity target);
    void inject(ForgotPasswordActivity target);
    void inject(UpdateEmailActivity target);
    void inject(UpdateProfileActivity target);
    void inject(DisclaimerActivity target);
    void inject(FavoriteMedicPopupActivity target);
    void inject(WebViewActivity target);
    void inject(WaitActivity target);
    void inject(MenuActivity target);
    void inject(LoginWithVoucherActivity target);
    void inject(LoginActivity target);
    void inject(ProfileListActivity target);
    void inject(MyPatientActivity target);
    void inject(MenuDoctorActivity target);
    void inject(ProfileActivity target);
    void inject(MedicalRecommendationActivity target);
    void inject(MedicalNoteActivity target);
    void inject(MedicalPrescriptionActivity target);
    void inject(MedicListAvailableActivity target);
    void inject(RatingActivity target);
    // The adapter's owner must call this before the adapter touches any injected field, because
    // those fields stay null until then.
    void inject(DataAdapterMessageList target);
}
