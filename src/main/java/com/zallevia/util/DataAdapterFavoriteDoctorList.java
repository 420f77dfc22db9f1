/*
 * Rows of MedicListAvailableActivity: each favourite doctor's full name; a tap opens the doctor's
 * profile.
 */
package com.zallevia.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevia.DoctorProfileActivity;
import com.zallevia.R;
import com.zallevia.doctor.dto.DocDoctor;

import java.util.ArrayList;

/**
 * Keeps the caller's list by reference, so the owner must notify the adapter after changing it;
 * the context is held only to start the profile screen on a tap.
 */
public class DataAdapterFavoriteDoctorList extends RecyclerView.Adapter<DataAdapterFavoriteDoctorList.ViewHolder> {
    private final Context context;
    private final ArrayList<DocDoctor> doctors;

    public DataAdapterFavoriteDoctorList(Context context, ArrayList<DocDoctor> doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so its layout params apply, but not attached:
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_doctor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DocDoctor doctor = doctors.get(position);
        // Reads the name through doctor, then admUser, then admPerson; a null at any step throws
        // while the row is bound.
        holder.name.setText(doctor.getAdmUser().getAdmPerson().getFullName());
        // The lambda captures this row's doctor and reads its id only when tapped; a recycled
        // holder gets a new listener on each bind.
        holder.itemView.setOnClickListener(v -> DoctorProfileActivity.showDoctorProfile(context, doctor.getDoctorId()));
    }

    // MedicListAvailableActivity passes a null list when the service answers nothing.
    @Override
    public int getItemCount() {
        // A count of zero means onBindViewHolder is never called, so a null list is never indexed.
        return doctors == null ? 0 : doctors.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_doctor_name);
        }
    }
}
