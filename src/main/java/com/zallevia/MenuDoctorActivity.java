/*
 * Shows the doctor's home screen, whose layout buttons call the public View handlers by name; only
 * the patients handler opens another screen. Logout from the action bar calls
 * SplashActivity.doLogout and finishes. Because back is ignored, this screen is left only by
 * logging out or by a screen it starts.
 */
package com.zallevia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zallevia.cdi.App;

public class MenuDoctorActivity extends AppCompatActivity {

    /**doctor's id*/
    private Integer doctorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_doctor);
        ((App) getApplication()).getNetComponent().inject(this);
    }

    public void goNewChat(View view){}


    public void myChats(View view){}

    /**goes to list my patients from view*/
    public void myPatients(View view){
        // Started without flags, so MyPatientActivity sits above this screen and back from it
        // returns here.
        Intent intent = new Intent(this, MyPatientActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_doctor_logout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch(item.getItemId()){
            case R.id.ic_log_out_doctor:
                logoutDoctor();
                break;
        }
        // Every item is reported as consumed, whether or not it was handled.
        return true;
    }

    private void logoutDoctor(){
        SplashActivity.doLogout(this);
        finish();
    }

    /** back navigation is disabled on this screen */
    @Override
    public void onBackPressed() {
    }
}
