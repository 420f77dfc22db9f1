package com.zallevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zallevia.stubs.BackEnd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helpers that run the app as a user does: the back end stand-in at the address the app's
 * api_base_url setting names, the launcher intent, the screens an activity starts, and waiting on
 * the main looper for results that arrive from RxJava threads.
 */
final class Flow {

    private Flow() {
    }

    /** Starts the stand-in where the app looks for its back end, back at its seed state. */
    static void backEnd() {
        Application app = RuntimeEnvironment.getApplication();
        BackEnd.start(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        BackEnd.reset();
    }

    /** Signs in with a voucher through the voucher login, as a user does, and drops the screens it opened. */
    static void signIn(String voucher) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = start(new Intent(app, LoginWithVoucherActivity.class));
        ((EditText) login.findViewById(R.id.input_voucher)).setText(voucher);
        login.findViewById(R.id.btn_login).performClick();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        while (nextStarted() != null) {
            idle();
        }
    }

    /** The manifest's launcher intent, aimed at the activity it resolves to. */
    static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity", launcher);
        return main.setClassName(app, launcher.activityInfo.name);
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(screenType(intent), intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Starts a screen, has it send its request and closes it before the answer is handled; an
     * answer then has a second to arrive. What the closed screen still does shows afterwards.
     */
    static Activity leaveWhileLoading(Intent intent, Consumer<Activity> send) throws Exception {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(screenType(intent), intent)
                .create().start().resume();
        send.accept(screen.get());
        screen.pause().stop().destroy();
        Thread.sleep(1_000);
        idle();
        return screen.get();
    }

    /** The activity class an intent names. */
    private static Class<? extends Activity> screenType(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /** The next intent any context started, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next started screen, which must be of the given type, and starts it. */
    static <T extends Activity> T open(Class<T> type) throws ClassNotFoundException {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        if (!next.getComponent().getClassName().equals(type.getName())) {
            fail("started " + next.getComponent().getClassName() + ", not " + type.getName());
        }
        return type.cast(start(next));
    }

    /** The stand-in's record of a collection whose key has that value (the last one). */
    static JsonObject record(String collection, String key, Object value) {
        JsonObject found = null;
        for (JsonElement element : BackEnd.data().getAsJsonArray(collection)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(String.valueOf(value))) {
                found = element.getAsJsonObject();
            }
        }
        assertNotNull("no " + collection + " with " + key + " " + value, found);
        return found;
    }

    /** The stand-in's newest record of a collection. */
    static JsonObject last(String collection) {
        JsonArray records = BackEnd.data().getAsJsonArray(collection);
        return records.get(records.size() - 1).getAsJsonObject();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Clicks the one view of the screen that shows that text. */
    static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals("views showing " + text, 1, found.size());
        found.get(0).performClick();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the app's clock on, running what falls due. */
    static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
