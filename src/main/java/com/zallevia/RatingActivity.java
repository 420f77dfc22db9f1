/*
 * Asks the user to rate one randomly chosen aspect of a medical appointment, sends the rating and
 * always ends on MenuActivity. Callers build the launch intent with showThat, which carries the
 * appointment id. onCreate injects services and binds views, then either goes straight to the menu
 * when no extras arrived or loads a random aspect from RatingService. sendRating builds a
 * RequestRating from the comment, the loaded aspect's category, the appointment id and the rounded
 * star value. The back key is disabled, so the user leaves only through send or skip.
 */
package com.zallevia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallevia.cdi.App;
import com.zallevia.general.RequestRating;
import com.zallevia.general.ResponseAspect;
import com.zallevia.patient.rest.RatingService;
import com.zallevia.ui.ZalleViaActivity;
import com.zallevia.ui.NotificationService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Permite al usuario calificar la atención médica recibida
 */
public class RatingActivity extends ZalleViaActivity {

    /**
     * Set only when getRandomAspect succeeds; sendRating reads its category id.
     */
    private ResponseAspect aspect;
    /**
     * Read from the "appointment_id" extra that showThat puts in the intent.
     */
    private Long medicalAppointmentId;

    @Inject
    NotificationService notificationService;
    @Inject
    RatingService ratingService;

    @Bind(R.id.tv_aspect)
    TextView aspectDescription;
    @Bind(R.id.et_aspect_comment)
    EditText aspectComment;
    @Bind(R.id.rb_rating)
    RatingBar aspectRating;

    public static Intent showThat(Context context, Long medicalAppointmentId) {
        Intent intent = new Intent(context, RatingActivity.class);
        // NEW_TASK lets the intent be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("appointment_id", medicalAppointmentId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_raiting);
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getNetComponent().inject(this);
        ButterKnife.bind(this);
        Bundle b = getIntent().getExtras();
        if (b == null) {
            goToMenu();
        } else {
            // Bundle.getLong returns 0 when this key is missing but other extras exist.
            medicalAppointmentId = b.getLong("appointment_id");
            loadRandomAspect();
        }
    }

    //carga un aspecto aleatorio de categoría para calificar usuario
    private void loadRandomAspect() {
        // Fetched on a new thread, with the result applied on the main thread because it writes to
        // a TextView.
        ratingService.getRandomAspect()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    aspect = response;
                    aspectDescription.setText(aspect.getAspect());
                }, error -> {
                    // On failure the aspect field and the description text keep their previous
                    // values, and the screen stays open.
                    notificationService.doToastNotification(this, "Imposible obtener un aspecto para evaluar.");
                    notificationService.doLogNotification(this, error.getMessage());
                    error.printStackTrace();
                });
    }

    @OnClick(R.id.btn_send_rate)
    public void sendRating() {

        RequestRating request = new RequestRating();
        request.setComment(aspectComment.getText().toString());
        // Takes the category from the aspect that loadRandomAspect stored; without one (the fetch
        // failed or has not come back) the rating goes without a category.
        request.setAspectCategoryId(aspect == null ? null : aspect.getAspectCategoryId());
        request.setMedicalAppointmentId(medicalAppointmentId);
        // RatingBar gives a float, and Math.round turns it into a whole number: 3.5 becomes 4 and
        // 2.4 becomes 2.
        request.setRating(Math.round(aspectRating.getRating()));

        ratingService.sendRating(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    notificationService.doToastNotification(this, "Gracias por brindarnos tu opinión");
                    goToMenu();
                }, error -> {
                    notificationService.doToastNotification(this, "Ocurrió un error inesperado");
                    notificationService.doLogNotification(this, "Medical appointment id : " + medicalAppointmentId + "\n" + error.getMessage());
                    error.printStackTrace();
                    // Success and failure both end on the menu, so a failed send is not retried
                    // here.
                    goToMenu();

                });
    }

    @OnClick(R.id.btn_skip)
    public void skipRating() {
        goToMenu();
    }

    @Override
    public void onBackPressed() {
        //overriding in order to block user
    }

    /**
     * Starts MenuActivity and finishes this activity so it does not stay on the back stack.
     */
    private void goToMenu() {
        Intent intent = new Intent(this, MenuActivity.class);
        startActivity(intent);
        finish();
    }
}
