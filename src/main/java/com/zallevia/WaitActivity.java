/*
 * Keeps the patient on a waiting screen after a call request, polls the server for a wait message,
 * and cancels the appointment when the patient presses cancel or when the two-minute window runs
 * out. beginWaiting packs the arguments into intent extras, and onCreate reads them back, or reads
 * the saved state, into fields. onCreate then starts a CountDownTimer whose ticks refresh the
 * message and whose finish calls cancelAppointment. Cancelling updates the session call and then
 * ends the appointment, and either outcome leads to the main menu through appointmentHasBennEnded.
 * The back button is ignored, so the screen is left only through cancellation.
 */
package com.zallevia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.zallevia.cdi.App;
import com.zallevia.doctor.dto.DocSpeciality;
import com.zallevia.doctor.rest.DoctorService;
import com.zallevia.general.RequestEndMedicalAppointment;
import com.zallevia.patient.rest.PatMedicalAppointmentService;
import com.zallevia.session.dto.RequestSessionCall;
import com.zallevia.session.rest.SessionCallService;
import com.zallevia.ui.ZalleViaActivity;
import com.zallevia.ui.NotificationService;
import com.zallevia.util.DrConfig;
import com.zallevia.util.StatusEnum;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Common one activity for different type service to dr-online.
 *
 * The purpose of this activity is wait to doctor response the request of call by patient.
 *
 * @see WaitActivity#beginWaiting(Context, Long, Long, Short, DocSpeciality, String).
 */
public class WaitActivity extends ZalleViaActivity {

    /**
     * Disabled as soon as a cancellation starts, so repeated taps don't send another cancel
     * request.
     */
    private Button mCancelButton;

    private TextView mMessageTextView;

    /**
     * Initial text of the message view; polling later replaces it with any non-empty message from
     * the server.
     */
    private String waitMessage;

    /**
     * Read from the extras or the saved state with getLong, which returns 0 when the key is
     * absent.
     */
    private long appointmentId;

    private long profileId;

    private DocSpeciality speciality;

    /**
     * Compared with DrConfig.TYPE_SERVICE_CHAT in onCreate and sent with the cancel request when
     * no stored request exists.
     */
    private short typeService;

    /**
     * Drives the 120 s polling window and the automatic cancel at its end; it is cancelled in
     * onStop and started again, for a new window, in onRestart.
     */
    private CountDownTimer countDownTimer;

    @Inject
    NotificationService notificationService;

    @Inject
    DoctorService doctorService;

    @Inject
    PatMedicalAppointmentService medicalAppointmentService;

    @Inject
    SessionCallService sessionCallService;

    /**
     * Starts the waiting screen for an appointment.
     *
     * @param ctx current context
     * @param appointmentId appointment to handle
     * @param profileId id profile of patient
     * @param typeService type service for appointment
     * @param speciality chosen speciality
     * @param waitMessage wait message to user
     */
    public static void beginWaiting(Context ctx,
                                    Long appointmentId,
                                    Long profileId,
                                    Short typeService,
                                    DocSpeciality speciality,
                                    String waitMessage) {
        // The keys written here must match the ones parseIntent reads and onSaveInstanceState
        // writes, or the fields come back as defaults. FLAG_ACTIVITY_NEW_TASK lets the start
        // succeed when ctx is not an Activity.
        Intent intent = new Intent(ctx, WaitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("profileId", profileId);
        intent.putExtra("docSpeciality", speciality);
        intent.putExtra("typeService", typeService);
        intent.putExtra("appointment_id", appointmentId);
        intent.putExtra("wait_message", waitMessage);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wait);
        super.onCreate(savedInstanceState);
        // Disable the outside action for cancel this activity.
        this.setFinishOnTouchOutside(false);
        // Inject this object with Dagger
        ((App) this.getApplication()).getNetComponent().inject(this);
        // Check the saved instance state o parse the intent extras
        Bundle extra = getIntent().getExtras();
        // overwrite it if there is a saved instance state
        if ((savedInstanceState != null)) {
            // After a recreation the saved state takes the place of the original intent; both
            // bundles use the same keys.
            extra = savedInstanceState;
        }
        // Parse the bundle.
        this.parseIntent(extra);
        // Store the current appointment id
        Hawk.put("appointment_id", appointmentId);
        // Init view panel elements
        this.initView();
        // Put listener to cancel button.
        mCancelButton.setOnClickListener(v -> {
            // Disabling the button before the request starts keeps a second tap from starting
            // another cancellation while this one runs.
            mCancelButton.setEnabled(false);
            this.cancelAppointment();
        });
        // Count down timer polling the waiting message
        countDownTimer = new CountDownTimer(BuildConfig.WAITING_TIME, BuildConfig.WAITING_INTERVAL) {

            // CountDownTimer calls this right after start() and then about every 5 s until 120 s
            // pass, which is about 24 wait-detail requests in all.
            @Override
            public void onTick(long millisUntilFinished) {
                // The request runs on the IO scheduler, and its result comes back on the main
                // thread, where the TextView update must happen.
                medicalAppointmentService
                        .getWaitDetails(appointmentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                wait -> {
                                    String msg = wait.getWaitingMessage();
                                    // A null or empty message keeps the text already shown, so a
                                    // blank reply never clears the screen.
                                    if (msg != null && !msg.isEmpty()) {
                                        mMessageTextView.setText(msg);
                                    }
                                },
                                error -> notificationService
                                        .doLogNotification(WaitActivity.this,
                                                "Impossible get the waiting message."));
            }

            // Reached only if the full 120 s pass without onStop cancelling the timer; it cancels
            // the appointment the same way the cancel button does.
            @Override

            public void onFinish() {
                // Notify to user that this appointment has been canceled.
                notificationService.doToastNotification(WaitActivity.this,
                        "Lo sentimos, el tiempo de espera ha terminado.");
                // Disable the cancel button while cancelling
                mCancelButton.setEnabled(false);
                // finally cancel the appointment
                WaitActivity.this.cancelAppointment();
            }
        }.start();

        // Only chat services register the extra listener.
        if (typeService == DrConfig.TYPE_SERVICE_CHAT) {
            this.addListener();
        }
    }

    /**
     * Must run after parseIntent, because it shows waitMessage, and before onCreate sets the click
     * listener on mCancelButton.
     */
    private void initView() {
        // Messages element
        mMessageTextView = (TextView) findViewById(R.id.wait_message);
        mMessageTextView.setText(waitMessage);
        // Buttons element
        mCancelButton = (Button) findViewById(R.id.wait_cancel_button);
    }

    /**
     * A null bundle leaves every field at its default: the ids and typeService stay 0, and
     * speciality and waitMessage stay null.
     */
    private void parseIntent(Bundle extra) {
        if (extra != null) {
            appointmentId = extra.getLong("appointment_id");
            profileId = extra.getLong("profileId");
            typeService = extra.getShort("typeService");
            speciality = (DocSpeciality) extra.getSerializable("docSpeciality");
            waitMessage = extra.getString("wait_message");
        }
    }

    private void addListener() {
    }

    /**
     * Reuses the RequestSessionCall stored in Hawk under request_state when there is one and only
     * changes its state. Otherwise it builds a new request for this appointment and service type.
     */
    private void cancelAppointment() {
        notificationService.doToastNotification(this, "Cancelando cita médica...");
        RequestSessionCall request = Hawk.get("request_state");
        if (request == null) {
            request = RequestSessionCall.getRequest(appointmentId, typeService, StatusEnum.CANCELED_BY_PATIENT);
        } else {
            request.setState(StatusEnum.CANCELED_BY_PATIENT);
        }
        // terminate is chained with flatMap, so the appointment is ended only after the session
        // update succeeds. A failure in either step goes to the error handler, which still returns
        // to the menu.
        sessionCallService
                .updateSessionCall(request)
                .flatMap(response -> medicalAppointmentService
                        .terminate(new RequestEndMedicalAppointment(appointmentId)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    notificationService.doLogNotification(this,
                            "Medical appointment has been ended correctly.");
                    this.appointmentHasBennEnded();
                }, error -> {
                    notificationService.doLogNotification(this,
                            "Error, impossible finish the medical appointment, ID:" + appointmentId);
                    // go back to the menu anyway.
                    this.appointmentHasBennEnded();
                    error.printStackTrace();
                });
    }

    /**
     * Opens the main menu after a short delay and finishes this activity.
     */
    private void appointmentHasBennEnded() {
        // Waits 1.4 s on the main looper, then opens MenuActivity with NEW_TASK and CLEAR_TASK,
        // which clears the existing task so back cannot return here, and finishes this activity.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Set intent to the main menu activity
            Intent intent = new Intent(WaitActivity.this, MenuActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // start the activity
            startActivity(intent);
            // finish this activity
            finish();
        }, 1_400);
    }

    @Override
    protected void onStop() {
        // Stops both the polling and the automatic cancel once the screen is no longer visible.
        countDownTimer.cancel();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back on the screen: polling and the automatic cancel start again.
        countDownTimer.start();
    }

    /**
     * Internal. Save the arguments values.
     *
     * @param outState bundle to save
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same keys that parseIntent reads, so onCreate can rebuild every field from this
        // bundle alone.
        outState.putLong("appointment_id", appointmentId);
        outState.putLong("profileId", profileId);
        outState.putShort("typeService", typeService);
        outState.putSerializable("docSpeciality", speciality);
        outState.putString("wait_message", waitMessage);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The back button is ignored while waiting.
    }

}
