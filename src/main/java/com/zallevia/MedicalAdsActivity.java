/*
 * Offers actions for one appointment. Each handler opens the prescription, recommendation or
 * medical note screen with the appointment id, or returns to the doctor menu. The id is read once
 * in onCreate and shared by all three add handlers.
 */
package com.zallevia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MedicalAdsActivity extends AppCompatActivity {

    private long appointmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_ads);

        // getExtras returns null when the intent has no extras, and this line then throws. A
        // missing appointmentId key yields 0.
        appointmentId = this.getIntent().getExtras().getLong("appointmentId");
    }

    public void addPrescriptionMedic(View view){
        Intent prescriptionIntent = new Intent(this, MedicalPrescriptionActivity.class);
        // Each started screen gets, under the same key, the appointmentId read in onCreate.
        prescriptionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        prescriptionIntent.putExtra("appointmentId", appointmentId);
        startActivity(prescriptionIntent);
    }

    public void addRecommendationMedic(View view){
        Intent recommendationIntent = new Intent(this, MedicalRecommendationActivity.class);
        recommendationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        recommendationIntent.putExtra("appointmentId", appointmentId);
        startActivity(recommendationIntent);
    }

    public void addMedicalNoteMedic(View view){
        Intent medicalNoteIntent = new Intent(this, MedicalNoteActivity.class);
        medicalNoteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        medicalNoteIntent.putExtra("appointmentId", appointmentId);
        startActivity(medicalNoteIntent);
    }

    public void goOut(View view)    {
        // No appointment id is passed, and this screen is not finished, so it stays on the back
        // stack.
        Intent intent = new Intent(this,MenuDoctorActivity.class);
        startActivity(intent);
    }

}
