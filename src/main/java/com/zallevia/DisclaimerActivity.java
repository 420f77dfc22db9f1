/*
 * Shows a consent screen for a chat or video consultation with a doctor of the chosen speciality,
 * then runs a chain of asynchronous service calls once the patient accepts. Accepting asks the
 * session service whether a session already exists for this patient, speciality and service type;
 * a pending one is reused, otherwise a billing transaction is registered and a new session call is
 * created. Both routes store the request under "request_state" and continue through the
 * attention-time check, the doctor-availability check and the waiting-message lookup to
 * WaitActivity. Each call subscribes on a new thread and delivers on the main thread, and later
 * steps read the request field that earlier callbacks assign.
 */
package com.zallevia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.widget.Button;
import android.widget.TextView;

import com.zallevia.cdi.App;
import com.zallevia.doctor.dto.DocSpeciality;
import com.zallevia.general.RequestEndMedicalAppointment;
import com.zallevia.patient.dto.BillingTransactionBean;
import com.zallevia.patient.dto.PatMedicalAppointment;
import com.zallevia.patient.dto.PatProfile;
import com.zallevia.patient.rest.PatMedicalAppointmentService;
import com.zallevia.session.dto.RequestSessionCall;
import com.zallevia.session.dto.ResultBean;
import com.zallevia.session.rest.AdminService;
import com.zallevia.session.rest.SessionCallService;
import com.zallevia.ui.NotificationService;
import com.zallevia.util.DrConfig;
import com.zallevia.util.StatusEnum;
import com.orhanobut.hawk.Hawk;

import java.math.BigDecimal;
import java.util.Date;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DisclaimerActivity extends AppCompatActivity {

    /**
     * Read from Hawk "type_service", falling back to the chat type; only an exact match with chat
     * is treated as chat, and any other value counts as a video call.
     */
    private short serviceType;

    /**
     * Null until the pending branch or registerMedicalAppointment assigns it; endsWithError and
     * goToWaitActivity dereference it, so they must run only after one of those paths.
     */
    private RequestSessionCall request;

    private DocSpeciality speciality;

    private PatProfile patProfile;

    /**
     * First the locally built transaction, then replaced by the one registerTransaction returns,
     * whose id seeds the new session request.
     */
    private BillingTransactionBean billing;

    /**
     * Kept as a field so the first call's error callback can enable it again.
     */
    private Button acceptButton;

    @Inject
    PatMedicalAppointmentService medicalAppointmentService;

    @Inject
    NotificationService notificationService;

    @Inject
    SessionCallService sessionCallService;

    @Inject
    AdminService adminService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        setFinishOnTouchOutside(false);
        App app = (App) getApplication();
        // Injection must happen before any service field is used; every network step below depends
        // on it.
        app.getNetComponent().inject(this);
        // The stored number is narrowed to short to match the service-type fields and request
        // factories used below.
        this.serviceType = Hawk.get("type_service", DrConfig.TYPE_SERVICE_CHAT).shortValue();
        this.patProfile = Hawk.get("patient_profile");
        // parseIntent must run before initUI, which reads the speciality name;
        // showDisclaimerActivity always puts the "docSpeciality" extra this relies on.
        this.parseIntent();
        this.initUI();
    }

    private void parseIntent() {
        final Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            this.speciality = (DocSpeciality) bundle.getSerializable("docSpeciality");
        }
    }

    private void initUI() {
        final TextView tvDisclaimerDetail = this.findViewById(R.id.tv_disclaimer_detail);
        // Example: a stored chat type gives "un chat"; any other type gives "una videollamada".
        final String servicetypeStr = serviceType == DrConfig.TYPE_SERVICE_CHAT.shortValue() ? "un chat" : "una videollamada";
        tvDisclaimerDetail.setText(String.format(
                "Tu consulta médica será %s, para %s con un doctor de especialidad %s. " +
                "Al hacer click en aceptar estás de acuerdo con los",
                servicetypeStr,
                this.patProfile.getAdmPerson().getFullName().toUpperCase(),
                this.speciality.getName()));

        // Calls the superclass directly because this class overrides onBackPressed to do nothing,
        // so this button is the way off the screen.
        this.findViewById(R.id.btn_cancel_appointment).setOnClickListener(view -> super.onBackPressed());
        this.acceptButton = this.findViewById(R.id.btn_accept_appointment);

        final SwitchCompat swAcceptTermsAndConds = this.findViewById(R.id.sw_accept_terms_and_conds);
        // Accept is usable only while the terms switch is on.
        swAcceptTermsAndConds.setOnCheckedChangeListener((button, check) -> this.acceptButton.setEnabled(check));
        this.acceptButton.setOnClickListener(view -> this.acceptMedicalAppointment());

        this.findViewById(R.id.tv_terms_and_conditions_url).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.clinic-portal.example/views/terminosycondiciones.php"));
            startActivity(intent);
        });
    }

    private void acceptMedicalAppointment() {
        // Disabled so repeated taps cannot start parallel requests; only the error callback of
        // this first call enables it again, while the other paths move on or close the screen.
        this.acceptButton.setEnabled(false);
        this.sessionCallService
                .getSessionCallActive(this.patProfile.getProfileId(), this.speciality.getSpecialityId(), this.serviceType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // "OK" means an active session was found; only a PENDING one is reused, and
                    // any other state is logged and falls through to creating a new appointment.
                    if (response.getMessage().equals("OK")) {
                        this.notificationService.doLogNotification(DisclaimerActivity.this, "Exist another medical appointment.");
                        ResultBean result = response.getResult();
                        if (result.getState().equals(StatusEnum.PENDING.getValue())) {
                            this.request = RequestSessionCall.getRequest(result.getIdMedicalAppointment(), this.serviceType, StatusEnum.PENDING);
                            this.request.setTime(result.getTimeMedicalAppointment());
                            Hawk.put("request_state", this.request);
                            // Returning here skips the creation code below, so a reused
                            // appointment is never registered twice.
                            this.checkAttentionTime();
                            return;
                        }
                        this.notificationService.doLogNotification(DisclaimerActivity.this, "Status unrecognized. " + result.getState());
                    } else {
                        this.notificationService.doLogNotification(DisclaimerActivity.this, "Does not exist another medical appointment.");
                    }

                    // Reached when no session exists or its state is not PENDING.
                    PatMedicalAppointment medicalAppointment = new PatMedicalAppointment();
                    medicalAppointment.setDocSpecialityId(this.speciality);
                    medicalAppointment.setProfileId(this.patProfile);
                    medicalAppointment.setServiceTypeId(this.serviceType);
                    medicalAppointment.setGeoLatitude(BigDecimal.valueOf(20.74834));
                    medicalAppointment.setGeoLongitude(BigDecimal.valueOf(-90.7483734));
                    // The confirmation date is the device's current time at the moment of
                    // acceptance.
                    medicalAppointment.setBillingConfirmDate(new Date());
                    this.billing = new BillingTransactionBean();
                    this.billing.setMedicalAppointment(medicalAppointment);
                    this.billing.setServiceType((int) this.serviceType);

                    this.registerMedicalAppointment();
                }, error -> {
                    this.notificationService.doLogNotification(DisclaimerActivity.this, "Error creating a new medical appointment. " + error.getMessage());
                    this.notificationService.doToastNotification(DisclaimerActivity.this, "Imposible crear una nueva consulta, inténtalo de nuevo más tarde");
                    this.acceptButton.setEnabled(true);
                });
    }

    /**
     * An empty response value means the check passed; a non-empty value is the message shown to
     * the patient while the appointment is ended as OUT_OF_SERVICE_TIME.
     */
    private void checkAttentionTime() {
        this.notificationService.doLogNotification(this, "Check attention time...");
        adminService
                .checkAttentionTime("drsample")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getValue().isEmpty()) {
                        this.checkDoctorAvailability();
                    } else {
                        this.endsWithError(StatusEnum.OUT_OF_SERVICE_TIME, response.getValue());
                    }
                }, error -> manageError(error, "Impossible check the attention time for drsample"));
    }

    /**
     * Same empty-means-passed rule as checkAttentionTime; only after both checks pass does the
     * flow reach goToWaitActivity.
     */
    private void checkDoctorAvailability() {
        this.notificationService.doLogNotification(this, "Check doctor availability...");
        medicalAppointmentService
                .findDoctorAvailability("drsample")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getValue().isEmpty()) {
                        this.goToWaitActivity();
                    } else {
                        this.endsWithError(StatusEnum.OUT_OF_SERVICE_TIME, response.getValue());
                    }
                }, error -> manageError(error, "Impossible check doctor availability for drsample"));
    }

    /**
     * Sets the end status on the request, updates the session, and only after that update succeeds
     * terminates the appointment through flatMap; the dialog's button then finishes the screen.
     */
    private void endsWithError(StatusEnum endStatus, String message) {
        this.request.setState(endStatus);
        this.sessionCallService.updateSessionCall(request)
                .flatMap(response ->
                        this.medicalAppointmentService
                                .terminateWithError(new RequestEndMedicalAppointment(this.request.getIdMedicalAppointment())))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> this.notificationService.doDialogNotification(this, message, (dialog, which) -> finish()),
                        error -> this.manageError(error, "Impossible end medical appointment with error endpoint"));
    }

    private void goToWaitActivity() {
        this.notificationService.doLogNotification(this, "Go to WaitActivity: " + this.request.getIdMedicalAppointment());
        adminService.getParameterByName("DRSAMPLE_WAITING_MESSAGE_PATIENT_DEFAULT")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseParameter -> {
                    // finish only schedules this activity's closing, so it can still serve as the
                    // context for starting WaitActivity, and it will not stay behind it.
                    finish();
                    WaitActivity.beginWaiting(
                            this,
                            this.request.getIdMedicalAppointment(),
                            this.patProfile.getProfileId(),
                            this.serviceType,
                            this.speciality,
                            responseParameter.getValue());
                }, error -> this.manageError(error, "Impossible get default waiting message for DRSAMPLE_WAITING_MESSAGE_PATIENT_DEFAULT"));
    }

    /**
     * Every failure after the first call ends here: the message is logged and the screen closes
     * instead of enabling accept again.
     */
    private void manageError(Throwable error, String msg) {
        this.notificationService.doLogNotification(this, msg);
        error.printStackTrace();
        this.finish();
    }

    /**
     * Registers the billing transaction, then creates a NEW session call for the returned
     * appointment id through flatMap, so no session is created unless registration succeeds.
     */
    private void registerMedicalAppointment() {
        Observable<BillingTransactionBean> registerMedicalAppointment = this.medicalAppointmentService.registerTransaction(this.billing);
        registerMedicalAppointment.flatMap(bill -> {
            this.billing = bill;
            // Assigned inside flatMap on the background thread, before the main-thread subscriber
            // below reads it.
            this.request = RequestSessionCall.getRequest(this.billing.getMedicalAppointmentId(), this.serviceType, StatusEnum.NEW);

            notificationService.doLogNotification(DisclaimerActivity.this, "The medical appointment has been registered...");
            return this.sessionCallService.createSessionCall(this.request);
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Stored as the pending branch does, so WaitActivity cancels this appointment's
                    // session and not one reused earlier.
                    Hawk.put("request_state", this.request);
                    // Only reached after both the registration and the session creation have
                    // succeeded.
                    this.checkAttentionTime();
                }, error -> this.manageError(error, "Impossible register the medical appointment"));
    }

    /**
     * Static entry point that packs the speciality as the extra parseIntent reads;
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void showDisclaimerActivity(Context context, DocSpeciality speciality) {
        Intent intent = new Intent(context, DisclaimerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("docSpeciality", speciality);
        context.startActivity(intent);
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {}

}
