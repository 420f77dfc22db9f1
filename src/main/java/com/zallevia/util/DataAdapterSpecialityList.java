/*
 * Rows of SpecialtyListActivity: one speciality name each; a tap opens the disclaimer for that
 * speciality.
 */
package com.zallevia.util;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevia.DisclaimerActivity;
import com.zallevia.R;
import com.zallevia.doctor.dto.DocSpeciality;

import java.util.ArrayList;

/**
 * Takes an Activity, not any Context, and hands it to DisclaimerActivity.showDisclaimerActivity on
 * a tap; the list is held by reference and must be non-null.
 */
public class DataAdapterSpecialityList extends RecyclerView.Adapter<DataAdapterSpecialityList.ViewHolder> {
    private final ArrayList<DocSpeciality> specialities;
    private final Activity activity;

    public DataAdapterSpecialityList(ArrayList<DocSpeciality> specialities, Activity activity) {
        this.specialities = specialities;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached, since
        // RecyclerView attaches rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speciality_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DocSpeciality speciality = specialities.get(position);
        holder.name.setText(speciality.getName());
        // The lambda captures this row's whole DocSpeciality object, not only an id, and passes it
        // on; a recycled holder gets its listener replaced on each bind.
        holder.itemView.setOnClickListener(v -> DisclaimerActivity.showDisclaimerActivity(activity, speciality));
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so a null list throws here rather than showing nothing.
        return specialities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_speciality_name);
        }
    }
}
