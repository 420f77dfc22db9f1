/*
 * Shows a confirmation screen with a policy number and moves the user on from it.
 * showValidPolicyDialog packs the number as an extra. onCreate displays it and sets accept to open
 * MenuActivity in a fresh task, or, when there are no extras, just to close.
 */
package com.zallevia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class ValidPolicyActivity extends AppCompatActivity {

  public static void showValidPolicyDialog(Context context, String policy) {
    Intent intent = new Intent(context, ValidPolicyActivity.class);
    // A new task is needed because context may not be an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("policy", policy);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_valid_policy);

    setFinishOnTouchOutside(false);

    Bundle b = getIntent().getExtras();
    if (b != null) {
      String policy = b.getString("policy");
      ((TextView) findViewById(R.id.tv_number)).setText(policy);
      findViewById(R.id.btn_accept).setOnClickListener(v -> goToMenu());
    } else {
      findViewById(R.id.btn_accept).setOnClickListener(v -> stayInLogin());
    }
  }

  private void goToMenu() {
    Intent intent = new Intent(this, MenuActivity.class);
    // Clearing the task means back from the menu cannot return here or to earlier screens;
    // sign_in_me=true is passed along for MenuActivity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("sign_in_me", true);
    startActivity(intent);
    finish();
  }

  private void stayInLogin() {
    finish();
  }

  @Override
  public void onBackPressed() {
  }
}
