/*
 * Shows a popup offering to save a doctor as one of a patient's favorites. showThat builds the
 * intent carrying profileId and doctorId, and onCreate injects the services, reads both ids and
 * prepares the request once. Three View handlers then decide the path: skip and cancel return to
 * MenuActivity directly. Add sends the request off the main thread and, on success or on a 406
 * already-favorite answer, also finishes and opens MenuActivity. Any other failure keeps the popup
 * open.
 */
package com.zallevia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zallevia.cdi.App;
import com.zallevia.patient.dto.PatFavoriteDoctorRequest;
import com.zallevia.patient.rest.PatFavoriteDoctorService;
import com.zallevia.ui.NotificationService;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoriteMedicPopupActivity extends AppCompatActivity {

    /**
     * Both ids stay null when the intent has no extras and become 0 when a key is missing; either
     * value is sent as is.
     */
    private Long profileId;
    private Long doctorId;
    private PatFavoriteDoctorRequest favoriteInformation;

    @Inject
    PatFavoriteDoctorService favoriteService;
    @Inject
    NotificationService notificationService;

    /**
     * Only builds the intent, so the caller must start it. FLAG_ACTIVITY_NEW_TASK allows starting
     * it from a non-activity Context.
     */
    public static Intent showThat(Context context, long profileId, long doctorId) {
        Intent favoriteIntent = new Intent(context, FavoriteMedicPopupActivity.class);
        favoriteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        favoriteIntent.putExtra("profileId", profileId);
        favoriteIntent.putExtra("doctorId", doctorId);
        return favoriteIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_medic_popup);

        ((App) getApplication()).getNetComponent().inject(this);

        // Touching outside the popup does not close it, so the user must leave through one of the
        // three handlers.
        setFinishOnTouchOutside(false);
        ((TextView) findViewById(R.id.favorite_popup_message)).setText("Gracias por utilizar nuestros servicios");
        Bundle b = getIntent().getExtras();
        if(b != null) {
            this.profileId = b.getLong("profileId");
            this.doctorId = b.getLong("doctorId");
        }
        // The request is built once here, so repeated taps on add resend the same ids.
        this.favoriteInformation = new PatFavoriteDoctorRequest();
        favoriteInformation.setDoctorId(doctorId);
        favoriteInformation.setProfileId(profileId);
    }

    /**
     * skipFavorite and cancelFavorite do the same thing: they finish this popup and open
     * MenuActivity. finish only schedules the close, so the startActivity that follows still runs.
     */
    public void skipFavorite(View view){

        Intent intent = new Intent(this, MenuActivity.class);
        this.finish();
        startActivity(intent);
    }

    /**
     * Results arrive on the main thread, where the toasts and startActivity calls must run. Inside
     * the lambdas, this refers to the activity.
     */
    public void addToFavorite(View view) {
        favoriteService.add(this.favoriteInformation)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            this.notificationService.doToastNotification(
                                    this,
                                    "Listo, el doctor ha sido agregado a tus doctores favoritos.");
                            // The popup is finished before MenuActivity opens, so back does not
                            // return to it.
                            Intent intent = new Intent(this, MenuActivity.class);
                            this.finish();
                            startActivity(intent);
                        },
                        error -> {
                            // Anything but an HTTP answer (no connection, an unreadable reply) shows
                            // a general communication error and leaves the user on the popup to try
                            // again.
                            if (!(error instanceof HttpException)) {
                                error.printStackTrace();
                                notificationService.doToastNotification(
                                        this,
                                        R.string.error_general_communication);
                            } else {
                                HttpException httpException = (HttpException) error;
                                // The status is read from the raw OkHttp response wrapped in the
                                // Retrofit error.
                                switch (httpException.response().raw().code()) {
                                    // 406 means the doctor already was a favorite; any other
                                    // status saved nothing, so it is logged and the user stays on
                                    // the popup to try again.
                                    case HttpURLConnection.HTTP_NOT_ACCEPTABLE:
                                        notificationService.doToastNotification(this, "Listo, el doctor ya estaba entre tus doctores favoritos.");
                                        break;
                                    default: {
                                        notificationService.doToastNotification(this, R.string.error_general_communication);
                                        notificationService.doLogNotification(this, "ERROR: " + httpException.response().raw().code());
                                        return;
                                    }
                                }
                                // After a 406 the flow goes on to the menu just as after success.
                                Intent intent = new Intent(this, MenuActivity.class);
                                this.finish();
                                startActivity(intent);
                            }
                        }
                );
    }

    public void cancelFavorite(View view){
        Intent intent = new Intent(this, MenuActivity.class);
        this.finish();
        startActivity(intent);
    }
}
