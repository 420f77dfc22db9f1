/*
 * Robolectric tests drive the doctor-side screens through Flow. Each test gets a freshly reset
 * back end from setUp and signs in with a voucher where the screen needs a session. It then starts
 * activities from intents, taps views by their text, and checks the intents they start, the toasts
 * shown and the records the back end holds. TEXT_SCREENS lets two tests run the same steps over
 * the note, prescription and recommendation screens, with write as the shared open, type and save
 * step.
 */
package com.zallevia;

import static com.zallevia.Flow.last;
import static com.zallevia.Flow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.zallevia.stubs.BackEnd;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The doctor menu, the doctor's patients, the consultation actions and their three text screens. */
@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    /** The three text screens: activity, input, collection on the server, field of the stored text, success toast. */
    private static final Object[][] TEXT_SCREENS = {
            {MedicalNoteActivity.class, R.id.input_medical_note, "notes", "medicalNote", "Agregado Correctamente"},
            {MedicalPrescriptionActivity.class, R.id.input_prescription_description, "prescriptions", "prescriptionNote",
                    "Prescripción agregada correctamente."},
            {MedicalRecommendationActivity.class, R.id.input_recommendation_description, "recommendations", "recommendation",
                    "Recomendación agregada correctamente"},
    };

    /**
     * A new test instance is made for each test, so this field is read afresh every time; it
     * builds the intents and resolves string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Restarts the back end on the port named by api_base_url and resets it, so records one
        // test stores never show up in another.
        Flow.backEnd();
    }

    @Test
    public void doctorMenuOpensPatientsIgnoresBackAndLogsOut() throws Exception {
        // signIn drains every intent the login started, so the nextStarted calls below see only
        // what the menu starts.
        Flow.signIn("VCH-9001");
        Activity menu = Flow.start(new Intent(app, MenuDoctorActivity.class));
        tap(menu, "Mis pacientes");
        assertEquals(MyPatientActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());

        // Back is swallowed: the menu must not finish.
        menu.onBackPressed();
        assertFalse(menu.isFinishing());

        shadowOf(menu).clickMenuItem(R.id.ic_log_out_doctor);
        assertTrue(menu.isFinishing());
        Intent next = Flow.nextStarted();
        assertEquals(LoginWithVoucherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("logout_me", false));
        // Starting the logout intent lets the login screen act on logout_me, after which the
        // Session key must be gone from Hawk.
        Flow.start(next);
        assertFalse(Hawk.contains("Session"));
    }

    @Test
    public void myPatientsRequestsFirstPageOfSignedInUser() throws Exception {
        Flow.signIn("VCH-9001");
        Flow.start(new Intent(app, MyPatientActivity.class));
        // The request leaves from another thread, so until polls the main looper for up to ten
        // seconds; start=0 with length=5 is the first page of five rows.
        Flow.until(() -> BackEnd.requests()
                .contains("GET /dronline-patient-api/api/patient?draw=1&length=5&start=0&userId=11"));
    }

    @Test
    public void myPatientsErrorToasts() throws Exception {
        // Replacing the tokens collection with an empty array is what turns the list request into
        // a 401.
        Flow.signIn("VCH-9001");
        // The server forgets the session: the list is answered 401.
        BackEnd.data().add("tokens", new JsonArray());
        Flow.start(new Intent(app, MyPatientActivity.class));
        // NetModule's expired-session toast may come after it.
        Flow.until(() -> ShadowToast.showedToast(app.getString(R.string.error_general_communication)));
    }

    @Test
    public void medicalAdsButtonsCarryAppointmentId() throws Exception {
        // Each started intent is read with a default of -1, so a missing appointmentId extra fails
        // instead of matching.
        Activity ads = Flow.start(new Intent(app, MedicalAdsActivity.class).putExtra("appointmentId", 1L));
        String[][] buttons = {
                {"Agregar receta", MedicalPrescriptionActivity.class.getName()},
                {"Agregar recomendación", MedicalRecommendationActivity.class.getName()},
                {"Agregar nota médica", MedicalNoteActivity.class.getName()},
        };
        for (String[] button : buttons) {
            tap(ads, button[0]);
            Intent next = Flow.nextStarted();
            assertEquals(button[1], next.getComponent().getClassName());
            assertEquals(1L, next.getLongExtra("appointmentId", -1));
        }
        tap(ads, "Salir");
        assertEquals(MenuDoctorActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void textScreensStoreTextForAppointment() throws Exception {
        Flow.signIn("VCH-9001");
        for (Object[] screen : TEXT_SCREENS) {
            String text = "Texto de " + screen[2];
            // Each text is built from the collection name, for example "Texto de notes", so the
            // stored record can be matched to its screen.
            Activity activity = write(screen, 1L, text);
            // On success the screen closes itself, so the toast and record are checked only after
            // it is finishing.
            Flow.until(activity::isFinishing);
            assertEquals(screen[4], ShadowToast.getTextOfLatestToast());
            // last takes the newest record of the collection, which must be the one just saved.
            JsonObject stored = last((String) screen[2]);
            assertEquals(1L, stored.get("medicalAppointmentId").getAsLong());
            assertEquals(text, stored.get((String) screen[3]).getAsString());
        }
    }

    @Test
    public void textScreensErrorToastsAndStays() throws Exception {
        Flow.signIn("VCH-9001");
        String error = app.getString(R.string.error_general_communication);
        for (Object[] screen : TEXT_SCREENS) {
            // Reset each round so the awaited toast comes from this screen and not the one before.
            ShadowToast.reset();
            int before = BackEnd.data().getAsJsonArray((String) screen[2]).size();
            // The stand-in answers 404 for an appointment it doesn't know.
            Activity activity = write(screen, 99L, "Sin consulta");
            Flow.until(() -> error.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(activity.isFinishing());
            assertEquals(before, BackEnd.data().getAsJsonArray((String) screen[2]).size());
        }
    }

    /** Opens a text screen for the appointment, types the text and taps Guardar. */
    private Activity write(Object[] screen, long appointmentId, String text) throws Exception {
        // screen[0] is the activity class and screen[1] the input id. Guardar is tapped without
        // waiting, so callers wait for the outcome themselves.
        Activity activity = Flow.start(new Intent(app, (Class<?>) screen[0]).putExtra("appointmentId", appointmentId));
        ((EditText) activity.findViewById((Integer) screen[1])).setText(text);
        tap(activity, "Guardar");
        return activity;
    }
}
