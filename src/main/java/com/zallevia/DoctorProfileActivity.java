/*
 * Opens a screen that fetches one doctor by id and fills a data-bound layout with the result.
 * showDoctorProfile packs the id into an intent extra, and onCreate injects the services, binds
 * the layout, reads the id back and calls loadProfile. loadProfile shows a blocking spinner and
 * runs the DoctorService request on a new thread. The answer is handled on the main thread, where
 * the binding, a fallback avatar and the speciality line are set before the spinner closes. On
 * error the spinner is dismissed and a toast is shown.
 */
package com.zallevia;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.zallevia.cdi.App;
import com.zallevia.databinding.ActivityDoctorProfileBinding;
import com.zallevia.doctor.dto.DocDoctor;
import com.zallevia.doctor.rest.DoctorService;
import com.zallevia.ui.NotificationService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity that loads and shows a doctor's profile.
 */
public class DoctorProfileActivity extends AppCompatActivity {
    /**
     * Set in onCreate; the response handler writes into it, so it must exist before loadProfile
     * runs.
     */
    ActivityDoctorProfileBinding binding;
    /**
     * Replaced wholesale by each successful response; this empty initial object is never handed to
     * the binding.
     */
    DocDoctor docDoctor = new DocDoctor();
    @Inject
    DoctorService doctorService;
    @Inject
    NotificationService notificationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_profile);

        ((App)getApplication()).getNetComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_profile);
        // getExtras() is null when the intent carries no extras, and getLong returns 0 when
        // "profileId" is missing, so a doctor id of 0 is requested.
        Long doctorId =
                getIntent().getExtras().getLong("profileId");
        // Runs after the injection above, since loadProfile calls doctorService at once.
        loadProfile(doctorId);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start this screen. The id travels under
     * the "profileId" key that onCreate reads.
     */
    public static void showDoctorProfile(Context context, Long doctorId) {
        Intent intent = new Intent(context, DoctorProfileActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("profileId", doctorId);
        context.startActivity(intent);
    }

    private void loadProfile(Long doctorId) {
        // The dialog is not cancelable, so the back key cannot close it; only the success or error
        // handler dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Cargando perfil...");
        progressDialog.show();
        doctorService.information(doctorId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> {
                            docDoctor = res;
                            binding.setDocDoctor(docDoctor);
                            // A null or empty profile image falls back to a bundled drawable
                            // chosen by gender: 0 gives the female default, 1 the male, and any
                            // other value a neutral image. A non-empty image leaves the image view
                            // untouched here.
                            if (
                                    docDoctor.getAdmUser().getAdmPerson().getProfileImage() == null
                                            || docDoctor.getAdmUser().getAdmPerson().getProfileImage().equals("")
                                    ) {
                                switch (docDoctor.getAdmUser().getAdmPerson().getGender()) {
                                    case 0: {
                                        binding.docProfileImage.setImageResource(R.drawable.default_female);
                                        break;
                                    }
                                    case 1: {
                                        binding.docProfileImage.setImageResource(R.drawable.default_male);
                                        break;
                                    }
                                    default:
                                        binding.docProfileImage.setImageResource(R.drawable.default_image);
                                }
                            }
                            // Only the first speciality is shown, as "speciality - university"; an
                            // empty list shows none.
                            if (
                                    docDoctor.getDocDoctorDocSpecialityList() != null
                                    && !docDoctor.getDocDoctorDocSpecialityList().isEmpty()
                                    ) {
                                binding.spcialityDescriptionDoctorProfile.setText(
                                        docDoctor.getDocDoctorDocSpecialityList().get(0).getSpecialityId().getName()+
                                        " - " +
                                        docDoctor.getDocDoctorDocSpecialityList().get(0).getUniversityId().getName()
                                );
                            }
                            // Posting to the main looper makes the dismiss run after this handler
                            // has returned.
                            new Handler().post(() -> {
                                progressDialog.dismiss();
                            });
                        },
                        err -> {
                            // Any failure, network or server, ends the same way: the spinner
                            // closes, a general communication toast shows, and the screen stays
                            // open without data.
                            err.printStackTrace();
                            progressDialog.dismiss();
                            notificationService.doToastNotification(this, R.string.error_general_communication);
                        }
                );

    }
}
