/*
 * Shows the doctor specialities fetched from SpecialityService in a list, plus the signed-in
 * person's name and email read from the profile cached in Hawk. onCreate binds the views, then
 * initView sets up the list, starts the load and fills the header. The email field is shared by
 * the header, the update button and onActivityResult, which writes a changed email back into the
 * cache. The options menu offers back navigation and logout.
 */
package com.zallevia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevia.cdi.App;
import com.zallevia.doctor.dto.DocSpeciality;
import com.zallevia.doctor.rest.SpecialityService;
import com.zallevia.patient.dto.AdmPerson;
import com.zallevia.patient.dto.PatProfile;
import com.zallevia.ui.ZalleViaActivity;
import com.zallevia.ui.NotificationService;
import com.zallevia.util.DataAdapterSpecialityList;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpecialtyListActivity extends ZalleViaActivity {

    private RecyclerView recyclerView;
    private ArrayList<DocSpeciality> dataDocSpeciality;
    private ProgressDialog progressDialog;
    /** The running request, released in onDestroy. */
    private Subscription subscription;

    @Bind(R.id.empty_speciality_list)
    TextView emptySpecialityList;

    @Inject
    NotificationService notificationService;

    @Inject
    SpecialityService specialityService;

    @Bind(R.id.tv_user_name)
    TextView userName;

    @Bind(R.id.tv_person_email)
    TextView patientEmail;

    @Bind(R.id.btn_update_email)
    Button updateEmail;

    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_specialty_list);
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getNetComponent().inject(this);
        // Views are bound after the content view is set, since the fields are looked up in that
        // layout.
        ButterKnife.bind(this);
        // The empty-list label stays hidden until the load returns nothing or fails.
        emptySpecialityList.setVisibility(View.GONE);
        initView();
    }

    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.list_speciality_recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layout = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layout);
        loadSpecialities();

        // With a cached profile and person, the header shows their name and email and the update
        // button is wired. Otherwise the fallback name stored under "UserFullName" is shown and
        // the email section is hidden.
        PatProfile patProfile = Hawk.get("patient_profile");
        if (patProfile != null) {
            AdmPerson admPerson = patProfile.getAdmPerson();
            if (admPerson != null) {
                userName.setText(admPerson.getFullName());
                email = admPerson.getEmailPerson();
                loadPersonEmail();
                // The listener reads the email field at click time, not when it is set, so it
                // passes the value updated by onActivityResult.
                updateEmail.setOnClickListener(v -> {
                    UpdateEmailActivity.showUpdateEmailDialog(SpecialtyListActivity.this, admPerson.getPersonId(), email);
                });
                return;
            }
        }
        userName.setText(Hawk.get("UserFullName"));
        findViewById(R.id.layout_update_email).setVisibility(View.GONE);
    }

    private void loadPersonEmail() {
        email = email == null ? "" : email.trim();
        if (email.isEmpty()) {
            patientEmail.setTextColor(Color.GRAY);
            patientEmail.setText("Sin correo electrónico");
            updateEmail.setText("Agregar");
        } else {
            // Back from the placeholder's gray to the default color that the name above keeps.
            patientEmail.setTextColor(userName.getTextColors());
            patientEmail.setText(email);
            updateEmail.setText("Cambiar");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Only request code 2030 is handled. Its "result_email" extra replaces the field and
            // is saved into the cached profile, so a later initView reads the new address.
            if (requestCode == 2030) {
                email = data.getStringExtra("result_email");
                PatProfile patProfile = Hawk.get("patient_profile");
                if (patProfile != null) {
                    AdmPerson admPerson = patProfile.getAdmPerson();
                    if (admPerson != null) {
                        admPerson.setEmailPerson(email);
                        Hawk.put("patient_profile", patProfile);
                    }
                }
                loadPersonEmail();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void loadSpecialities() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Cargando especialidades...");
        progressDialog.show();

        Observable<List<DocSpeciality>> specialityListObservable = specialityService.findAll();
        subscription = specialityListObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> {
                            // The result is cast to ArrayList. A null or empty result shows the
                            // empty label but still sets an adapter.
                            dataDocSpeciality = (ArrayList<DocSpeciality>) res;
                            if (this.dataDocSpeciality == null || this.dataDocSpeciality.size() < 1) {
                                emptySpecialityList.setVisibility(View.VISIBLE);
                            }
                            DataAdapterSpecialityList adapterSpecialityList = new DataAdapterSpecialityList(dataDocSpeciality, this);
                            recyclerView.setAdapter(adapterSpecialityList);
                            (new Handler()).post(() -> {
                                progressDialog.dismiss();
                            });
                        }, (err) -> {
                            // On failure the label shows in place of the list and a generic
                            // communication error is shown as a toast.
                            progressDialog.dismiss();
                            emptySpecialityList.setVisibility(View.VISIBLE);
                            notificationService.doToastNotification(getApplication(), R.string.error_general_communication);
                        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_patient_logout, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, so the menu event counts as handled even for ids not matched
        // here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.ic_log_out:
                // After starting the login screen in a cleared task, this activity finishes too.
                SplashActivity.doLogout(this);
                finish();
                break;
        }
        return true;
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
