/*
 * Collects a date and a time from picker dialogs and opens MenuActivity once both text fields are
 * non-empty. A single Calendar, myCalendar, holds the choices. The date picker writes year, month
 * and day into it, and the time picker writes hour and minute. Each picker then formats the whole
 * Calendar into its own field. The pickers open preset from myCalendar, so they start at the
 * current moment the first time and at the last choice after that.
 */
package com.zallevia;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.zallevia.cdi.App;
import com.zallevia.databinding.ActivityDateBinding;
import com.zallevia.ui.ZalleViaActivity;
import com.zallevia.ui.NotificationService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class DateActivity extends ZalleViaActivity implements AdapterView.OnItemSelectedListener {

    @Inject
    NotificationService notificationService;
    ActivityDateBinding binding;
    /**
     * Set to the current date and time when the activity is created; both pickers read their start
     * values from it and write their results back.
     */
    Calendar myCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_date);
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getNetComponent().inject(this);
        ButterKnife.bind(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_date);
    }

    public void onClickAcceptDate(View view) {
        if (validates()) {
            // Only navigation happens on success; the chosen date and time are not put into the
            // Intent.
            Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
            startActivity(intent);
        } else {
            notificationService.doToastNotification(getActivity(), "Hay campos que son requeridos");
        }
    }

    /**
     * Checks both fields without stopping at the first empty one, so both can show an error at
     * once; e.g. two empty fields give two errors and false. setError(null) clears an error left
     * from an earlier attempt.
     */
    public boolean validates(){
        boolean valid = true;

        String newDate = binding.newDate.getText().toString();
        String newDateHour = binding.newHourDate.getText().toString();

        if (newDate.length() == 0) {
            binding.newDate.setError("Este campo es requerido");
            valid = false;
        } else {
            binding.newDate.setError(null);
        }

        if (newDateHour.length() == 0) {
            binding.newHourDate.setError("Este campo es requerido");
            valid = false;
        } else {
            binding.newHourDate.setError(null);
        }

        return valid;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void onDatePickerClick(View view) {
        DatePickerDialog.OnDateSetListener date = (v, year, month, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            // The picker's month is 0-based like Calendar.MONTH, so it is stored without
            // adjustment.
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Only the date text is refreshed here; the time text keeps its own formatting of the
            // same Calendar.
            updateNewDate();
        };

        new DatePickerDialog(this, android.R.style.Theme_Holo_Dialog,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    public void updateNewDate() {
        // Gives a four-digit year and zero-padded month and day separated by slashes; Locale.US
        // keeps the digits and separators fixed regardless of device settings.
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.newDate.setText(sdf.format(myCalendar.getTime()));
    }

    public void onTimePickerClick(View view) {
        TimePickerDialog.OnTimeSetListener time = (v, selectedHour, selectedMinute) -> {
            // Setting only hour and minute leaves the chosen date untouched, so both fields
            // describe one Calendar.
            myCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
            myCalendar.set(Calendar.MINUTE, selectedMinute);
            updateNewTimeDate();
        };

        new TimePickerDialog(
                this,
                time,
                myCalendar.get(Calendar.HOUR_OF_DAY),
                myCalendar.get(Calendar.MINUTE),
                false
        ).show();
    }

    public void updateNewTimeDate() {
        // hh runs 1 to 12 and aa adds the AM/PM marker, so hour 13 and minute 5 become "01:05"
        // plus the PM marker; with no locale given, the marker follows the device default.
        String timeFormat = "hh:mm aa";
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        binding.newHourDate.setText(sdf.format(myCalendar.getTime()));
    }

    private DateActivity getActivity() {
        return this;
    }

}
