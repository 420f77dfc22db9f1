/*
 * Asks the patient for an email address in a screen that cannot be dismissed, registers the
 * address through PatientService and then asks the service to email the appointment details.
 * Callers start it with showAddEmailDialog, which packs the user id, the appointment id and a
 * follow-up Intent into extras that onCreate reads back. Cancelling or a failed registration
 * starts that follow-up Intent directly, while success passes it to
 * GeneralPopupActivity.createOkPopup. Network calls run on a new thread and their results are
 * handled on the main thread.
 */
package com.zallevia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import com.zallevia.cdi.App;
import com.zallevia.patient.dto.RequestAddEmail;
import com.zallevia.patient.rest.PatientService;
import com.zallevia.ui.ZalleViaActivity;
import com.zallevia.ui.NotificationService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddEmailActivity extends ZalleViaActivity {


    @Inject PatientService patientService;
    @Inject NotificationService notificationService;

    private Intent extraIntent;
    private Long userId;
    private Long medicalAppointmentId;

    private EditText mUserEmail;

    public static void showAddEmailDialog(Context context, Long userId, Intent oneIntent, Long medicalAppointmentId) {

        Intent intent = new Intent(context, AddEmailActivity.class);

        // This flag is needed when the given Context is not an Activity, for example an
        // application or service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("user_id", userId);
        intent.putExtra("one_intent", oneIntent);
        intent.putExtra("appointment_id", medicalAppointmentId);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_email);
        super.onCreate(savedInstanceState);

        // Together with the empty onBackPressed below, this means the accept and cancel buttons
        // are the only way out of the screen.
        setFinishOnTouchOutside(false);

        ((App)getApplication()).getNetComponent().inject(this);

        mUserEmail = (EditText) findViewById(R.id.et_user_email);

        Bundle b = getIntent().getExtras();
        // Without extras there is no follow-up Intent or ids to work with, so the user is sent to
        // the menu instead.
        if (b == null) {
            MenuActivity.go(this);
            finish();
        } else {
            extraIntent = (Intent) b.get("one_intent");
            // Bundle.getLong returns 0 when a key is absent, so a missing id reaches the service
            // calls as 0 rather than null.
            userId = b.getLong("user_id");
            medicalAppointmentId = b.getLong("appointment_id");

            findViewById(R.id.btn_accept_email).setOnClickListener(v -> registerEmail());
            findViewById(R.id.btn_cancel_email).setOnClickListener(v -> {
                startActivity(extraIntent);
                finish();
            });

        }

    }

    @Override
    public void onBackPressed() {}

    private void registerEmail(){
        String email = mUserEmail.getText().toString();

        // The empty check runs before the pattern check so a blank field gets its own message, and
        // neither error sends a request.
        if (email.isEmpty()){
            mUserEmail.setError("El email es un dato obligatorio");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            mUserEmail.setError("Error en el formato del correo electr\u00f3nico");
        } else {
            patientService.addEmail(new RequestAddEmail(userId, email))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {

                        // The delivery request is fired without waiting for it: its result only
                        // shows a toast or logs, and the popup and finish below run right after
                        // subscribing.
                        patientService.sendEmail(medicalAppointmentId)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        response -> notificationService.doToastNotification(this, "Pronto recibir\u00e1s un email con el detalle de esta consulta"),
                                        error -> {
                                            notificationService.doLogNotification(this, "Error on email delivery "+ medicalAppointmentId + ": " + error.getMessage());
                                        }
                                );

                        GeneralPopupActivity.createOkPopup(this, "Tu email ha sido registrado exitosamente.", extraIntent);
                        finish();
                    }, err -> {
                        startActivity(extraIntent);
                        finish();
                        notificationService.doToastNotification(this, "Error al registrar la direcci\u00f3n de correo");
                        err.printStackTrace();
                    });
        }
    }
}
