/*
 * Shows the patient's favorite doctors in a vertical list, with a message when none come back.
 * onCreate sets the layout, injects services, binds the message view and hides it, then initView
 * sets up the RecyclerView and starts loading. The load shows a blocking spinner and fetches the
 * doctors off the main thread. Back on the main thread, it installs an adapter over the result, or
 * shows the message and an error toast.
 */
package com.zallevia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zallevia.cdi.App;
import com.zallevia.doctor.dto.DocDoctor;
import com.zallevia.patient.rest.PatFavoriteDoctorService;
import com.zallevia.ui.ZalleViaActivity;
import com.zallevia.ui.NotificationService;
import com.zallevia.util.DataAdapterFavoriteDoctorList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedicListAvailableActivity extends ZalleViaActivity {

    private RecyclerView recyclerView;
    private ArrayList<DocDoctor> dataFavoriteDoctor;

    @Bind(R.id.empty_medic_list_available)
    TextView emptyMedicListAvailable;

    @Inject
    PatFavoriteDoctorService patFavoriteDoctorService;

    @Inject
    NotificationService notificationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_medic_list_available);
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getNetComponent().inject(this);
        // Binding must come after setContentView so that emptyMedicListAvailable is found. It is
        // used on the next line.
        ButterKnife.bind(this);

        //Ocultamos el mensaje por defecto
        emptyMedicListAvailable.setVisibility(View.GONE);
        initView();


    }

    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.list_favorite_Doctor_recycler_view);
        // Fixed size tells RecyclerView that changes to the adapter's contents do not change its
        // own size.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        loadFavoriteDoctors();
    }

    private void loadFavoriteDoctors() {
        // The dialog is local to this method and cannot be cancelled, so only the two callbacks
        // below close it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Cargando...");
        progressDialog.show();

        Observable<List<DocDoctor>> favoriteDoctorListObservable = patFavoriteDoctorService.findAll();
        favoriteDoctorListObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                            // The raw cast needs the service to return an ArrayList. Any other
                            // List type would throw ClassCastException here.
                            dataFavoriteDoctor = (ArrayList) res;
                            // A null or empty result reveals the message, but the adapter is still
                            // built from that same value.
                            if (dataFavoriteDoctor == null || dataFavoriteDoctor.size() < 1) {
                                emptyMedicListAvailable.setVisibility(View.VISIBLE);
                            }

                            DataAdapterFavoriteDoctorList adapterFavoriteDoctor = new DataAdapterFavoriteDoctorList(getApplicationContext(), dataFavoriteDoctor);
                            recyclerView.setAdapter(adapterFavoriteDoctor);
                            // The dialog is dismissed only after the adapter is set.
                            progressDialog.dismiss();
                        },
                        err -> {
                            // On error the list gets no adapter, the empty message shows, and a
                            // general communication error is toasted.
                            progressDialog.dismiss();
                            emptyMedicListAvailable.setVisibility(View.VISIBLE);
                            notificationService.doToastNotification(getApplication(), R.string.error_general_communication);
                        });
    }
}
