/*
 * Login screen that takes a policy number and a certificate number, checks that both are filled
 * in, sends them for corporate authentication and, on success, stores the session with Hawk and
 * opens the valid-policy dialog. ButterKnife binds the views and the application's component
 * injects the services inside onCreate, before any click handler or request can use them. Requests
 * run on a new thread and deliver results on the main thread, where the progress dialog and toasts
 * are handled. The login request is kept so onDestroy can unsubscribe it.
 */
package com.zallevia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevia.cdi.App;
import com.zallevia.patient.rest.PatientService;
import com.zallevia.security.dto.AuthResponse;
import com.zallevia.security.dto.AuthToken;
import com.zallevia.security.rest.AuthenticationService;
import com.zallevia.session.rest.AdminService;
import com.zallevia.ui.NotificationService;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pantalla de ingreso de cliente
 */

public class LoginActivity  extends AppCompatActivity {

    private static final String TAG = "LoginActivity";


    @Bind(R.id.btn_login)
    Button btnLogin;

    @Bind(R.id.input_policy)
    EditText inputPolicy;

    @Bind(R.id.input_certificate)
    EditText inputCertificate;

    @Bind(R.id.iv_login)
    ImageView ivLogin;

    private ProgressDialog progressDialog;
    /** The running request, released in onDestroy. */
    private Subscription subscription;

    @Inject
    AuthenticationService authenticationService;

    @Inject
    PatientService patientService;

    private int easterVersionCounter;

    @Inject
    NotificationService notificationService;

    @Inject
    AdminService adminService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ((App) getApplication()).getNetComponent().inject(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);

        btnLogin.setOnClickListener( view -> this.doLogin());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "logout_me" extra wipes all Hawk storage; this happens before the put below, so
            // the "invalid_jwt" flag written next survives the wipe.
            boolean logoutMe = bundle.getBoolean("logout_me", false);
            if(logoutMe) {
                Hawk.deleteAll();
            }
        }
        Hawk.put("invalid_jwt", false);
        ivLogin.setOnClickListener((view) -> {
            // The counter is never reset, so taps one to nine show nothing and every tap from the
            // tenth onward shows the version toast.
            this.easterVersionCounter++;
            if (this.easterVersionCounter >= 10 ) {
                notificationService.doToastNotification(getApplication(), "Version :) 1.5.1(web)PROD");
            }
        });

        checkAttentionTime();

    }

    private void checkAttentionTime() {
        // A non-empty value from the service is shown as a toast; an empty value and any error are
        // only logged.
        adminService.checkAttentionTime("dradisa")
                .subscribeOn( Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.getValue().isEmpty()) {
                        notificationService.doToastNotification(this, response.getValue());
                    } else {
                        notificationService.doLogNotification(this, "Attention time is ok ;)");
                    }
                }, error -> {
                    notificationService.doLogNotification(this, "Error on checkAttentionTime: " + error.getMessage());
                });

    }

    private void doLogin() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Autenticando...");
        // The dialog is shown before validation, so the failing branch below must dismiss it
        // before returning.
        progressDialog.show();
        String policyNumber = inputPolicy.getText().toString();
        String certificateNumber = inputCertificate.getText().toString();

        if(!validates(policyNumber, certificateNumber)) {
            progressDialog.dismiss();
            notificationService.doToastNotification(getApplication(),
                    "Hay campos que son requeridos");
            return;
        }


        // Each login attempt overwrites the stored subscription, so onDestroy unsubscribes the
        // latest request.
        subscription = authenticationService.corporateAuth(new AuthToken(policyNumber, certificateNumber, null))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authResponse -> {
                            progressDialog.dismiss();
                            // The session is stored before the valid-policy dialog opens; that
                            // dialog gets the policy text read again from the input.
                            this.corporateLogin(authResponse);
                            ValidPolicyActivity.showValidPolicyDialog(this,inputPolicy.getText().toString());

                        },
                        err -> {
                            progressDialog.dismiss();
                            Log.e(LoginActivity.TAG, err.toString());
                            // Every error, whatever its cause, produces the same
                            // invalid-credentials toast after being logged.
                            notificationService.doToastNotification(
                                    getApplication(),
                                    R.string.error_invalid_credentials);
                        });

    }

    /**
     * The policy is checked first; the certificate is checked, and its error cleared, only once
     * the policy is non-empty. Example: policy "123" and an empty certificate clear the policy
     * error, set the certificate error and return false; with both empty only the policy error is
     * set, and a certificate error from an earlier attempt stays shown.
     */
    public boolean validates(String policyNumber, String certificateNumber) {
        boolean retValue = false;
        if(policyNumber.isEmpty()) {
            inputPolicy.setError("El número de póliza es requerido");
        } else {
            inputPolicy.setError(null);
            if(certificateNumber.isEmpty()) {
                inputCertificate.setError("El número de certificado es requerido");
            } else {
                inputCertificate.setError(null);
                retValue = true;
            }
        }
        return retValue;
    }

    private void corporateLogin(AuthResponse res) {
        // The whole response is saved under "Session" and the full name under its own key, with
        // "Type_user" set to 1 on this corporate path.
        Hawk.put("Session", res);
        Hawk.put("UserFullName", res.getFullName());
        Hawk.put("Type_user",1);
        notificationService.doLogNotification(getApplication(), "Received JWT");
    }

    @Override
    protected void onDestroy() {
        // A request still running is dropped, so its answer reaches no closed screen or dialog.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
