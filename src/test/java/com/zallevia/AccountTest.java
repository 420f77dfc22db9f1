/*
 * Robolectric tests that drive the account screens through their real views. They then check the
 * result in toasts, field errors, started intents and the JSON records exposed by BackEnd.data().
 * Every test begins after Flow.backEnd() in setUp; tests of a signed-in screen first call
 * Flow.signIn. Screens are started through Flow.start, and asynchronous answers are awaited with
 * Flow.until or Flow.idle before any assertion. The helpers at the end type text, pick dates, read
 * field errors and look records up by email.
 */
package com.zallevia;

import static com.zallevia.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zallevia.stubs.BackEnd;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign up and forgot password (before signing in), change password (signed in). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs before each test, so every test reads BackEnd.data() and BackEnd.requests() only after
     * Flow.backEnd() has been called.
     */
    @Before
    public void setUp() {
        Flow.backEnd();
    }

    /** Sign up: a filled form is stored as a new patient with a main profile; toast and the screen closes. */
    @Test
    public void signUpStoresPatient() throws Exception {
        Activity signUp = start(SignUpActivity.class);
        type(signUp, R.id.input_first_name, "Ana");
        type(signUp, R.id.input_last_name, "Soto");
        type(signUp, R.id.input_email, "ana.soto@correo.example");
        type(signUp, R.id.input_password, "ana12345");
        type(signUp, R.id.input_con_password, "ana12345");
        ((Spinner) signUp.findViewById(R.id.spinner_gender)).setSelection(1);
        ((Spinner) signUp.findViewById(R.id.spinner_country)).setSelection(1);
        // Runs pending work before the date field is clicked, so the spinner selections are in
        // place.
        Flow.idle();
        signUp.findViewById(R.id.birth_day).performClick();
        pickDate(1990, Calendar.MARCH, 5);
        // The picker's month is zero-based while the field shows it one-based and zero-padded:
        // 1990, MARCH (2), 5 gives "1990/03/05".
        assertEquals("1990/03/05", text(signUp, R.id.birth_day));
        signUp.findViewById(R.id.btn_signup).performClick();
        // Sign-up finishes asynchronously, so the test waits for the screen to close before it
        // reads the toast and the records.
        Flow.until(signUp::isFinishing);
        assertEquals("Registro exitoso, ahora inicia sesión", ShadowToast.getTextOfLatestToast());
        // find matches on admPerson.emailPerson, so this checks that the new user record carries
        // the typed email.
        JsonObject user = find("users", "ana.soto@correo.example");
        assertEquals("ana12345", user.get("password").getAsString());
        assertEquals("Ana Soto", user.getAsJsonObject("admPerson").get("fullName").getAsString());
        // Spinner position 1 was chosen for both: it is stored as gender 1 and as countryId 2.
        assertEquals(1, user.getAsJsonObject("admPerson").get("gender").getAsInt());
        assertEquals(2, user.getAsJsonObject("countryId").get("countryId").getAsInt());
        JsonObject profile = find("profiles", "ana.soto@correo.example");
        // The profile found by the same email is the main one, with the kinship name "Titular".
        assertEquals("Titular", profile.getAsJsonObject("kinshipId").get("name").getAsString());
    }

    /** Sign-up rule: each invalid field gets its own error, a valid one has its error cleared; nothing is sent. */
    @Test
    public void signUpMarksEachInvalidField() throws Exception {
        Activity signUp = start(SignUpActivity.class);
        // The empty form is submitted first, so each required field is invalid at the same time.
        signUp.findViewById(R.id.btn_signup).performClick();
        assertEquals("Hay campos que son requeridos", ShadowToast.getTextOfLatestToast());
        assertEquals("Este campo es requerido", error(signUp, R.id.input_first_name));
        assertEquals("El correo no es válido", error(signUp, R.id.input_email));
        assertEquals("La contraseña es muy corta", error(signUp, R.id.input_password));

        type(signUp, R.id.input_first_name, "Ana");
        // "ana@correo" has no domain suffix and is still refused; "abc" is three characters long.
        type(signUp, R.id.input_email, "ana@correo");
        type(signUp, R.id.input_password, "abc");
        signUp.findViewById(R.id.btn_signup).performClick();
        // A field that has become valid has its error reset to null, not left in place.
        assertNull(error(signUp, R.id.input_first_name));
        assertEquals("El correo no es válido", error(signUp, R.id.input_email));
        assertEquals("La contraseña es muy corta", error(signUp, R.id.input_password));

        // "abcd" is accepted where "abc" was not, so the minimum password length is four.
        type(signUp, R.id.input_password, "abcd");
        signUp.findViewById(R.id.btn_signup).performClick();
        assertNull(error(signUp, R.id.input_password));
        // The other fields are still empty, so even after idling the screen stays open and the
        // patient POST never appears in BackEnd.requests().
        Flow.idle();
        assertFalse(signUp.isFinishing());
        assertFalse(BackEnd.requests().contains("POST /dronline-patient-api/api/patient"));
    }

    /** Sign-up rule: a future birthday is refused; under 18 is warned but kept; 18 today passes quietly. */
    @Test
    public void signUpBirthdayBranches() throws Exception {
        Activity signUp = start(SignUpActivity.class);
        // Dates are built from the current year, so the three cases keep their meaning whenever
        // the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        signUp.findViewById(R.id.birth_day).performClick();
        // Next year is in the future: a toast, and the field is left empty.
        pickDate(year + 1, Calendar.JANUARY, 20);
        assertEquals("Debe ingresar una fecha válida", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(signUp, R.id.birth_day));

        signUp.findViewById(R.id.birth_day).performClick();
        // Ten years old is under 18: a warning toast, yet the date is still written to the field.
        pickDate(year - 10, Calendar.JANUARY, 20);
        assertEquals("Debe ser mayor de 18 años para participar en Doctor Online", ShadowToast.getTextOfLatestToast());
        assertEquals((year - 10) + "/01/20", text(signUp, R.id.birth_day));

        // The toast count, not the toast text, shows that the exact-18 case raises no toast at
        // all.
        int toasts = ShadowToast.shownToastCount();
        // Today minus 18 years is the youngest age that passes without a warning.
        Calendar eighteen = Calendar.getInstance();
        eighteen.add(Calendar.YEAR, -18); // on 29 February: the 28th of a common year
        signUp.findViewById(R.id.birth_day).performClick();
        pickDate(eighteen.get(Calendar.YEAR), eighteen.get(Calendar.MONTH), eighteen.get(Calendar.DAY_OF_MONTH));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // %02d pads month + 1 and the day so the text matches the field's year/month/day form.
        assertEquals(String.format("%d/%02d/%02d", eighteen.get(Calendar.YEAR), eighteen.get(Calendar.MONTH) + 1,
                eighteen.get(Calendar.DAY_OF_MONTH)), text(signUp, R.id.birth_day));
    }

    /** Forgot password: a known email gets a new password by mail and a popup that leads to the login; an unknown one a toast. */
    @Test
    public void forgotPasswordResetsKnownEmail() throws Exception {
        Activity forgot = start(ForgotPasswordActivity.class);
        type(forgot, R.id.input_email_profile, "nadie@correo.example");
        forgot.findViewById(R.id.btn_save_forgot_password).performClick();
        // The answer arrives asynchronously, so the test waits for the exact toast text.
        Flow.until(() -> "El correo ingresado no ha sido registrado".equals(ShadowToast.getTextOfLatestToast()));
        // A null result means no other screen was started for the unknown email.
        assertNull(Flow.nextStarted());

        type(forgot, R.id.input_email_profile, "lucia.fernandez@correo.example");
        forgot.findViewById(R.id.btn_save_forgot_password).performClick();
        // One recorded mail confirms the reset; after it, the stored password must differ from the
        // one the user had before.
        Flow.until(() -> BackEnd.data().getAsJsonArray("mails").size() == 1);
        assertFalse("clave123".equals(find("users", "lucia.fernandez@correo.example").get("password").getAsString()));
        // The popup's custom button is the one that leads on to the login screen.
        GeneralPopupActivity popup = Flow.open(GeneralPopupActivity.class);
        assertEquals("Tu contraseña ha sido reiniciada", text(popup, R.id.tv_popup_message));
        popup.findViewById(R.id.btn_popup_custom).performClick();
        assertEquals(LoginActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
    }

    /** Forgot password: a reset screen closed while its request runs opens no popup. */
    @Test
    public void closedForgotPasswordIgnoresLateAnswer() throws Exception {
        // The reset request is sent inside the lambda; once leaveWhileLoading returns, no screen
        // start may be queued.
        Flow.leaveWhileLoading(new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class), forgot -> {
            ((ForgotPasswordActivity) forgot).binding.executePendingBindings(); // the form's binding takes hold
            type(forgot, R.id.input_email_profile, "lucia.fernandez@correo.example");
            forgot.findViewById(R.id.btn_save_forgot_password).performClick();
        });
        assertNull(Flow.nextStarted());
    }

    /** Change password: the right original and a confirmed new password change it on the server; toast and the screen closes. */
    @Test
    public void changePasswordChangesIt() throws Exception {
        // Signs in with this code; the password it uses is the one typed as the original below.
        Flow.signIn("VCH-1001");
        Activity change = start(ChangePasswordActivity.class);
        type(change, R.id.current_password, "clave123");
        type(change, R.id.password, "nueva456");
        type(change, R.id.confirm_password, "nueva456");
        change.findViewById(R.id.btn_save_change_password).performClick();
        // The change is answered asynchronously, so the test waits until the screen closes.
        Flow.until(change::isFinishing);
        assertEquals("La contraseña fue cambiada correctamente", ShadowToast.getTextOfLatestToast());
        assertEquals("nueva456", find("users", "lucia.fernandez@correo.example").get("password").getAsString());
    }

    /** Change-password rule: empty new, empty confirmation, mismatch, one toast each and nothing sent; then a wrong original. */
    @Test
    public void changePasswordChecksInOrder() throws Exception {
        Flow.signIn("VCH-1001");
        Activity change = start(ChangePasswordActivity.class);
        // All three fields start empty; each attempt below changes one field and expects the toast
        // for the next rule.
        attempt(change, "La nueva contraseña no puede estar vacía");
        type(change, R.id.password, "nueva456");
        attempt(change, "La confirmación de la contraseña no puede estar vacía");
        type(change, R.id.confirm_password, "otra789");
        attempt(change, "Las contraseñas no coinciden");
        // The recorded requests are searched as one string, so any request containing
        // "change-password" would fail this.
        assertFalse(BackEnd.requests().toString().contains("change-password"));

        // With a matching new password and confirmation the request is sent; the server refuses
        // the wrong original, the screen stays open and the stored password is unchanged.
        type(change, R.id.current_password, "equivocada");
        type(change, R.id.confirm_password, "nueva456");
        change.findViewById(R.id.btn_save_change_password).performClick();
        Flow.until(() -> "La contraseña original es incorrecta".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals("clave123", find("users", "lucia.fernandez@correo.example").get("password").getAsString());
    }

    /** Presses "Cambiar contraseña" and expects exactly one toast with that text, the screen staying. */
    private static void attempt(Activity change, String toast) {
        // Counts toasts so that a repeat of the previous text still counts as a new toast, and +1
        // exactly rules out two toasts from one press.
        int before = ShadowToast.shownToastCount();
        change.findViewById(R.id.btn_save_change_password).performClick();
        Flow.idle();
        assertEquals(before + 1, ShadowToast.shownToastCount());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }

    /** Sets the open date picker's date and presses its OK button. */
    private static void pickDate(int year, int month, int day) {
        // Takes the most recent dialog, so the date field must have been clicked just before;
        // updateDate takes a zero-based month.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // Pressing OK runs the screen's date listener; Flow.idle then runs whatever it posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
    }

    /** The record of a collection (users, profiles) whose person has that email. */
    private static JsonObject find(String collection, String email) {
        // Returns the first match in the collection; a record whose person has no emailPerson is
        // skipped, and no match fails the test with an AssertionError.
        for (JsonElement record : BackEnd.data().getAsJsonArray(collection)) {
            JsonElement storedEmail = record.getAsJsonObject().getAsJsonObject("admPerson").get("emailPerson");
            if (storedEmail != null && email.equals(storedEmail.getAsString())) {
                return record.getAsJsonObject();
            }
        }
        throw new AssertionError("no record with " + email);
    }

    private static Activity start(Class<? extends Activity> type) throws ClassNotFoundException {
        // Each screen is started from the application context.
        return Flow.start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // getError is null when no error is set; the CharSequence is turned into a String so
        // assertEquals compares the text.
        return error == null ? null : error.toString();
    }
}
