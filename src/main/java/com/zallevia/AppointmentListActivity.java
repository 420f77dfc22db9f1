/*
 * Lists the appointments for one profile. onCreate injects the services, binds the empty-list
 * label, hides it and reads the profile id. initView then sets up the RecyclerView and calls
 * loadAppointmentList. That method shows a blocking spinner and fetches the appointments on a new
 * thread. Back on the main thread it sets an adapter, or shows the empty label, and dismisses the
 * spinner. A failure shows the empty label and a toast. onDestroy unsubscribes the stored
 * subscription so a late answer is dropped.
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
import com.zallevia.patient.dto.MedicalAppointPagination;
import com.zallevia.patient.dto.PatMedicalAppointment;
import com.zallevia.patient.rest.MedicalConsultationService;
import com.zallevia.ui.NotificationService;
import com.zallevia.util.DataAdapterUserAppointment;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppointmentListActivity extends AppCompatActivity {

    /**
     * Holds the list from the last response, which may be null. It is passed to the adapter
     * unchanged.
     */
    private ArrayList<PatMedicalAppointment> dataAppointment;
    private RecyclerView recyclerView;
    /** The running request, released in onDestroy. */
    private Subscription subscription;


    @Inject NotificationService notificationService;
    @Inject MedicalConsultationService medicalConsultationService;

    /** Texto que se muestra cuando no hay citas o falla la carga */
    @Bind(R.id.empty_appointment_list) TextView emptyAppointmentList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_list);

        App app = (App) getApplication();
        app.getNetComponent().inject(this);
        ButterKnife.bind(this);

        // If the key is absent, getLong yields 0, and that id is still used for the request.
        Long profileId = getIntent().getExtras().getLong("profileId");
        // The label is hidden first, so it appears only after a load comes back empty or fails.
        emptyAppointmentList.setVisibility(View.GONE);

        initView(profileId);
    }

    public void initView(Long profileId) {
        recyclerView = (RecyclerView) findViewById(R.id.list_appointment_actual_user);
        // Fixed size lets the RecyclerView skip resizing itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        loadAppointmentList(profileId);
    }

    public void loadAppointmentList(Long profileId) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Cargando citas médicas...");
        progressDialog.show();

        /** Movemos el rest a en un hilo secundario */
        Observable<MedicalAppointPagination> appointmentListObservable = medicalConsultationService.
                findById(profileId, 0, 10, 0);

        // The request runs on a new thread, and both handlers run on the main thread, where they
        // may change views.
        subscription = appointmentListObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    dataAppointment = (ArrayList<PatMedicalAppointment>) res.getData();

                    // A null list and a list of size 0 both count as empty. Either way an adapter
                    // is still created with that list and set on the view.
                    if (dataAppointment == null || dataAppointment.size() < 1) {
                        emptyAppointmentList.setVisibility(View.VISIBLE);
                    }

                    DataAdapterUserAppointment adapterUserAppointment = new DataAdapterUserAppointment(
                            this.getApplicationContext(), dataAppointment);

                    recyclerView.setAdapter(adapterUserAppointment);

                    progressDialog.dismiss();
                }, (err) -> {
                        progressDialog.dismiss();
                        err.printStackTrace();

                        // A failed load shows the same empty label as an empty result, plus a
                        // toast explaining the error.
                        emptyAppointmentList.setVisibility(View.VISIBLE);
						notificationService.doToastNotification(getApplication(), R.string.error_general_communication);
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
