/*
 * Shows one patient profile, identified by the "id" extra, and lets the user edit it, change its
 * email, or start a chat or video appointment from it. onCreate binds the layout, then loadProfile
 * fetches the profile from PatProfileService. The result is kept in patProfile and fills the
 * binding plus the gender and birthday views, and rows with empty values are hidden. The
 * appointment buttons pass patProfile on as it is at the moment of the tap. A RESULT_OK result for
 * request code 2030 loads the profile again.
 */
package com.zallevia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.zallevia.cdi.App;
import com.zallevia.databinding.ActivityProfileBinding;
import com.zallevia.patient.dto.AdmPerson;
import com.zallevia.patient.dto.PatProfile;
import com.zallevia.patient.rest.PatProfileService;
import com.zallevia.ui.ZalleViaActivity;
import com.zallevia.ui.NotificationService;
import com.zallevia.util.DrConfig;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileActivity extends ZalleViaActivity {

    /**
     * Starts as an empty profile rather than null, so the buttons can run before the load
     * finishes; the server result replaces it on success.
     */
    PatProfile patProfile = new PatProfile();

    ActivityProfileBinding binding;

    @Inject
    PatProfileService patProfileService;

    @Inject
    NotificationService notificationService;

    Long id;
    /** The running request, released in onDestroy. */
    private Subscription subscription;

    String format = "yyyy/MM/dd";
    /**
     * Locale.US keeps digits and separators fixed whatever the device locale, so 5 March 1990 is
     * shown as 1990/03/05.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ((App) getApplication()).getNetComponent().inject(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow);
        }

        // Bundle.getLong returns 0 when the "id" key is absent, and the request then asks for id
        // 0.
        id = getIntent().getExtras().getLong("id");

        // The binding created here is the one that loadProfile and the click listener write to.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);

        // finish runs before startActivity so this screen does not remain under the edit screen.
        // The application context is why FLAG_ACTIVITY_NEW_TASK is set.
        binding.editCurrentProfile.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), UpdateProfileActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("profileId", id);
            finish();
            startActivity(intent);
        });

        loadProfile();
    }

    public void goChat(View view){
        goSpecialityList(DrConfig.TYPE_SERVICE_CHAT);
    }

    public void goVideoCall(View view){
        goSpecialityList(DrConfig.TYPE_SERVICE_VIDEO);
    }

    /** goes to selections of speciality families*/
    private void goSpecialityList(short typeService){
        Intent intent = new Intent(getApplicationContext(),
                SpecialtyListActivity.class);
        // The profile id travels in the intent, while the whole profile and the service type go
        // into Hawk under "patient_profile" and "type_service"; both writes happen before
        // startActivity.
        intent.putExtra("profileId", patProfile.getProfileId());
        Hawk.put("patient_profile", this.patProfile);
        Hawk.put("type_service", typeService);
        startActivity(intent);
    }

    public void editEmail(View view){
        // Nothing happens until a profile with a person is present; the dialog gets that person's
        // id and current email.
        if(patProfile != null){
            AdmPerson person = patProfile.getAdmPerson();
            if(person != null){
                String email = person.getEmailPerson();
                Long personId = person.getPersonId();
                UpdateEmailActivity.showUpdateEmailDialog(this, personId, email);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 2030 reloads the profile, and every result is still
        // passed on to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 2030){
            loadProfile();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_patient_logout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        switch (id){
            // The toolbar's up arrow, whose icon is set in onCreate, acts like the back button.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.ic_log_out:
                SplashActivity.doLogout(this);
                finish();
                break;
        }
        return true;
    }

    private void loadProfile(){
        if(id != null){
            // The dialog cannot be cancelled, so the screen stays blocked until the success or
            // error handler dismisses it, which each does first.
            final ProgressDialog progressDialog = new ProgressDialog(ProfileActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Cargando perfil...");
            progressDialog.show();
            Observable<PatProfile> patProfileObservable;
            patProfileObservable = patProfileService.findById(id);

            // The request runs on a new thread and its result arrives on the main thread, where
            // the binding and the dialog can be touched.
            subscription = patProfileObservable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            res -> {
                                progressDialog.dismiss();
                                this.patProfile = res;
                                binding.setPatProfile(this.patProfile);
                                AdmPerson patientPerson = this.patProfile.getAdmPerson();
                                // Gender 0 shows the female picture and "Femenino", and 1 shows
                                // the male picture and "Masculino". Any other value gives the
                                // default image and "Indefinido".
                                switch (patientPerson.getGender()){
                                    case 0:
                                        binding.profileImageAct.setImageResource(R.drawable.default_female);
                                        binding.tvGender.setText("Femenino");
                                        break;
                                    case 1:
                                        binding.profileImageAct.setImageResource(R.drawable.default_male);
                                        binding.tvGender.setText("Masculino");
                                        break;
                                    default:
                                        binding.profileImageAct.setImageResource(R.drawable.default_image);
                                        binding.tvGender.setText("Indefinido");
                                            break;
                                }

                                // A null birthday shows a fixed message instead of a formatted
                                // date.
                                binding.tvBirthday.setText(patientPerson.getBirthday() == null ?
                                        "No hay informaci\u00f3n disponible":sdf.format(patientPerson.getBirthday()));

                                //SET INFORMATION FOR OCULTAR IN A CASE IS NULL
                                // The user's own profile may have no kinship; it is hidden then.
                                showIfIsNotNull(this.patProfile.getKinshipId() == null ? null : this.patProfile.getKinshipId().getName(),
                                        binding.tvRelationship, binding.lblRelationship);
                                // Each optional field hides both its value and its label when it
                                // is null or empty, so no blank rows are shown.
                                showIfIsNotNull(patientPerson.getMobilePhone(),
                                        binding.tvMobileNumber, binding.lblMobileNumber);
                                showIfIsNotNull(patientPerson.getHomePhone(),
                                        binding.tvHomeNumber, binding.lblHomeNumber);
                                showIfIsNotNull(patientPerson.getOfficePhone(),
                                        binding.tvOfficeNumber, binding.lblOfficeNumber);
                                showIfIsNotNull(this.patProfile.getAllergy(),
                                        binding.tvAllergy, binding.lblAllergy);
                                showIfIsNotNull(this.patProfile.getSurgery(),
                                        binding.tvSurgery, binding.lblSurgery);
                                showIfIsNotNull(this.patProfile.getDisease(),
                                        binding.tvDisease, binding.lblDisease);
                                showIfIsNotNull(this.patProfile.getMedicine(),
                                        binding.tvMedicine, binding.lblMedicine);
                            },
                            err -> {
                                // On error the dialog closes, the stack trace is logged and a
                                // general communication toast appears; the views keep whatever
                                // they showed before.
                                progressDialog.dismiss();
                                err.printStackTrace();
                                notificationService.doToastNotification(ProfileActivity.this, R.string.error_general_communication);
                            });
        }
    }

    /** Show information is not null or ocult */
    private void showIfIsNotNull(String value, TextView tv, TextView lbl){
        // TextUtils.isEmpty is true for both null and "", and GONE also frees the space those
        // views took in the layout.
        if(TextUtils.isEmpty(value)){
            tv.setVisibility(View.GONE);
            lbl.setVisibility(View.GONE);
        }else {
            tv.setText(value);
        }
    }

    private ProfileActivity getActivity() {
        return this;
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
