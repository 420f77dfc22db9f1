/*
 * Collects sign-up data into a UserBean through a data-bound form and three spinners, validates
 * it, and sends it to PatientService.add. onCreate must run the injection and create the bean
 * before anything else. The binding, the spinner listener, the date dialog and the sign-up handler
 * all read and write that one shared bean. onClickSignUp checks the required text fields, submits
 * the bean off the main thread and closes the screen on success.
 */
package com.zallevia;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;

import com.zallevia.cdi.App;
import com.zallevia.databinding.ActivitySignUpBinding;
import com.zallevia.patient.dto.UserBean;
import com.zallevia.patient.rest.PatientService;
import com.zallevia.ui.NotificationService;
import com.zallevia.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignUpActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    @Inject
    PatientService patientService;

    @Inject
    NotificationService notificationService;

    UserBean userInformation;

    ActivitySignUpBinding binding;

    Calendar myCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ((App) getApplication()).getNetComponent().inject(this);
        userInformation = new UserBean();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        // validates reads the bean's getters, not the widgets, so the layout bound here must write
        // typed text into this bean for a sign-up to pass.
        binding.setUser(userInformation);
        // One listener serves all three spinners; onItemSelected tells them apart by the parent
        // view's id.
        binding.spinnerGender.setOnItemSelectedListener(this);
        binding.spinnerCountry.setOnItemSelectedListener(this);
        binding.spinnerLanguage.setOnItemSelectedListener(this);
        binding.linkLogin.setOnClickListener(view -> finish());
    }

    public void onClickSignUp(View view) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Creando cuenta...");
        progressDialog.show();
        // The progress spinner is already showing at this point, so a failed check must dismiss it
        // as well as show the toast.
        if (!validates()) {
            notificationService.doToastNotification(getActivity(), "Hay campos que son requeridos");
            progressDialog.dismiss();
        } else {
            // The request runs on a new thread and both callbacks are moved to the main thread,
            // where toasts, dismissing the dialog and finish must run. On success the screen
            // closes and control returns to whatever started it.
            patientService.add(userInformation)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (res) -> {
                                notificationService.doToastNotification(this, "Registro exitoso, ahora inicia sesión");
                                progressDialog.dismiss();
                                finish();
                            }, (err) -> {
                                progressDialog.dismiss();
                                err.printStackTrace();
                                notificationService.doToastNotification(getActivity(), R.string.error_general_communication);
                            }
                    );
        }
    }


    public void onDatePickerClick(View v) {

        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            // The calendar field keeps the picked date even when it is rejected below, so the next
            // dialog opens on that date.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            int age = DateUtil.getAge(myCalendar.getTime());

            // A negative age is only reported and the date is not stored. An age from 0 to 17 gets
            // a warning, but the date is still stored.
            if (age < 0) {
                notificationService.doToastNotification(getApplication(), "Debe ingresar una fecha válida");
            } else {
                if (age < 18) {
                    notificationService.doToastNotification(getApplication(), "Debe ser mayor de 18 años para participar en Doctor Online");
                }
                updateBirthDay();
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, android.R.style.Theme_Holo_Dialog, date,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    public void updateBirthDay() {
        String myFormat = "yyyy/MM/dd";
        // Locale.US keeps digits and separators fixed, so 5 March 1990 shows as 1990/03/05.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.birthDay.setText(sdf.format(myCalendar.getTime()));
        userInformation.getPerson().setBirthday(myCalendar.getTime());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        switch (parent.getId()) {
            case R.id.spinner_gender:
                // Gender stores the raw zero-based position, while country and language add one;
                // the first country entry (pos 0) becomes id 1.
                userInformation.getPerson().setGender((short) pos);
                break;
            case R.id.spinner_country:
                userInformation.getCountry().setCountryId(pos + 1);
                break;
            case R.id.spinner_language:
                userInformation.getLanguage().setLanguageId(pos + 1);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    public boolean validates() {
        boolean valid = true;

        // Every check runs even after one fails, so each bad field shows its own error. A field
        // that now passes has its old error cleared with null.
        if (StringUtils.isEmpty(userInformation.getPerson().getFirstName())) {
            binding.inputFirstName.setError("Este campo es requerido");
            valid = false;
        } else {
            binding.inputFirstName.setError(null);
        }

        if (StringUtils.isEmpty(userInformation.getEmail()) || !Patterns.EMAIL_ADDRESS.matcher(userInformation.getEmail()).matches()) {
            binding.inputEmail.setError("El correo no es válido");
            valid = false;
        } else {
            binding.inputEmail.setError(null);
        }

        // Passwords under four characters fail: "abc" is rejected and "abcd" passes.
        if (StringUtils.isEmpty(userInformation.getPassword()) || userInformation.getPassword().length() < 4) {
            binding.inputPassword.setError("La contraseña es muy corta");
            valid = false;
        } else {
            binding.inputPassword.setError(null);
        }

        return valid;
    }

    /**
     * Returns this activity, which serves as the context for toasts.
     */
    private SignUpActivity getActivity() {
        return this;
    }
}
