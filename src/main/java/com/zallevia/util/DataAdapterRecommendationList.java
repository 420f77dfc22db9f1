/*
 * Rows of the recommendations in AppointmentDetailActivity: one text each; rows do nothing on a
 * tap.
 */
package com.zallevia.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevia.R;
import com.zallevia.patient.dto.DocMedicalRecommendation;

import java.util.ArrayList;

/**
 * Keeps the caller's list by reference; it must be non-null, since getItemCount reads its size
 * directly, and an empty list gives no rows.
 */
public class DataAdapterRecommendationList extends RecyclerView.Adapter<DataAdapterRecommendationList.ViewHolder> {
    private final ArrayList<DocMedicalRecommendation> recommendations;

    // The context is not needed: the rows only show text.
    public DataAdapterRecommendationList(Context context, ArrayList<DocMedicalRecommendation> recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params, but not attached; RecyclerView does
        // that.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommendation_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is read by position on every bind; no listener is set, so a tap on a row does
        // nothing.
        holder.text.setText(recommendations.get(position).getRecommendation());
    }

    @Override
    public int getItemCount() {
        return recommendations.size();
    }

    /**
     * Holds the single text view, found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.tv_recommendation);
        }
    }
}
