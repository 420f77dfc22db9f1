/*
 * Shows the signed-in user's patient profiles in a vertical list that is fetched again from the
 * profile service each time the activity comes to the foreground. onCreate sets the layout,
 * injects services through the application's component, binds the views, reads the "showLink" flag
 * and the user's full name from Hawk storage, and prepares the RecyclerView. onResume then calls
 * loadProfiles, which shows a blocking spinner, fetches on a new thread and updates the views on
 * the main thread. An empty result or a failure shows the empty-list text, and a failure also
 * shows a toast. The options menu offers logout, which hands off to SplashActivity and closes this
 * activity.
 */
package com.zallevia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevia.cdi.App;
import com.zallevia.patient.dto.PatProfile;
import com.zallevia.patient.rest.PatProfileService;
import com.zallevia.ui.DialogService;
import com.zallevia.ui.ZalleViaActivity;
import com.zallevia.ui.NotificationService;
import com.zallevia.util.DataAdapterProfileList;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Muestra al usuario la lista de sus perfiles
 */
public class ProfileListActivity extends ZalleViaActivity {
    /**
     * Holds a copy of the last fetched list and is replaced on every successful load; the adapter
     * is built from this copy.
     */
    private ArrayList<PatProfile> dataPatProfile;

    @Inject
    NotificationService notificationService;
    @Inject
    DialogService dialogService;

    @Inject
    PatProfileService patProfileService;


    @Bind(R.id.empty_profile_list)
    TextView emptyProfileList;

    @Bind(R.id.tv_user_name)
    TextView userName;

    private RecyclerView recyclerView;
    /** The running request, released in onDestroy. */
    private Subscription subscription;
    /**
     * Read once in onCreate and passed to every adapter that loadProfiles builds.
     */
    private boolean showLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_profile_list);
        super.onCreate(savedInstanceState);
        ((App)getApplication()).getNetComponent().inject(this);
        // Must follow setContentView, because the binder looks up R.id.empty_profile_list and
        // R.id.tv_user_name in the inflated layout.
        ButterKnife.bind(this);
        showLink = Hawk.get("showLink");
        // Stays hidden until a load finishes with no profiles or fails.
        emptyProfileList.setVisibility(View.GONE);
        userName.setText(Hawk.get("UserFullName"));
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation, so each return to this screen starts a
        // new fetch and shows a new spinner.
        loadProfiles(showLink);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_patient_logout, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.ic_log_out:
                // Hands logout to SplashActivity.doLogout, then finishes this activity so it does
                // not stay on the back stack.
                SplashActivity.doLogout(this);
                finish();
                break;
        }
        // Returns true for every item, including unmatched ones, so no selection is passed on to
        // the base class.
        return true;

    }

    //inicializar vista
    private void initView(){
        recyclerView = (RecyclerView) findViewById(R.id.list_profile_recycler_view);
        // Tells RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
    }


    //cargar perfiles en recycler view
    private void loadProfiles(boolean showLink) {
        // A new non-cancelable dialog is created on every call. The success and error branches
        // both dismiss it, so one of them must run or the screen stays blocked.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Cargando perfiles...");
        progressDialog.show();
        Observable<List<PatProfile>> profileListObservable = patProfileService.findAll();
        // The fetch runs on a new thread, and results come back on the main thread because both
        // callbacks change views.
        subscription = profileListObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    progressDialog.dismiss();
                    dataPatProfile = new ArrayList<>(res);
                    // With zero profiles an earlier list is cleared and only the empty-list text is
                    // shown; profiles hide that text again.
                    if (dataPatProfile.isEmpty()) {
                        recyclerView.setAdapter(null);
                        emptyProfileList.setVisibility(View.VISIBLE);
                    } else {
                        emptyProfileList.setVisibility(View.GONE);
                        // showLink here is the parameter, which onResume fills with the Hawk
                        // value.
                        DataAdapterProfileList adapterProfileList = new DataAdapterProfileList(getApplicationContext(), dataPatProfile, showLink);
                        recyclerView.setAdapter(adapterProfileList);
                    }
                }, err -> {
                    progressDialog.dismiss();
                    // A failure shows the same empty text as an empty result, so the toast is what
                    // tells the two cases apart.
                    emptyProfileList.setVisibility(View.VISIBLE);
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
