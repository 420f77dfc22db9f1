/*
 * Base of the app's screens with a back arrow. Subclasses set their layout before super.onCreate,
 * so the layout's Toolbar (R.id.toolbar), where it has one, becomes the action bar here; the up
 * arrow is shown whenever there is an action bar and acts as back unless a subclass handles
 * android.R.id.home itself.
 */
package com.zallevia.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.zallevia.R;

public class ZalleViaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // Dialog-themed screens have no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
