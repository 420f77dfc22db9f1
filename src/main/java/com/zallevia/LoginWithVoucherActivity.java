/*
 * Voucher login screen: a typed voucher is sent to the authentication service, and on success the
 * session is stored with Hawk before a policy dialog opens. onCreate binds views, injects services
 * from the application's component, prepares a non-cancelable spinner, wires the button and image
 * taps, may wipe stored data when the start intent asks for logout, and then requests an
 * attention-time message. Requests run on new threads and report back on the main thread. The
 * login subscription is kept so onDestroy can unsubscribe it.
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
import com.zallevia.security.dto.AuthResponse;
import com.zallevia.security.dto.AuthToken;
import com.zallevia.security.rest.AuthenticationService;
import com.zallevia.session.dto.ResponseParameter;
import com.zallevia.session.rest.AdminService;
import com.zallevia.ui.NotificationService;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginWithVoucherActivity extends AppCompatActivity {

    private static final String TAG = "LoginWithVoucher";

    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.input_voucher)
    EditText inputVoucher;
    @Bind(R.id.iv_login)
    ImageView ivLogin;

    @Inject
    AuthenticationService authenticationService;

    @Inject
    AdminService adminService;

    @Inject
    NotificationService notificationService;

    private ProgressDialog progressDialog;
    /** The running request, released in onDestroy. */
    private Subscription subscription;

    /**
     * Counts taps on the login image and is never reset.
     */
    private int easterVersionCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_voucher);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        ((App) getApplication()).getNetComponent().inject(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        btnLogin.setOnClickListener(view -> doLogin());

        Bundle extras = getIntent().getExtras();
        // With extra logout_me set to true, every Hawk entry is removed, the stored Session
        // included. A missing extra counts as false.
        if (extras != null && extras.getBoolean("logout_me", false)) {
            Hawk.deleteAll();
        }
        // The invalid_jwt flag is written after any wipe, so it is false on every creation.
        Hawk.put("invalid_jwt", false);

        // After ten taps on the image, show the version in a toast
        ivLogin.setOnClickListener(view -> {
            easterVersionCounter++;
            // The check uses >=, so taps 10, 11, 12 and later each show the toast again.
            if (easterVersionCounter >= 10) {
                notificationService.doToastNotification(getApplication(), "Version 1.5.1(web)PROD");
            }
        });

        checkAttentionTime();
    }

    private void checkAttentionTime() {
        // A non-empty response value is shown to the user as a toast. An empty value and any error
        // are only logged.
        adminService.checkAttentionTime("dradisa")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (!response.getValue().isEmpty()) {
                                notificationService.doToastNotification(LoginWithVoucherActivity.this, response.getValue());
                            } else {
                                notificationService.doLogNotification(LoginWithVoucherActivity.this, "Attention time is ok ;)");
                            }
                        },
                        error -> notificationService.doLogNotification(LoginWithVoucherActivity.this, "Error on checkAttentionTime: " + error.getMessage()));
    }

    private void doLogin() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Autenticando...");
        // The dialog is shown before the voucher is checked, so the blank branch has to dismiss it
        // again.
        progressDialog.show();

        String voucher = inputVoucher.getText().toString();
        // Blank input such as three spaces trims to empty and sends no request. Otherwise the
        // untrimmed text is what gets sent.
        if (voucher.trim().isEmpty()) {
            progressDialog.dismiss();
            notificationService.doToastNotification(getApplication(), "Ingrese un número de voucher");
        } else {
            // A second tap replaces this field, so only the latest request is released in
            // onDestroy.
            subscription = authenticationService.corporateAuth(new AuthToken(voucher))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(authResponse -> {
                                progressDialog.dismiss();
                                // The session is stored before the policy dialog opens, and the
                                // dialog gets the same voucher text.
                                corporateLogin(authResponse);
                                ValidPolicyActivity.showValidPolicyDialog(this, voucher);
                            },
                            err -> {
                                progressDialog.dismiss();
                                Log.e(TAG, err.toString());
                                // Any failure, whether network or rejected voucher, is shown as
                                // invalid credentials. The detail goes only to the log.
                                notificationService.doToastNotification(getApplication(), R.string.error_invalid_credentials);
                            });
        }
    }

    private void corporateLogin(AuthResponse res) {
        // The whole response is stored under Session, the full name is stored on its own, and
        // Type_user is set to 1 on this path.
        Hawk.put("Session", res);
        Hawk.put("UserFullName", res.getFullName());
        Hawk.put("Type_user", 1);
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
