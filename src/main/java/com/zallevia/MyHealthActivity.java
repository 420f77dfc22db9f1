/*
 * Shows the activity_my_health layout and nothing else; no data is loaded and no handlers are
 * attached.
 */
package com.zallevia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MyHealthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_health);
    }
}
