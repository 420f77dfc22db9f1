/*
 * Rows of AppointmentListActivity: speciality and start date of each appointment; a tap opens its
 * detail.
 */
package com.zallevia.util;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevia.AppointmentDetailActivity;
import com.zallevia.R;
import com.zallevia.patient.dto.PatMedicalAppointment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the caller's appointment list by reference; a null list is allowed and simply shows no
 * rows.
 */
public class DataAdapterUserAppointment extends RecyclerView.Adapter<DataAdapterUserAppointment.ViewHolder> {
    /**
     * Used only to start the detail screen on a tap.
     */
    private final Context context;
    private final ArrayList<PatMedicalAppointment> appointments;

    public DataAdapterUserAppointment(Context context, ArrayList<PatMedicalAppointment> appointments) {
        this.context = context;
        this.appointments = appointments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_appointment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PatMedicalAppointment appointment = appointments.get(position);
        // A null speciality on an appointment throws here, while the row is bound.
        holder.speciality.setText(appointment.getDocSpecialityId().getName());
        Date startDate = appointment.getStartDate();
        // A missing start date shows "Sin información"; otherwise the date is written as
        // year/month/day with slashes and a 12-hour clock with a US AM/PM marker, so a time of
        // 14:30 prints as "02:30 PM", in the device's default time zone.
        holder.date.setText(startDate == null ? "Sin información"
                : new SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale.US).format(startDate));
        // The context is the application's, hence NEW_TASK.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, AppointmentDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The id is unboxed to a long under "appointmentId"; a null id throws when the row is
            // tapped, not when it is bound.
            intent.putExtra("appointmentId", appointment.getPatMedicalAppointmentId().longValue());
            context.startActivity(intent);
        });
    }

    // AppointmentListActivity passes a null list when the answer has no data.
    @Override
    public int getItemCount() {
        return appointments == null ? 0 : appointments.size();
    }

    /**
     * Caches the speciality and date views found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView speciality;
        final TextView date;

        ViewHolder(View view) {
            super(view);
            speciality = (TextView) view.findViewById(R.id.tv_appointment_speciality);
            date = (TextView) view.findViewById(R.id.tv_appointment_date);
        }
    }
}
