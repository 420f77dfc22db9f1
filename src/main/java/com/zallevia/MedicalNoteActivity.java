/*
 * Screen where a note is typed and saved for one appointment. onCreate loads the layout, binds the
 * text field, injects the two services and reads the appointment id from the launching intent. The
 * addMedicalNote button handler copies the text and id into a single reused MedicalNoteBean, sends
 * it through MedicalService and blocks input with a spinner. It then either shows a success toast
 * and closes the screen, or dismisses the spinner and shows an error toast.
 */
package com.zallevia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevia.cdi.App;
import com.zallevia.doctor.dto.MedicalNoteBean;
import com.zallevia.doctor.rest.MedicalService;
import com.zallevia.ui.NotificationService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedicalNoteActivity extends AppCompatActivity {

    @Inject
    MedicalService medicalService;

    @Inject
    NotificationService notificationService;

    @Bind(R.id.input_medical_note)
    TextView medicalNoteDescription;

    /**
     * Created once in onCreate and reused by every save; each call overwrites both fields before
     * sending.
     */
    MedicalNoteBean medicalNote;
    long appointmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_note);

        // Binding must follow setContentView, since the views are looked up in the layout just
        // loaded.
        ButterKnife.bind(this);
        App application = (App) getApplication();
        // Fills the @Inject fields; both services are null until this line runs, so it must come
        // before any save.
        application.getNetComponent().inject(this);

        // Bundle.getLong returns 0 when the "appointmentId" key is absent.
        appointmentId = getIntent().getExtras().getLong("appointmentId");
        medicalNote = new MedicalNoteBean();
    }

    public void addMedicalNote(View v){
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        // The spinner cannot be cancelled, so it stays up until one of the two callbacks below
        // dismisses it.
        progress.setCancelable(false);
        progress.setMessage("Guardando...");
        progress.show();

        String noteDescription = medicalNoteDescription.getText().toString();

        medicalNote.setMedicalAppointmentId(appointmentId);
        medicalNote.setMedicalNote(noteDescription);

        // The request is subscribed on a new thread, and its results come back on the main thread,
        // so the callbacks may touch views and finish the activity.
        medicalService.addMedNote(medicalNote)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( res -> {
                     // The callback already runs on the main thread, so this Handler is bound to
                     // the main looper and runs the block as a later message on that same thread.
                     new Handler().post(() -> {
                         notificationService.doToastNotification(getApplicationContext(), "Agregado Correctamente");
                         MedicalNoteActivity.this.finish();
                         progress.dismiss();
                     } );
                }, err -> {
                    // The spinner is dismissed first, and the screen stays open so the user can
                    // retry with the same text.
                    progress.dismiss();
                    err.printStackTrace();
                    notificationService.doToastNotification(this, R.string.error_general_communication);
                });
    }
}
