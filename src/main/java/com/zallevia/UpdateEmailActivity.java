/*
 * Runs a modal screen where the user edits a person's email and sends it through PatientService.
 * Callers open it with showUpdateEmailDialog, which packs the person id and current email as
 * extras and waits for request code 2030. onCreate reads those extras, and a text watcher turns
 * accept on only when the trimmed text differs from the original. updateEmail sends the change off
 * the main thread and returns the trimmed email as "result_email" on success. Back presses and
 * outside touches do not close the screen, and finish dismisses the progress spinner before
 * closing.
 */
package com.zallevia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.zallevia.cdi.App;
import com.zallevia.patient.dto.AdmPerson;
import com.zallevia.patient.rest.PatientService;
import com.zallevia.ui.NotificationService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateEmailActivity extends AppCompatActivity {

  @Inject
  PatientService patientService;

  @Inject
  NotificationService notificationService;

  private String originalEmail;
  private EditText personEmail;

  private Button accept;

  private ProgressDialog progressDialog;

  public static void showUpdateEmailDialog(Activity activity, Long personId, String currentEmail) {
    Intent intent = new Intent(activity, UpdateEmailActivity.class);
    intent.putExtra("person_id", personId);
    intent.putExtra("original_email", currentEmail);
    // The caller gets this code in onActivityResult, together with the data set in updateEmail.
    activity.startActivityForResult(intent, 2030);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((App) getApplication()).getNetComponent().inject(this);

    setContentView(R.layout.activity_update_email);

    // Together with the empty onBackPressed, this leaves the two buttons as the only way to close
    // the screen.
    setFinishOnTouchOutside(false);

    findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());

    personEmail = (EditText) findViewById(R.id.et_person_email);

    // Accept is only enabled when the email differs from the original one
    personEmail.addTextChangedListener(new TextWatcher() {

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      public void afterTextChanged(Editable s) {
        String currentEmail = s.toString().trim();
        if (accept != null) {
          accept.setEnabled(!currentEmail.equals(originalEmail));
        }
      }
    });

    progressDialog = new ProgressDialog(this);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setIndeterminate(true);
    progressDialog.setCancelable(false);
    progressDialog.setMessage("Cambiando email...");

    Bundle b = getIntent().getExtras();
    if (b != null) {
      originalEmail = b.getString("original_email");
      personEmail.setText(originalEmail);
      // Bundle.getLong yields 0 when "person_id" is absent.
      Long personId = b.getLong("person_id");
      accept = (Button) findViewById(R.id.btn_accept);
      accept.setOnClickListener(v -> updateEmail(personId));
    } else {
      // With no extras there is no person to update, so accept is disabled instead of being wired.
      findViewById(R.id.btn_accept).setEnabled(false);
    }
  }

  private void updateEmail(Long personId) {
    final String newEmail = personEmail.getText().toString().trim();
    progressDialog.show();
    // The request runs on a new thread and both callbacks run on the main thread, so they may
    // touch views and finish the activity.
    patientService.updateEmail(personId, newEmail)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            (AdmPerson res) -> {
              Intent data = new Intent();
              // Returns the trimmed text captured before the call, not a value from the response.
              data.putExtra("result_email", newEmail);
              setResult(Activity.RESULT_OK, data);
              // Closing waits 400 ms, and the spinner stays up until finish dismisses it.
              new Handler().postDelayed(() -> finish(), 400L);
            },
            error -> {
              notificationService.doLogNotification(this, error.getMessage());
              notificationService.doToastNotification(this, "Imposible actualizar el email");
              // No result is set on this path, so the caller sees the default canceled result.
              finish();
            });
  }

  @Override
  public void onBackPressed() {
  }

  @Override
  public void finish() {
    // The dialog is null only if finish runs before onCreate builds it; dismissing here keeps the
    // spinner from outliving the activity.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    super.finish();
  }
}
