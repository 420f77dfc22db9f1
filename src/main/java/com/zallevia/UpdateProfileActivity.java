/*
 * Edits a family member's patient profile, either creating a new one or updating an existing one,
 * depending on whether the launching intent carries extras. Startup is chained: onCreate fetches
 * the kinship list, the kinship callback fills the relationship spinner, and only then does
 * loadProfileUpdate fetch the profile and its clinical history. That order lets the loaded kinship
 * be matched against the spinner's entries. Form input reaches the shared profile field through
 * data binding, the spinner listener and the date picker. Saving copies the four clinical-history
 * text fields into the profile and sends it wrapped in patProfileInformation to either add or
 * update.
 */
package com.zallevia;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.zallevia.cdi.App;
import com.zallevia.databinding.ActivityUpdateProfileBinding;
import com.zallevia.patient.dto.PatClinicalHistory;
import com.zallevia.patient.dto.PatClinicalHistoryCategory;
import com.zallevia.patient.dto.PatKinship;
import com.zallevia.patient.dto.PatProfile;
import com.zallevia.patient.dto.PatProfileBean;
import com.zallevia.patient.rest.ClinicalHistoryCategoryService;
import com.zallevia.patient.rest.KinshipService;
import com.zallevia.patient.rest.PatProfileService;
import com.zallevia.ui.ZalleViaActivity;
import com.zallevia.ui.NotificationService;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateProfileActivity extends ZalleViaActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Starts at the current date and time and afterwards holds the last date chosen in the picker;
     * the picker opens on this value.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * The object the layout is bound to and every save sends; loadProfileUpdate replaces it with
     * the fetched profile, so later edits go to that object.
     */
    PatProfile profile;
    PatProfileBean patProfileInformation;
    ActivityUpdateProfileBinding binding;
    /**
     * Stays null until the kinship request succeeds; loadProfileUpdate iterates it, so it must be
     * filled first.
     */
    private ArrayList<PatKinship> dataKinship;
    @Inject KinshipService kinshipService;
    @Inject PatProfileService patProfileService;
    @Inject NotificationService notificationService;
    @Inject ClinicalHistoryCategoryService clinicalHistoryCategoryService;
    /**
     * Null in create mode, which makes loadProfileUpdate do nothing.
     */
    private Long profileId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        ((App) getApplication()).getNetComponent().inject(this);
        patProfileInformation = new PatProfileBean();
        profile = new PatProfile();
        // Listeners and data are attached to this binding, so the binding must exist before any of
        // the steps below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile);
        binding.setPatProfile(profile);
        binding.spinnerRelationship.setOnItemSelectedListener(this);
        binding.spinnerGender.setOnItemSelectedListener(this);
        binding.btnCancel.setOnClickListener(cancel-> finish());
        Bundle b = getIntent().getExtras();
        // Extras decide the mode: with extras only the update button stays visible, without them
        // only the create button. Bundle.getLong returns 0 when the key is absent, so extras
        // lacking "profileId" still select update mode with id 0.
        if (b != null) {
            profileId=b.getLong("profileId");
            binding.btnSave.setVisibility(View.GONE);
        }else{
            binding.btnSaveUpdate.setVisibility(View.GONE);
        }

        // Starts the chain that ends in loadProfileUpdate.
        getKinship();
    }

    public void loadProfileUpdate(Long profileId){
        if (profileId!=null) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Cargando perfil...");
            progressDialog.show();


            patProfileService.findById(profileId).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
                profile = res;
                binding.setPatProfile(profile);
                String myFormat = "yyyy/MM/dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // Uses the stored gender value directly as the spinner position, matching how
                // onItemSelected saves the position as the gender.
                binding.spinnerGender.setSelection(profile.getAdmPerson().getGender());
                int kinshipId = profile.getKinshipId().getKinshipId();
                // Selects the spinner row whose kinship id equals the profile's; if no row
                // matches, the selection is left unchanged.
                for (int i = 0; i < dataKinship.size(); i++) {
                    if (dataKinship.get(i).getKinshipId().equals(kinshipId)) {
                        binding.spinnerRelationship.setSelection(i);
                    }
                }
                // A kinship id of -1 disables the relationship spinner.
                binding.spinnerRelationship.setEnabled(kinshipId != -1);
                getClinicalHistoryByProfileId(profile.getProfileId());
                // Dates use the same yyyy/MM/dd pattern as updateBirthDay, so 7 March 1990 shows
                // as 1990/03/07; a null birthday gives an empty field.
                binding.birthDay.setText(profile.getAdmPerson().getBirthday() == null ? "" : sdf.format(profile.getAdmPerson().getBirthday()));
                // The dialog cannot be cancelled, so it stays up until one of these callbacks
                // dismisses it.
                progressDialog.dismiss();
            }, err -> {
                notificationService.doToastNotification(this, R.string.error_general_communication);
                progressDialog.dismiss();
                err.printStackTrace();
            });
        }
    }
    public void getClinicalHistoryByProfileId(Long profileId) {
        // Reads the response by position and needs at least four entries: index 0 fills allergies,
        // 1 surgeries, 2 diseases and 3 medicines.
        clinicalHistoryCategoryService.findByProfileId(profileId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            binding.inputAllergy.setText(res.get(0).getValue());
            binding.inputSurgery.setText(res.get(1).getValue());
            binding.inputDiseases.setText(res.get(2).getValue());
            binding.inputMedicines.setText(res.get(3).getValue());
        }, err -> {
            notificationService.doToastNotification(getActivity(), R.string.error_general_communication);
            err.printStackTrace();
        });
    }
    public void onClickSignUpFamily(View view) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Guardando perfil...");
        progressDialog.show();
        // The button stays disabled while the request runs and is enabled again only on error, so
        // a second tap cannot send the profile twice.
        binding.btnSave.setEnabled(false);
        createClinicalHistory();
        patProfileInformation.setProfile(profile);
        patProfileInformation.setClinicalHistoryList(profile.getPatClinicalHistoryList());
        patProfileService.add(patProfileInformation).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                            Intent intent = new Intent(getApplicationContext(), ProfileListActivity.class);
                            // The intent is started from the application context, not from an
                            // activity, and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Stores false under the "showLink" key in Hawk storage before
                            // returning to the profile list.
                            Hawk.put("showLink", false);
                            progressDialog.dismiss();
                            finish();
                            startActivity(intent);
                        },
                        error -> {
                            notificationService.doToastNotification(getActivity(), R.string.error_general_communication);
                            binding.btnSave.setEnabled(true);
                            progressDialog.dismiss();
                            error.printStackTrace();
                        });
    }

    /**
     * Does the same as onClickSignUpFamily but calls update, and it leaves the save button enabled
     * during the request.
     */
    public void saveUpdate(View view) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Guardando...");
        progressDialog.show();
        createClinicalHistory();
        patProfileInformation.setProfile(profile);
        patProfileInformation.setClinicalHistoryList(profile.getPatClinicalHistoryList());
        patProfileService.update(patProfileInformation).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                            Intent intent = new Intent(getApplicationContext(), ProfileListActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Hawk.put("showLink", false);
                            progressDialog.dismiss();
                            finish();
                            startActivity(intent);
                        },
                        err -> {
                            progressDialog.dismiss();
                            err.printStackTrace();
                            notificationService.doToastNotification(getActivity(), R.string.error_general_communication);
                        });
    }

    /**
     * Builds a new list on every call, so repeated saves replace the history and do not append to
     * it. Each entry pairs a text field with a fixed category: 1 allergies, 2 medicines, 3
     * surgeries and 4 diseases.
     */
    public void createClinicalHistory(){
        ArrayList<PatClinicalHistory> clinicalHistoryList = new ArrayList<>();
        clinicalHistoryList.add(new PatClinicalHistory(binding.inputAllergy.getText().toString(), new PatClinicalHistoryCategory(1,"Alergias")));
        clinicalHistoryList.add(new PatClinicalHistory(binding.inputMedicines.getText().toString(), new PatClinicalHistoryCategory(2,"Medicamentos")));
        clinicalHistoryList.add(new PatClinicalHistory(binding.inputSurgery.getText().toString(), new PatClinicalHistoryCategory(3,"Cirugias")));
        clinicalHistoryList.add(new PatClinicalHistory(binding.inputDiseases.getText().toString(), new PatClinicalHistoryCategory(4,"Enfermedades")));
        this.profile.setPatClinicalHistoryList(clinicalHistoryList);
    }
    public void getKinship() {
        Observable<List<PatKinship>> kinshipListObservable;
        kinshipListObservable = kinshipService.findAll();
        kinshipListObservable.subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            // The cast assumes the service emits an ArrayList; any other List type would throw
            // ClassCastException here.
            dataKinship = (ArrayList<PatKinship>) res;
            Handler refresh = new Handler(Looper.getMainLooper());
            refresh.post(() -> setKinshipSpinner(dataKinship));
        }, error -> {
            error.printStackTrace();
            notificationService.doToastNotification(getActivity(), R.string.error_general_communication);
        });
    }

    public void onDatePickerClick(View view) {
        // Only year, month and day are set, so the time of day already in myCalendar is kept in
        // the stored birthday. Android passes monthOfYear zero-based, which is also what
        // Calendar.MONTH expects.
        DatePickerDialog.OnDateSetListener date = (datePicker, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateBirthDay();
        };
        new DatePickerDialog(this, android.R.style.Theme_Holo_Dialog, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * Keeps the visible text and the bound profile's birthday in step from a single Calendar
     * reading, for example 1985/12/01 in both.
     */
    public void updateBirthDay() {
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.birthDay.setText(sdf.format(myCalendar.getTime()));
        profile.getAdmPerson().setBirthday(myCalendar.getTime());
    }

    public void setKinshipSpinner(ArrayList<PatKinship> dataKinship) {
        ArrayAdapter<PatKinship> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, dataKinship);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerRelationship.setAdapter(dataAdapter);
        // Loading the profile here, after the adapter is set, makes sure dataKinship and the
        // spinner rows exist when the saved kinship is selected.
        loadProfileUpdate(profileId);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both spinners, and the view id tells them apart.
        switch (parent.getId()) {
            case R.id.spinner_relationship:
                // Stores the selected PatKinship object itself, not just its id.
                profile.setKinshipId((PatKinship) parent.getSelectedItem());
                break;
            case R.id.spinner_gender:
                // The spinner position is stored as the gender code; positions 0, 1 and 2 also
                // choose the female, male or default placeholder image.
                profile.getAdmPerson().setGender((short) position);
                switch (position) {
                    case 0:
                        binding.profileImageSignFamily.setImageResource(R.drawable.default_female);
                        break;
                    case 1:
                        binding.profileImageSignFamily.setImageResource(R.drawable.default_male);
                        break;
                    case 2:
                        binding.profileImageSignFamily.setImageResource(R.drawable.default_image);
                        break;
                }
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_patient_logout, menu);
        // Returning true makes Android show the inflated menu.
        return true;
    }


    /**
     * Handles the home button (goes back) and the logout item.
     *
     * @param item The menu item that was selected.
     * @return Always true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                break;
            case R.id.ic_log_out:
                // Logs out through SplashActivity, then closes this screen.
                SplashActivity.doLogout(this);
                finish();
                break;
        }
        return true;
    }
    /**
     * Gives the activity as the context for toasts.
     */
    private UpdateProfileActivity getActivity() {
        return this;
    }
}
