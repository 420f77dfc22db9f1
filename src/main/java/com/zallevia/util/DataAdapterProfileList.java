/*
 * Rows of ProfileListActivity: each profile's full name and kinship. A tap opens the profile, or,
 * when the list was opened to pick a patient for a consultation (showLink), stores the profile as
 * "patient_profile" and goes on to the specialities.
 */
package com.zallevia.util;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.zallevia.ProfileActivity;
import com.zallevia.R;
import com.zallevia.SpecialtyListActivity;
import com.zallevia.patient.dto.PatProfile;

import java.util.ArrayList;

/**
 * Whether a tap picks a patient or opens a profile is fixed at construction by showLink; the list
 * is held by reference and must be non-null, as getItemCount does not check it.
 */
public class DataAdapterProfileList extends RecyclerView.Adapter<DataAdapterProfileList.ViewHolder> {
    private final Context context;
    private final ArrayList<PatProfile> profiles;
    /**
     * Set once per adapter, so every row of one list behaves the same way on a tap.
     */
    private final boolean showLink;

    public DataAdapterProfileList(Context context, ArrayList<PatProfile> profiles, boolean showLink) {
        this.context = context;
        this.profiles = profiles;
        this.showLink = showLink;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PatProfile profile = profiles.get(position);
        // Both texts are read through the profile; a profile with no person or no kinship throws
        // while it is bound.
        holder.name.setText(profile.getAdmPerson().getFullName());
        holder.kinship.setText(profile.getKinshipId().getName());
        // The context is the application's, hence NEW_TASK.
        holder.itemView.setOnClickListener(v -> {
            Intent intent;
            if (showLink) {
                // Hawk stores the whole profile under this key before the next screen starts, so
                // it is already present when that screen opens; picking again replaces the earlier
                // value.
                Hawk.put("patient_profile", profile);
                intent = new Intent(context, SpecialtyListActivity.class);
            } else {
                intent = new Intent(context, ProfileActivity.class);
                // longValue() makes the "id" extra a long; a null profileId throws only when the
                // row is tapped.
                intent.putExtra("id", profile.getProfileId().longValue());
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    /**
     * Caches the name and kinship views found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView kinship;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_profile_name);
            kinship = (TextView) view.findViewById(R.id.tv_profile_kinship);
        }
    }
}
