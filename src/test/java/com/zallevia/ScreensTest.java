/*
 * Robolectric tests that drive the date, site and health screens from an explicit Intent and check
 * what each does through Robolectric shadows: the latest dialog, the latest toast, the last
 * permission request and the activities started. setUp runs before every test and supplies the
 * application used to build each Intent. Each test acts through real views, dialog buttons or the
 * screen's own callbacks. It then calls Flow.idle or Flow.advance before it asserts, so the work
 * that follows a click or a delay has already happened.
 */
package com.zallevia;

import static com.zallevia.Flow.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Picking a date and time, the site in a custom tab, my health. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The order matters: assertArrayEquals compares element by element against the array the site
     * screen requests.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Application app;

    @Before
    public void setUp() {
        Flow.backEnd();
        app = RuntimeEnvironment.getApplication();
    }

    /** The picked date and time show as yyyy/MM/dd and hh:mm aa; accepting opens the menu. */
    @Test
    public void datePickedAndAccepted() throws Exception {
        // The cast relies on Flow.start returning the started Activity instance.
        DateActivity date = (DateActivity) Flow.start(new Intent(app, DateActivity.class));
        date.findViewById(R.id.new_date).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, so JANUARY is 0, yet the field must show "01".
        datePicker.updateDate(2030, Calendar.JANUARY, 15);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
        date.findViewById(R.id.new_hour_date).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // With hh:mm aa, hour 14 becomes 02 with PM, so the field must read "02:30 PM".
        timePicker.updateTime(14, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
        assertEquals("2030/01/15", text(date, R.id.new_date));
        assertEquals("02:30 PM", text(date, R.id.new_hour_date));
        // The handler is called directly with a null View instead of clicking a button, so it must
        // not read its argument.
        date.onClickAcceptDate(null);
        assertEquals(MenuActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
    }

    /** Date rule: accepting with nothing picked marks both fields and stays. */
    @Test
    public void dateRequiresBothFields() throws Exception {
        DateActivity date = (DateActivity) Flow.start(new Intent(app, DateActivity.class));
        date.onClickAcceptDate(null);
        // An empty form must mark each required field with its own error.
        for (int field : new int[] {R.id.new_date, R.id.new_hour_date}) {
            assertEquals("Este campo es requerido", String.valueOf(((EditText) date.findViewById(field)).getError()));
        }
        assertEquals("Hay campos que son requeridos", ShadowToast.getTextOfLatestToast());
        // A null here proves that nothing was started, so the screen stays open.
        assertNull(Flow.nextStarted());
    }

    /** The site with no permissions: a dialog, then the system request, then the site's tab; its result closes the screen. */
    @Test
    public void siteAsksPermissionsThenOpensTab() throws Exception {
        Activity site = Flow.start(new Intent(app, WebViewActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No permission request may come before the user accepts the explanatory dialog.
        assertNull(shadowOf(site).getLastRequestedPermission());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
        PermissionsRequest requested = shadowOf(site).getLastRequestedPermission();
        // The permission request and the tab below both use request code 2030.
        assertEquals(2030, requested.requestCode);
        assertArrayEquals(PERMISSIONS, requested.requestedPermissions);

        int granted = PackageManager.PERMISSION_GRANTED;
        // RECORD_AUDIO is denied here, yet the tab is still expected, so one denial does not stop
        // the site from opening.
        site.onRequestPermissionsResult(2030, requested.requestedPermissions,
                new int[] {granted, PackageManager.PERMISSION_DENIED, granted, granted, granted});
        // The tab appears only after the clock moves past the screen's delay; 3.5 s covers it.
        Flow.advance(Duration.ofMillis(3_500));
        IntentForResult tab = shadowOf(site).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, tab.intent.getAction());
        assertEquals(Uri.parse(site.getString(R.string.release_site_url)), tab.intent.getData());
        assertTrue(tab.intent.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(2030, tab.requestCode);
        assertFalse(site.isFinishing());
        // Even a RESULT_CANCELED result from the tab finishes the screen.
        shadowOf(site).receiveResult(tab.intent, Activity.RESULT_CANCELED, null);
        assertTrue(site.isFinishing());
    }

    /** Site rule: with every permission granted the tab opens after the delay, with no dialog. */
    @Test
    public void siteWithPermissionsOpensTabDirectly() throws Exception {
        // Permissions are granted on the application before the screen starts, so the screen finds
        // them all granted when it is created.
        shadowOf(app).grantPermissions(PERMISSIONS);
        Activity site = Flow.start(new Intent(app, WebViewActivity.class));
        assertNull(ShadowDialog.getLatestDialog());
        // Before the clock advances, no tab has started, which shows the delay applies even with
        // no dialog.
        assertNull(shadowOf(site).getNextStartedActivityForResult());
        Flow.advance(Duration.ofMillis(3_500));
        IntentForResult tab = shadowOf(site).getNextStartedActivityForResult();
        assertEquals(Uri.parse(site.getString(R.string.release_site_url)), tab.intent.getData());
        assertNull(shadowOf(site).getLastRequestedPermission());
    }

    /** My health shows its layout. */
    @Test
    public void myHealthShowsItsLayout() throws Exception {
        Activity health = Flow.start(new Intent(app, MyHealthActivity.class));
        // The content frame's first child is the root of the inflated layout, and that root's
        // first child is expected to be the title.
        ViewGroup layout = (ViewGroup) ((ViewGroup) health.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Mi salud", ((TextView) layout.getChildAt(0)).getText().toString());
    }
}
