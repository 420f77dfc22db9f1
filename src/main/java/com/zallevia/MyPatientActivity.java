/*
 * Requests the patient list for the logged-in user. onCreate injects the services, reads the user
 * id from the session stored in Hawk under "Session", and asks PatientService for the first page.
 * The request runs off the main thread. A failure comes back on the main thread as a logged stack
 * trace and a toast.
 */
package com.zallevia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.zallevia.cdi.App;
import com.zallevia.patient.dto.PatientPagination;
import com.zallevia.patient.rest.PatientService;
import com.zallevia.security.dto.AdmUser;
import com.zallevia.security.dto.AuthResponse;
import com.zallevia.ui.NotificationService;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyPatientActivity extends AppCompatActivity {

    /**
     * Recycler view for patient
     * */
    private RecyclerView recyclerView;

    /**Array table for users*/
    private ArrayList<AdmUser> dataAdmUser;

    @Inject
    NotificationService notificationService;
    @Inject
    PatientService patientService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_patient);
        ((App) getApplication()).getNetComponent().inject(this);

        AuthResponse authData = Hawk.get("Session");
        Long userId = authData.getUserId();


        loadPatient(userId);
    }

    private void loadPatient(Long userId){
        // The first page of five with nothing skipped: page 1, max 5, skipped 0. skipped is a long
        // that is cast to int for the call.
        int max = 5;
        int page = 1;
        long skipped = 0;
        Observable<PatientPagination> patientObservable = patientService.findAllPatient(
                page, max, (int)skipped, userId);
        // subscribeOn a new thread keeps the network call off the UI thread, and observeOn the
        // main thread lets the error handler show a toast.
        patientObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> {
                    },
                        err -> {
                            err.printStackTrace();
                            notificationService.doToastNotification(MyPatientActivity.this,
                                    R.string.error_general_communication);
                        });
    }
}
