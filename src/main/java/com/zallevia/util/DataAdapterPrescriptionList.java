/*
 * Rows of the prescriptions in AppointmentDetailActivity: the note and the dose; rows do nothing
 * on a tap.
 */
package com.zallevia.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevia.R;
import com.zallevia.patient.dto.DocMedicalPrescription;

import java.util.ArrayList;

/**
 * Keeps the caller's prescription list by reference; the list must be non-null, since getItemCount
 * reads its size without a check, and an empty list gives no rows.
 */
public class DataAdapterPrescriptionList extends RecyclerView.Adapter<DataAdapterPrescriptionList.ViewHolder> {
    private final ArrayList<DocMedicalPrescription> prescriptions;

    // The context is not needed: the rows only show text.
    public DataAdapterPrescriptionList(Context context, ArrayList<DocMedicalPrescription> prescriptions) {
        this.prescriptions = prescriptions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so the row's layout params apply, but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prescription_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DocMedicalPrescription prescription = prescriptions.get(position);
        holder.note.setText(prescription.getPrescriptionNote());
        // The dose is joined to a fixed label, so a dose of "1 tableta" shows as "Dosis: 1
        // tableta"; rows get no click listener.
        holder.dose.setText("Dosis: " + prescription.getDose());
    }

    @Override
    public int getItemCount() {
        return prescriptions.size();
    }

    /**
     * Finds both TextViews once per inflated row, so binding does no view lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView note;
        final TextView dose;

        ViewHolder(View view) {
            super(view);
            note = (TextView) view.findViewById(R.id.tv_prescription_note);
            dose = (TextView) view.findViewById(R.id.tv_prescription_dose);
        }
    }
}
