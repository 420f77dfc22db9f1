/*
 * Shows one medical appointment: its doctor, specialty, start and end times, and its prescription
 * and recommendation lists. onCreate injects the services, binds the views and reads the
 * appointment id from the intent. initView then prepares both lists and calls
 * loadAppointmentDetail. That method shows a blocking spinner and fetches the detail off the main
 * thread. On the main thread it fills the lists or shows their empty labels, writes the header
 * texts and dismisses the spinner. On error it dismisses the spinner and shows a toast instead.
 * The running subscription is kept in a field so onDestroy can drop a request that has not
 * finished.
 */
package com.zallevia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevia.cdi.App;
import com.zallevia.patient.dto.AdmPerson;
import com.zallevia.patient.dto.DocMedicalPrescription;
import com.zallevia.patient.dto.DocMedicalRecommendation;
import com.zallevia.patient.dto.MedicalAppointmentResourceBean;
import com.zallevia.patient.dto.PatMedicalAppointment;
import com.zallevia.patient.rest.MedicalConsultationService;
import com.zallevia.ui.NotificationService;
import com.zallevia.util.DataAdapterPrescriptionList;
import com.zallevia.util.DataAdapterRecommendationList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppointmentDetailActivity extends AppCompatActivity {

    /** Fecha al formato <code>yyyy/MM/dd hh:mm:ss a</code> */
    private static final String FORMAT = "yyyy/MM/dd hh:mm:ss a";

    /** Formatter para la fecha *el formato usado es <code>FORMAT</code> */
    private static final SimpleDateFormat FORMATTER = new SimpleDateFormat(FORMAT, Locale.US);

	private ArrayList<DocMedicalPrescription> dataMedicalPrescription;
    private ArrayList<DocMedicalRecommendation> dataMedicalRecomendation;
    private RecyclerView recyclerViewPrescription;
    private RecyclerView recyclerViewRecommendation;
    /**
     * Built in the success handler as the first name, a space and the last name. It is only set
     * after a response arrives.
     */
    private String fullNameDoctor;
    /** The running request, released in onDestroy. */
    private Subscription subscription;

    /**
     * Both services are null until app.getNetComponent().inject(this) runs in onCreate. Any
     * request must come after that call.
     */
    @Inject NotificationService notificationService;
    @Inject MedicalConsultationService medicalConsultationService;

    /**
     * These fields stay null until ButterKnife.bind(this) runs, and it must run after
     * setContentView.
     */
    @Bind(R.id.doctor_speciality_detail_appointment) TextView doctorSpecialityAppointment;
    @Bind(R.id.doctor_full_name_detail_appointment) TextView doctorFullNameAppointment;
    @Bind(R.id.start_date_detail_appointment)       TextView startDateAppointment;
    @Bind(R.id.end_date_detail_appointment)         TextView endDateAppointment;
    @Bind(R.id.empty_recommendations)               TextView emptyRecommendations;
    @Bind(R.id.empty_medical_note)                  TextView emptyMedicalNote;
    @Bind(R.id.empty_presciptions)                  TextView emptyPrescription;

    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appointment_detail);

        // Injection comes before initView, because loadAppointmentDetail calls
        // medicalConsultationService right away.
        App app = (App) getApplication();
        app.getNetComponent().inject(this);
        // Binding needs the layout from setContentView to be in place, or findRequiredView fails
        // for the missing ids.
        ButterKnife.bind(this);

        // Both empty labels start hidden. The success handler makes each one visible only when its
        // list comes back empty, so an error leaves them hidden.
        emptyPrescription.setVisibility(View.GONE);
        emptyRecommendations.setVisibility(View.GONE);

        // getExtras() must be non-null here. If the key is absent, getLong yields 0, and that id
        // is still requested.
        Long appointmentId = getIntent().getExtras().getLong("appointmentId");
        initView(appointmentId);
	}


    /**
     * Método inicializador de la actividad
     * @param appointmentId
     */
    public void initView(Long appointmentId) {

        // Init view for recommendations
        recyclerViewRecommendation = (RecyclerView) findViewById(R.id.list_recommendation_recycler_view);
        // Tells the RecyclerView that adapter changes will not resize the view itself, so it can
        // skip a full layout pass.
        recyclerViewRecommendation.setHasFixedSize(true);
        // Each RecyclerView gets its own LinearLayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        recyclerViewRecommendation.setLayoutManager(layoutManager);

        // Init view for prescription medical
        recyclerViewPrescription = (RecyclerView) findViewById(R.id.list_prescription_recycler_view);
        recyclerViewPrescription.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerPrescription = new LinearLayoutManager(this.getApplicationContext());
        recyclerViewPrescription.setLayoutManager(layoutManagerPrescription);

        this.loadAppointmentDetail(appointmentId);
    }


    /**
     * Carga asyncrona de los datos del detalle de la cita
     * @param appointmentId
     */
    public void loadAppointmentDetail(Long appointmentId) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        // The dialog cannot be dismissed by the user. Only the success or error handler closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Cargando detalle de cita...");
        progressDialog.show();

        /** Movemos el rest a en un hilo secundario */
        Observable<MedicalAppointmentResourceBean> appointmentDetailObservable = medicalConsultationService.findByMedicalAppointmentId(appointmentId);
        // subscribeOn runs the request on a new thread. observeOn delivers the result or error on
        // the main thread, which is needed because both handlers touch views.
        subscription = appointmentDetailObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    /** Se agregó el hilo principal para el proceso los parametros de la respuesta del web service
                     * el cual se llevan a una lista para enviarlo como parametro para el constructor del adaptador
                     * y asu vez se busque el identificador para cada lista y cargar  los datos para la lista
                     */
                    if (res.getPrescription().isEmpty()) {
                        // With no prescriptions, no adapter is set, so the list stays blank and
                        // only the label shows.
                        emptyPrescription.setVisibility(View.VISIBLE);
                    } else {
                        // The cast assumes the response list is an ArrayList. The adapter receives
                        // that same list object.
                        dataMedicalPrescription = (ArrayList<DocMedicalPrescription>) res.getPrescription();

                        DataAdapterPrescriptionList adapterPrescriptionList = new DataAdapterPrescriptionList(
                                this.getApplicationContext(), dataMedicalPrescription);
                        recyclerViewPrescription.setAdapter(adapterPrescriptionList);
                    }

                    // The recommendations follow the same rule as the prescriptions: label if
                    // empty, otherwise a new adapter.
                    if (res.getRecomendation().isEmpty()) {
                        emptyRecommendations.setVisibility(View.VISIBLE);
                    } else {
                        dataMedicalRecomendation = (ArrayList<DocMedicalRecommendation>) res.getRecomendation();

                        DataAdapterRecommendationList adapterRecommendationList = new DataAdapterRecommendationList(
                                this.getApplicationContext(), dataMedicalRecomendation);
                        recyclerViewRecommendation.setAdapter(adapterRecommendationList);
                    }

                    /** Set data user appointment */
                    PatMedicalAppointment medicalAppointment = res.getMedicalAppointment();
                    // The doctor's name is reached through the appointment's doctor, its user and
                    // that user's person. Each link in the chain must be present in the response.
                    AdmPerson doctorPerson = medicalAppointment.getDoctorId().getAdmUser().getAdmPerson();
                    fullNameDoctor = doctorPerson.getFirstName() + " " + doctorPerson.getLastName();

                    doctorSpecialityAppointment.setText(medicalAppointment.getDocSpecialityId().getName());
                    doctorFullNameAppointment.setText(fullNameDoctor);

                    final Date startDate = medicalAppointment.getStartDate();
                    // hh is a 12-hour field and a is the marker, and toLowerCase applies to the
                    // placeholder text as well. An afternoon time of 14:05:00 becomes 02:05:00 pm.
                    startDateAppointment.setText((startDate == null ? "Sin información" : FORMATTER.format(startDate)).toLowerCase());

                    final Date endDate = medicalAppointment.getEndDate();
                    endDateAppointment.setText((endDate == null ? "Sin información" : FORMATTER.format(endDate)).toLowerCase());

                    // Dismissal comes last, so the spinner covers the screen until every field has
                    // been filled.
                    progressDialog.dismiss();
                }, (err) -> {
                    // On failure, the lists get no adapter and the empty labels stay hidden. The
                    // user sees only the toast.
                    progressDialog.dismiss();
                    err.printStackTrace();
				    notificationService.doToastNotification(getApplication(), R.string.error_general_communication);
                });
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
