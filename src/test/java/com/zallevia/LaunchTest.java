/*
 * Runs the start-up path through Flow: launcher resolves the manifest's launcher activity and
 * starts it. Flow.open then waits up to ten seconds for the next started intent, fails unless it
 * names the voucher login, and starts it.
 */
package com.zallevia;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher intent runs App and SplashActivity, which hands over to the voucher login. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        Flow.backEnd();
    }

    @Test
    public void launcherOpensVoucherLogin() throws Exception {
        Activity splash = Flow.start(Flow.launcher());
        assertTrue(splash instanceof SplashActivity);
        assertTrue(splash.isFinishing());
        LoginWithVoucherActivity login = Flow.open(LoginWithVoucherActivity.class);
        assertTrue(login.findViewById(R.id.input_voucher) instanceof EditText);
    }
}
