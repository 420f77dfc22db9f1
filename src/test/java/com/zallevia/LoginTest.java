/*
 * Robolectric tests drive the two login screens as a user would. They type into fields, click
 * btn_login or iv_login, and then read toasts, field errors, the Hawk keys stored, the next
 * started intent and the requests the back end logged. setUp resets the back end before each test,
 * so request counts and edited records start fresh. signInRequests counts authenticate POSTs,
 * which tells a refusal made on the device apart from one made by the server.
 */
package com.zallevia;

import static com.zallevia.Flow.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.zallevia.stubs.BackEnd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The voucher and policy sign-ins, their checks, the attention-time notice and the version taps. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Flow.backEnd();
    }

    /** Voucher rules (the known-voucher path is in ConsultationTest): blank is refused before any request, unknown by the server. */
    @Test
    public void voucherLoginRefusesBlankAndUnknownVouchers() throws Exception {
        Activity login = Flow.start(new Intent(app, LoginWithVoucherActivity.class));
        EditText voucher = login.findViewById(R.id.input_voucher);
        // Spaces alone count as blank. The toast is checked at once because no request is made.
        voucher.setText("   ");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Ingrese un número de voucher", ShadowToast.getTextOfLatestToast());

        voucher.setText("VCH-0000");
        login.findViewById(R.id.btn_login).performClick();
        Flow.until(() -> app.getString(R.string.error_invalid_credentials).equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one sign-in request means only the unknown voucher was sent and the blank one
        // never was.
        assertEquals(1, signInRequests());
        assertFalse(Hawk.contains("Session"));
        assertNull(Flow.nextStarted());
    }

    /** Policy sign-in: each empty field gets its error and sends nothing; both filled sign in as a voucher does. */
    @Test
    public void policyLoginChecksFieldsThenSignsIn() throws Exception {
        Activity login = Flow.start(new Intent(app, LoginActivity.class));
        EditText policy = login.findViewById(R.id.input_policy);
        EditText certificate = login.findViewById(R.id.input_certificate);
        // With both fields empty, only the policy field is flagged; the certificate keeps no
        // error.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("El número de póliza es requerido", String.valueOf(policy.getError()));
        assertNull(certificate.getError());

        policy.setText("POL-2001");
        login.findViewById(R.id.btn_login).performClick();
        assertNull(policy.getError());
        assertEquals("El número de certificado es requerido", String.valueOf(certificate.getError()));
        // The toast is checked only once the policy is filled and just the certificate is missing.
        assertEquals("Hay campos que son requeridos", ShadowToast.getTextOfLatestToast());

        certificate.setText("CERT-01");
        login.findViewById(R.id.btn_login).performClick();
        Flow.until(() -> Hawk.contains("Session"));
        assertEquals(1, signInRequests());
        assertEquals("Lucía Fernández", Hawk.get("UserFullName"));
        // The signed-in name and user type come from the back end's answer for POL-2001 and
        // CERT-01. The next screen is ValidPolicyActivity, carrying the policy as an extra.
        assertEquals(1, (int) Hawk.get("Type_user"));
        Intent next = Flow.nextStarted();
        assertEquals(ValidPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("POL-2001", next.getStringExtra("policy"));
    }

    /** Attention time: within attention time the answer is only logged; outside it the server's message is toasted. */
    @Test
    public void attentionTimeNoticeShowsOnlyOutsideHours() throws Exception {
        Flow.start(new Intent(app, LoginWithVoucherActivity.class));
        // Inside attention time the only trace is this log line under the activity's tag, and the
        // toast count stays at zero.
        Flow.until(() -> ShadowLog.getLogsForTag("LoginWithVoucherActivity").stream()
                .anyMatch(log -> log.msg.equals("Attention time is ok ;)")));
        assertEquals(0, ShadowToast.shownToastCount());

        JsonObject client = record("clients", "shortName", "dradisa");
        // The client record with shortName dradisa gets openFrom 24:00. The next login screen must
        // then toast that same record's closedMessage.
        client.addProperty("openFrom", "24:00");
        Flow.start(new Intent(app, LoginActivity.class));
        Flow.until(() -> client.get("closedMessage").getAsString().equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The version toast comes from the tenth tap on, on both login screens. */
    @Test
    public void tenthTapOnLogoShowsVersion() throws Exception {
        String[][] screens = {{LoginWithVoucherActivity.class.getName(), "Version 1.5.1(web)PROD"},
                {LoginActivity.class.getName(), "Version :) 1.5.1(web)PROD"}};
        for (String[] screen : screens) {
            // setClassName is used because the screen is given by its class name as a string.
            Activity login = Flow.start(new Intent().setClassName(app, screen[0]));
            // Reset after starting, so only toasts from the logo taps are counted.
            ShadowToast.reset();
            for (int tap = 1; tap <= 11; tap++) {
                login.findViewById(R.id.iv_login).performClick();
                // The expected count is tap - 9 from the tenth tap on: taps 1 to 9 show none, tap
                // 10 shows one and tap 11 shows two.
                assertEquals(tap >= 10 ? tap - 9 : 0, ShadowToast.shownToastCount());
            }
            assertEquals(screen[1], ShadowToast.getTextOfLatestToast());
        }
    }

    /** A login screen closed while its sign-in runs stores no session and opens nothing. */
    @Test
    public void closedLoginIgnoresLateAnswer() throws Exception {
        // leaveWhileLoading destroys each screen right after the click, waits a second and drains
        // the looper. Any late answer has therefore been handled before the checks.
        Flow.leaveWhileLoading(new Intent(app, LoginWithVoucherActivity.class), login -> {
            ((EditText) login.findViewById(R.id.input_voucher)).setText("VCH-1001");
            login.findViewById(R.id.btn_login).performClick();
        });
        Flow.leaveWhileLoading(new Intent(app, LoginActivity.class), login -> {
            ((EditText) login.findViewById(R.id.input_policy)).setText("POL-2001");
            ((EditText) login.findViewById(R.id.input_certificate)).setText("CERT-01");
            login.findViewById(R.id.btn_login).performClick();
        });
        assertFalse(Hawk.contains("Session"));
        assertNull(Flow.nextStarted());
    }

    private static long signInRequests() {
        // Counts every POST whose path starts with authenticate/, whatever follows, so voucher and
        // policy sign-ins are counted alike.
        return BackEnd.requests().stream().filter(r -> r.startsWith("POST /dronline-patient-api/api/authenticate/")).count();
    }
}
