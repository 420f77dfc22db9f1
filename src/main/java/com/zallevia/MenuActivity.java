/*
 * Shows the patient's home screen: a toolbar with a navigation drawer whose header and greeting
 * are filled from the session stored in Hawk under "Session". The drawer's profile entry and the
 * two appointment buttons open ProfileListActivity. Before starting it they write a "showLink"
 * flag into Hawk, and the appointment buttons also write the service type. Logout, from the drawer
 * or the action bar, goes through SplashActivity.doLogout and then finishes this screen. The
 * static go method opens this screen as the root of a fresh task.
 */
package com.zallevia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallevia.cdi.App;
import com.zallevia.security.dto.AuthResponse;
import com.zallevia.util.DrConfig;
import com.orhanobut.hawk.Hawk;

public class MenuActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    AuthResponse authData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ((App) getApplication()).getNetComponent().inject(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's menu icon. syncState runs after the toggle
        // is registered so the icon matches whether the drawer is open, including after the
        // activity is recreated.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        //Nav Menu Side//
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        //End Nav Menu Side/
        /**
         * SET DATA FROM SESSION
         * */
        authData = Hawk.get("Session");

        Bundle extras = getIntent().getExtras();

        /** si no se eligio el genero, se queda con genero indefinido */
        if (authData.getGender() == null) authData.setGender((short)2);

        // Name and email go into the drawer header at index 0, and the full name also goes into
        // tv_user_name in the main content.
        View header=navigationView.getHeaderView(0);

        ((TextView) header.findViewById(R.id.current_name_user)).setText(authData.getFullName());
        ((TextView) header.findViewById(R.id.current_email_user)).setText(authData.getEmail());
        ((TextView) findViewById(R.id.tv_user_name)).setText(authData.getFullName());

        ImageView profileDefaultImage = (ImageView)header.findViewById(R.id.current_profile_image_nav_header);

        /** Take default image and put it in the view */
        if (authData.getProfileImage() == null || authData.getProfileImage().equals("")) {
            // Gender 0 picks the female drawable, 1 the male one and 2 the generic person icon.
            // Any other value leaves the image as the layout set it.
            switch (authData.getGender()) {
                case 0:
                    profileDefaultImage.setImageResource(R.drawable.default_female);
                    break;
                case 1:
                    profileDefaultImage.setImageResource(R.drawable.default_male);
                    break;
                case 2:
                    profileDefaultImage.setImageResource(R.drawable.ic_person);
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_patient_logout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()){
            case R.id.ic_log_out:
                // doLogout receives this activity as its context, then finish removes the menu
                // screen so back cannot return to it.
                SplashActivity.doLogout(this);
                finish();
                break;
        }
        // Only the logout item is handled, but every item is reported as consumed.
        return true;
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back only closes an open drawer. super.onBackPressed is never called, so with the drawer
        // closed back does nothing and the user stays here.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        switch (item.getItemId()){
            case R.id.nav_my_profile:
                Intent intent = new Intent(getApplicationContext(),
                        ProfileListActivity.class);
                // The start uses the application context, which is why FLAG_ACTIVITY_NEW_TASK is
                // set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Stored as false here and as true in goListProfile, so ProfileListActivity is
                // opened with a different value depending on whether it was reached from the
                // drawer or from an appointment button.
                Hawk.put("showLink", false);
                startActivity(intent);
                break;
            case R.id.nav_log_out:
                logoutPatient();
                break;
        }
        // The drawer is closed after every selection, including logout, where the activity is
        // already finishing.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**starts a new chat appointment*/
    public void newChatAppointment(View view) {
        // Takes a View so the layout can bind it as an onClick handler; the argument is not used.
        goListProfile(DrConfig.TYPE_SERVICE_CHAT);
    }

    /**starts a new appointment video call*/
    public void newVideoCallAppointment(View view) {
        goListProfile(DrConfig.TYPE_SERVICE_VIDEO);
    }

    /**goes to select the profile, where the appointment is going to associate*/
    private void goListProfile(short typeOfService){
        Intent intent = new Intent(this, ProfileListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Hawk.put("showLink", true);
        // type_service holds DrConfig.TYPE_SERVICE_CHAT or TYPE_SERVICE_VIDEO as a short. Both
        // keys are written before startActivity, so they are stored when the next screen is
        // created.
        Hawk.put("type_service", typeOfService);
        startActivity(intent);
    }

    /**logout*/
    private void logoutPatient(){
        SplashActivity.doLogout(this);
        finish();
    }

    public static void go(Context context){
        Intent intent = new Intent(context, MenuActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity already in the task.
        // MenuActivity becomes the task's only entry, and back cannot reach earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
