/*
 * Lets a patient request a password reset by email. onCreate injects the services and binds a
 * ResetPasswordRequestBean to the layout. saveEmail stamps the user type, sends the bean off the
 * main thread and handles the reply on it, opening an OK popup that leads to LoginActivity on
 * success. The subscription is kept so that onDestroy can drop a request still in flight.
 */
package com.zallevia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zallevia.cdi.App;
import com.zallevia.databinding.ActivityForgotPasswordBinding;
import com.zallevia.security.dto.ResetPasswordRequestBean;
import com.zallevia.security.rest.ForgotPasswordService;
import com.zallevia.ui.NotificationService;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgotPasswordActivity extends AppCompatActivity {

    ActivityForgotPasswordBinding binding;
    ResetPasswordRequestBean passwordRequestBean;
    /** The running request, released in onDestroy. */
    private Subscription subscription;
    @Inject
    ForgotPasswordService forgotPasswordService;
    @Inject
    NotificationService notificationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        ((App) getApplication()).getNetComponent().inject(this);

        this.passwordRequestBean = new ResetPasswordRequestBean();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        // The bean given to the layout is the same object that saveEmail sends.
        binding.setBean(this.passwordRequestBean);

    }

    public void saveEmail(View view){
        // The dialog is non-cancelable, so the back key cannot close it while the request runs;
        // both handlers dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Reiniciando contraseña...");
        progressDialog.show();
        // The user type is set to PATIENT on each send, overwriting any value the bean held.
        this.passwordRequestBean.setUserType("PATIENT");
        subscription = forgotPasswordService.resetPassword(this.passwordRequestBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> {
                            progressDialog.dismiss();
                            GeneralPopupActivity.createOkPopup(this, "Tu contraseña ha sido reiniciada", new Intent(this, LoginActivity.class));
                        },
                        err -> {
                            // Every error, including a network failure, shows the not-registered
                            // message.
                            notificationService.doToastNotification(this, "El correo ingresado no ha sido registrado");
                            progressDialog.dismiss();
                            err.printStackTrace();
                        }
                );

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
