/*
 * Lets the user change their password through a form bound to a PasswordChange model. onCreate
 * injects the services, creates that model and binds it to the layout, so the form and the later
 * request share one object. changePassword, called from the view, checks the model with validate
 * and only then sends it through ChangePasswordService off the main thread. Success shows a toast
 * and closes the screen; an IOException gives a communication error toast, and any other error a
 * wrong-original-password toast.
 */
package com.zallevia;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zallevia.cdi.App;
import com.zallevia.databinding.ActivityChangePasswordBinding;
import com.zallevia.security.dto.PasswordChange;
import com.zallevia.security.rest.ChangePasswordService;
import com.zallevia.ui.ZalleViaActivity;
import com.zallevia.ui.NotificationService;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends ZalleViaActivity {

    @Inject
    NotificationService notificationService;
    @Inject
    ChangePasswordService passwordService;
    ActivityChangePasswordBinding binding;

    /**
     * Created in onCreate and read by both validate and changePassword; if changePassword ran
     * before onCreate, validate would receive null and report the null case.
     */
    PasswordChange passwordInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_password);
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getNetComponent().inject(this);
        passwordInformation = new PasswordChange();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        // Binding this instance means the layout works on the same object that validate checks and
        // the service receives.
        binding.setPasswordChange(passwordInformation);
    }

    public void changePassword(View view) {
        if (validate(passwordInformation)) {
            // The request runs on a fresh thread from Schedulers.newThread, and both callbacks are
            // delivered on the main thread, where toasts and finish are called.
            passwordService.changePassword(passwordInformation)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                                notificationService.doToastNotification(this, "La contraseña fue cambiada correctamente");
                                // The screen closes only after success; on any error the user
                                // stays on the form and can retry.
                                finish();
                            },
                            err -> {
                                // Only IOException counts as a communication failure; every other
                                // error, such as a rejection by the server, is shown as a wrong
                                // original password.
                                if (err instanceof IOException) {
                                    err.printStackTrace();
                                    notificationService.doToastNotification(this, R.string.error_general_communication);
                                } else {
                                    notificationService.doToastNotification(this, "La contraseña original es incorrecta");
                                }
                            });
        }
    }

    /**
     * Checks in a fixed order (null model, empty new password, empty confirmation, mismatch) and
     * stops at the first failure, so exactly one toast is shown; e.g. new "abc" and confirm "abd"
     * pass both emptiness checks, fail equals and return false.
     */
    private boolean validate(PasswordChange changed) {
        boolean valid = false;

        if (changed == null) {
            notificationService.doToastNotification(this, "Los datos no pueden ser nulos");
        } else {
            String newPass = changed.getNewPassword();
            if (newPass == null || newPass.isEmpty()) {
                notificationService.doToastNotification(this, "La nueva contraseña no puede estar vacía");
            } else {
                String confirmPass = changed.getNewPasswordConfirm();
                if (confirmPass == null || confirmPass.isEmpty()) {
                    notificationService.doToastNotification(this, "La confirmación de la contraseña no puede estar vacía");
                } else {
                    if (!newPass.equals(confirmPass)) {
                        notificationService.doToastNotification(this, "Las contraseñas no coinciden");
                    } else {
                        valid = true;
                    }
                }
            }
        }

        return valid;
    }
}
