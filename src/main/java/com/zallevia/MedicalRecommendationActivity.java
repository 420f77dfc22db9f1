/*
 * Screen where a recommendation text is saved for one appointment. onCreate loads the layout,
 * binds the text view, injects the medical and notification services and reads the appointment id
 * from the intent. addRecommendation, the button handler, copies that id and the typed text into a
 * single reused MedicalRecommendationBean and posts it through MedicalService. A non-cancellable
 * spinner blocks the screen during the request. On success a toast appears and the activity
 * finishes; on error the spinner closes, the error is logged and an error toast is shown.
 */
package com.zallevia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevia.cdi.App;
import com.zallevia.doctor.dto.MedicalRecommendationBean;
import com.zallevia.doctor.rest.MedicalService;
import com.zallevia.ui.NotificationService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedicalRecommendationActivity extends AppCompatActivity {

    @Inject
    MedicalService medicalService;

    @Inject
    NotificationService notificationService;

    @Bind(R.id.input_recommendation_description)
    TextView medicalRecommendationDescription;

    /**
     * One instance is made per activity in onCreate; each save overwrites its id and text and
     * sends the same object again.
     */
    MedicalRecommendationBean medicalRecommendation;
    long appointmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_recommendation);

        // This runs after setContentView, because the bound view must already exist in the loaded
        // layout.
        ButterKnife.bind(this);
        App application = (App) getApplication();
        // Fills medicalService and notificationService; until then both are null.
        application.getNetComponent().inject(this);

        // Bundle.getLong returns 0 when the "appointmentId" extra was not put in the intent.
        appointmentId = getIntent().getExtras().getLong("appointmentId");
        medicalRecommendation = new MedicalRecommendationBean();
    }

    public void addRecommendation(View v){
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        // Since the spinner cannot be cancelled, only one of the callbacks below can remove it.
        progress.setCancelable(false);
        progress.setMessage("Guardando...");
        progress.show();

        String recommendationDescription = medicalRecommendationDescription.getText().toString();

        medicalRecommendation.setMedicalAppointmentId(appointmentId);
        medicalRecommendation.setMedicalRecommendation(recommendationDescription);

        // The request runs on a newly created thread, and its results come back on the main thread
        // so the callbacks can update the UI.
        medicalService.addMedRecommendation(medicalRecommendation)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( res -> {
                        // The application context keeps the toast alive after finish() destroys
                        // this activity.
                        notificationService.doToastNotification(getApplicationContext(), "Recomendación agregada correctamente");
                        MedicalRecommendationActivity.this.finish();
                        progress.dismiss();
                }, err -> {
                        // The failure path keeps the screen and its text, so the user can press
                        // save again.
                        progress.dismiss();
                        err.printStackTrace();
                        notificationService.doToastNotification(this, R.string.error_general_communication);

                });
    }
}
