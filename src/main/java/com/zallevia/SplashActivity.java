/*
 * Forwards at once to LoginWithVoucherActivity and offers a static logout that restarts that
 * screen.
 */
package com.zallevia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent loginActivity = new Intent(this, LoginWithVoucherActivity.class);
        startActivity(loginActivity);
        // Finishing keeps this screen off the back stack.
        finish();
    }

    public static void doLogout(Context context){
        Intent intent = new Intent(context, LoginWithVoucherActivity.class);
        intent.putExtra("logout_me", true);
        // CLEAR_TASK with NEW_TASK drops every activity in the task, so back cannot return to
        // signed-in screens. The "logout_me" extra marks this start as a logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
