/*
 * Shows a message with either one button or a yes/no pair, and on a press starts the Intent stored
 * for that button and closes itself. Callers use one of the three static create methods, which
 * pack message, label, type and target Intents into the launch Intent's extras. onCreate reads
 * them back through parseIntent, sets the texts, and chooses which buttons are visible and what
 * each one starts. The OK and custom types share the single custom button, which carries the
 * label; the yes/no type uses the other two buttons.
 */
package com.zallevia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

public class GeneralPopupActivity extends AppCompatActivity {
    private static final String EXTRA_LABEL = "extraButtonLabel";
    private static final String EXTRA_MESSAGE = "extraMessage";
    private static final String EXTRA_CANCEL_INTENT = "extraCancelIntent";

    private static final String EXTRA_OK_INTENT = "extraOkIntent";
    private static final String EXTRA_TYPE = "extraTypePopUp";
    /**
     * These values travel in the EXTRA_TYPE extra and select the branch in onCreate's switch.
     */
    private static final int TYPE_OK = 0;
    private static final int TYPE_YES_NO = 1;
    private static final int TYPE_CUSTOM = 2;


    @Bind(R.id.tv_popup_message)
    TextView mMessageTextView;

    @Bind(R.id.btn_popup_no)
    Button mNoButton;

    @Bind(R.id.btn_popup_yes)
    Button mYesButton;

    @Bind(R.id.btn_popup_custom)
    Button mCustomButton;

    private String message;
    private String label;


    private int typePopup;
    /**
     * okIntent is started by the single button or by the yes button; cancelIntent only by the no
     * button.
     */
    private Intent okIntent;
    private Intent cancelIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_popup);
        // Touching outside the window does not close the popup, so it ends only through one of its
        // buttons.
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();

        // Extras, when present, replace the saved-state bundle, so the values always come from the
        // launch Intent if it has any.
        if (extras != null) {
            savedInstanceState = extras;
        }

        // finish() does not return from onCreate, so the steps below still run; parseIntent skips
        // a null bundle.
        if (savedInstanceState == null) {
            finish();
        }

        parseIntent(savedInstanceState);

        mMessageTextView.setText(this.message);

        // The label is set on every type, even yes/no, where this button is hidden.
        mCustomButton.setText(this.label);

        // Example: createOkPopup sends type 0 and label "Ok", which lands in the first case: only
        // the custom button shows, reading "Ok", and pressing it starts okIntent. A type outside 0
        // to 2 matches no case and leaves the buttons as the layout declares them.
        switch (typePopup) {
            case TYPE_OK:
            case TYPE_CUSTOM: {
                    mYesButton.setVisibility(View.GONE);
                    mNoButton.setVisibility(View.GONE);
                    mCustomButton.setVisibility(View.VISIBLE);

                    mCustomButton.setOnClickListener((view)-> {
                            GeneralPopupActivity.this.goToIntent(this.okIntent);
                    });

                break;
            }
            case TYPE_YES_NO: {
                mYesButton.setVisibility(View.VISIBLE);
                mYesButton.setOnClickListener((view) -> {
                        GeneralPopupActivity.this.goToIntent(this.okIntent);
                });
                mNoButton.setVisibility(View.VISIBLE);
                mNoButton.setOnClickListener((view) -> {
                       GeneralPopupActivity.this.goToIntent(this.cancelIntent);
                });
                mCustomButton.setVisibility(View.GONE);
                break;
            }
        };

    }



    private void goToIntent(Intent intent) {
        // setFlags replaces any flags the target Intent carried with FLAG_ACTIVITY_NEW_TASK alone;
        // the popup finishes only after the target has been started.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }



    private void parseIntent(Bundle bundleData) {
        if(bundleData != null) {
            // Missing keys fall back to "Click" and "Sin mensaje".
            this.label = bundleData.getString(EXTRA_LABEL, "Click");
            this.message = bundleData.getString(EXTRA_MESSAGE, "Sin mensaje");
            // A missing type defaults to the yes/no layout.
            this.typePopup = bundleData.getInt(EXTRA_TYPE, TYPE_YES_NO);
            // A missing key gives null; only createYesNoPopup puts a cancel Intent, so for the
            // other two types cancelIntent stays null and no visible button uses it.
            this.okIntent = (Intent) bundleData.get(EXTRA_OK_INTENT);

            this.cancelIntent = (Intent) bundleData.get(EXTRA_CANCEL_INTENT);

        }
    }

    public static void createOkPopup(Context context,
                                     @NonNull String message,
                                     @NonNull Intent okIntent) {
        Intent intent = new Intent(context, GeneralPopupActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the popup start from a context that is not an activity, such
        // as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_LABEL, "Ok");
        intent.putExtra(EXTRA_TYPE, TYPE_OK);
        intent.putExtra(EXTRA_OK_INTENT, okIntent);
        context.startActivity(intent);

    }

    /**
     * The yes Intent goes under the OK key and the no Intent under the cancel key; no label is
     * put, so parseIntent falls back to "Click" on the hidden custom button.
     */
    public static void createYesNoPopup(Context context,
                                        @NonNull String message,
                                        @NonNull Intent yesIntent,
                                        @NonNull Intent noIntent){

        Intent intent = new Intent(context, GeneralPopupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_TYPE, TYPE_YES_NO);
        intent.putExtra(EXTRA_OK_INTENT, yesIntent);
        intent.putExtra(EXTRA_CANCEL_INTENT, noIntent);
        context.startActivity(intent);
    }

    /**
     * The given label becomes the text of the single visible button, which starts customIntent.
     */
    public static void createCustomPopup(Context context,
                                         @NonNull String message,
                                         @NonNull String label,
                                         @NonNull Intent customIntent) {
       Intent intent = new Intent(context, GeneralPopupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_LABEL, label);
        intent.putExtra(EXTRA_TYPE, TYPE_CUSTOM);
        intent.putExtra(EXTRA_OK_INTENT, customIntent);
        context.startActivity(intent);
    }
}
