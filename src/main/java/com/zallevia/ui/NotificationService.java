/*
 * Tells the user (or the log) about something: a short toast, a log line, or a modal dialog with
 * one button. The activities get one shared instance through Dagger (AppModule).
 */
package com.zallevia.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

public class NotificationService {

    public void doToastNotification(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void doToastNotification(Context context, int stringRes) {
        Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show();
    }

    // The tag is the caller's class name, e.g. "DisclaimerActivity".
    public void doLogNotification(Context context, String message) {
        Log.i(context.getClass().getSimpleName(), message);
    }

    /**
     * Not cancelable: the user leaves only through "Aceptar", which runs the listener. The context
     * must be an activity.
     */
    public void doDialogNotification(Context context, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Aceptar", listener)
                .show();
    }
}
