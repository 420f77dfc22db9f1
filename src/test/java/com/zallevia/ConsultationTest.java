/*
 * End-to-end Robolectric tests that drive the patient app through its screens against the BackEnd
 * data, checking views, Hawk keys, started intents, and the records and requests BackEnd keeps.
 * Flow.backEnd runs before each test, so every test expects the same starting records, for example
 * that the next appointment gets id 2. A test moves on by clicking a view and then taking the
 * intent that click queued with Flow.open, so each step depends on the intent the previous one
 * started. Waiting goes through Flow.until and clock steps through Flow.advance. The private
 * helpers build the path to the disclaimer, check logout intents, lay out list rows and read
 * clinical-history entries.
 */
package com.zallevia;

import static com.zallevia.Flow.text;
import static com.zallevia.Flow.record;
import static com.zallevia.Flow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.zallevia.patient.dto.PatProfile;
import com.zallevia.stubs.BackEnd;
import com.zallevia.util.DrConfig;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the policy dialog through the menu, profiles and specialities to a
 * consultation request and the wait for a doctor, plus logout and the expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

    /**
     * The Robolectric application builds the intents and, through shadowOf, exposes the queue of
     * started activities that peek and several until-conditions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test counts on fresh ids, such as appointment 2 and profile 5, so the BackEnd data
        // is prepared again before each one.
        Flow.backEnd();
    }

    /** Sign-in to the wait for a doctor as one user runs it, cancel included. */
    @Test
    public void voucherToWaitingRoomAndBackToMenu() throws Exception {
        Activity login = Flow.start(new Intent(app, LoginWithVoucherActivity.class));
        ((EditText) login.findViewById(R.id.input_voucher)).setText("VCH-1001");
        login.findViewById(R.id.btn_login).performClick();
        // The login answers asynchronously, so the user name and type are only read once Hawk
        // holds the Session key.
        Flow.until(() -> Hawk.contains("Session"));
        assertEquals("Lucía Fernández", Hawk.get("UserFullName"));
        assertEquals(1, (int) Hawk.get("Type_user"));

        ValidPolicyActivity policy = Flow.open(ValidPolicyActivity.class);
        assertEquals("VCH-1001", text(policy, R.id.tv_number));
        // Back on the policy screen must leave it open; the user leaves only through the accept
        // button.
        policy.onBackPressed();
        assertFalse(policy.isFinishing());
        policy.findViewById(R.id.btn_accept).performClick();
        // The menu is started with FLAG_ACTIVITY_CLEAR_TASK, so back from the menu cannot return
        // to the login or the policy screen.
        assertTrue((peek().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MenuActivity menu = Flow.open(MenuActivity.class);
        // The drawer header is its own view, header 0 of the NavigationView, so its texts are
        // looked up there and not in the activity.
        View header = ((NavigationView) menu.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Lucía Fernández", text(header, R.id.current_name_user));
        assertEquals("lucia.fernandez@correo.example", text(header, R.id.current_email_user));
        assertEquals("Lucía Fernández", text(menu, R.id.tv_user_name));
        ImageView picture = header.findViewById(R.id.current_profile_image_nav_header);
        // The picture is checked by the resource it was created from; default_female goes with
        // this user, whose gender another test shows as Femenino.
        assertEquals(R.drawable.default_female, shadowOf(picture.getDrawable()).getCreatedFromResId());

        // The chat button stores showLink true and the chat service type. With showLink true, a
        // profile row picks the patient; drawerProfileRowOpensProfile shows that with false it
        // opens the profile screen instead.
        tap(menu, "Consulta por chat");
        assertTrue(Hawk.get("showLink"));
        assertEquals(DrConfig.TYPE_SERVICE_CHAT, Hawk.get("type_service"));
        ProfileListActivity profiles = Flow.open(ProfileListActivity.class);
        // rows waits for both profiles and lays them out: the titular is row 0 and the family
        // member row 1.
        RecyclerView profileRows = rows(profiles, R.id.list_profile_recycler_view, 2);
        assertEquals("Mateo Fernández", text(profileRows.getChildAt(1), R.id.tv_profile_name));
        assertEquals("Titular", text(profileRows.getChildAt(0), R.id.tv_profile_kinship));
        // Because showLink is true, the click stores that row's PatProfile in Hawk instead of
        // starting the profile screen; the titular is profile 1.
        profileRows.getChildAt(0).performClick();
        assertEquals(1L, (long) ((PatProfile) Hawk.get("patient_profile")).getProfileId());

        SpecialtyListActivity specialities = Flow.open(SpecialtyListActivity.class);
        assertEquals("Lucía Fernández", text(specialities, R.id.tv_user_name));
        assertEquals("lucia.fernandez@correo.example", text(specialities, R.id.tv_person_email));
        // Four specialities; row 0 is Medicina General, whose id 1 reappears below as the
        // appointment's specialityId.
        RecyclerView specialityRows = rows(specialities, R.id.list_speciality_recycler_view, 4);
        assertEquals("Medicina General", text(specialityRows.getChildAt(0), R.id.tv_speciality_name));
        specialityRows.getChildAt(0).performClick();

        DisclaimerActivity disclaimer = Flow.open(DisclaimerActivity.class);
        // Only the end of the long disclaimer is compared. It names the service, the user's name
        // in upper case and the chosen speciality.
        assertTrue(text(disclaimer, R.id.tv_disclaimer_detail).endsWith(
                "un chat, para LUCÍA FERNÁNDEZ con un doctor de especialidad Medicina General. Al hacer click en aceptar estás de acuerdo con los"));
        View accept = disclaimer.findViewById(R.id.btn_accept_appointment);
        // The accept button stays disabled until the terms switch is on; setChecked alone enables
        // it, with no click on the switch.
        assertFalse(accept.isEnabled());
        ((SwitchCompat) disclaimer.findViewById(R.id.sw_accept_terms_and_conds)).setChecked(true);
        assertTrue(accept.isEnabled());
        accept.performClick();
        // Accepting makes several server calls before the wait screen starts, so the stored
        // records are read only after a started intent appears.
        Flow.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // A new appointment (2) with its unpaid transaction and a NEW session call.
        JsonObject appointment = record("appointments", "patMedicalAppointmentId", 2);
        // Both ids come from the choices above: profile row 0 and speciality row 0, each id 1.
        assertEquals(1, appointment.get("profileId").getAsInt());
        assertEquals(1, appointment.get("specialityId").getAsInt());
        assertFalse(record("transactions", "medicalAppointmentId", 2).get("paid").getAsBoolean());
        assertEquals("NEW", record("sessionCalls", "idMedicalAppointment", 2).get("state").getAsString());
        // The request checks the client's attention time and a doctor's availability, each
        // addressed by the client short name drsample; outOfServiceTimeEndsWithError breaks each
        // check in turn.
        assertTrue(BackEnd.requests().contains("GET /dronline-patient-api/api/admin/attention-time/drsample"));
        assertTrue(BackEnd.requests().contains("GET /dronline-patient-api/api/medical-appointment/findDoctorDisponibility/drsample"));
        // The disclaimer finishes as the wait starts, so back from the wait does not return to it.
        assertTrue(disclaimer.isFinishing());
        // The appointment id travels as a Serializable Long, hence the comparison with 2L.
        assertEquals(2L, peek().getSerializableExtra("appointment_id"));
        // The expected message is read from the parameters data rather than written here, so it
        // follows whatever the data holds.
        assertEquals(record("parameters", "name", "DRSAMPLE_WAITING_MESSAGE_PATIENT_DEFAULT").get("value").getAsString(),
                peek().getStringExtra("wait_message"));

        WaitActivity wait = Flow.open(WaitActivity.class);
        // The wait text moves on to this message; cancelling is only tried once it is shown.
        Flow.until(() -> text(wait, R.id.wait_message).equals("Eres el siguiente, un médico te atenderá en unos momentos."));
        wait.findViewById(R.id.wait_cancel_button).performClick();
        // Cancelling is asynchronous; the WaitActivity log line written on success marks that the
        // server ended the appointment.
        Flow.until(() -> logged("WaitActivity", "Medical appointment has been ended correctly."));
        // A cancel leaves two marks: the call's state CANCELED_BY_PATIENT and an endDate on the
        // appointment.
        assertEquals("CANCELED_BY_PATIENT", record("sessionCalls", "idMedicalAppointment", 2).get("state").getAsString());
        assertTrue(record("appointments", "patMedicalAppointmentId", 2).has("endDate"));
        // The wait screen finishes only after a delay; 1.4 s of clock lets it finish, and then the
        // menu must be the next started screen.
        Flow.advance(Duration.ofMillis(1_400));
        assertTrue(wait.isFinishing());
        Flow.open(MenuActivity.class);
    }

    /** The drawer's logout and the logout item of each screen's menu lead to a login that empties Hawk. */
    @Test
    public void logoutFromDrawerOrMenuEmptiesHawk() throws Exception {
        // Flow.signIn stores the session in Hawk without the login screen, so the menu can be
        // started directly.
        Flow.signIn("VCH-1001");
        // showLink is stored here so the final assertion can see the logout login remove it along
        // with the session keys.
        Hawk.put("showLink", false);
        MenuActivity menu = (MenuActivity) Flow.start(new Intent(app, MenuActivity.class));
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_log_out, 0);
        assertTrue(menu.isFinishing());
        // The drawer's logout intent is kept and only started at the end, after each screen's own
        // logout has been checked.
        Intent logout = loggedOut();
        Class<?>[] screens = {MenuActivity.class, ProfileListActivity.class, SpecialtyListActivity.class, ProfileActivity.class};
        for (Class<?> screen : screens) {
            // ("id" is ProfileActivity's extra; the others ignore it.)
            Activity activity = Flow.start(new Intent(app, screen).putExtra("id", 1L));
            shadowOf(activity).clickMenuItem(R.id.ic_log_out);
            assertTrue(activity.isFinishing());
            loggedOut();
        }
        // Only now is the saved logout intent started; the three checks after it show the session,
        // user name and showLink keys gone.
        Flow.start(logout);
        assertFalse(Hawk.contains("Session"));
        assertFalse(Hawk.contains("UserFullName"));
        assertFalse(Hawk.contains("showLink"));
    }

    /** Profile list: no profiles, or a failing server, show the empty text; only the failure toasts. */
    @Test
    public void profileListShowsEmptyTextWhenNoneOrOnError() throws Exception {
        Flow.signIn("VCH-1001");
        Hawk.put("showLink", false);
        // An empty profiles array is a successful answer with no rows: the empty text appears and
        // no toast is shown.
        BackEnd.data().add("profiles", new JsonArray());
        Activity empty = Flow.start(new Intent(app, ProfileListActivity.class));
        Flow.until(() -> empty.findViewById(R.id.empty_profile_list).getVisibility() == View.VISIBLE);
        assertEquals(0, ShadowToast.shownToastCount());

        // A string in place of the profiles array makes the BackEnd request fail, so the screen
        // toasts the general communication error.
        BackEnd.data().addProperty("profiles", "broken"); // the stand-in answers 500
        Activity failed = Flow.start(new Intent(app, ProfileListActivity.class));
        Flow.until(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(app.getString(R.string.error_general_communication), ShadowToast.getTextOfLatestToast());
        // On failure the empty text is shown too, so the screen looks as it does with no profiles,
        // apart from the toast.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.empty_profile_list).getVisibility());
    }

    /** The profile list without showLink (the drawer's profiles): the row opens that profile's screen. */
    @Test
    public void drawerProfileRowOpensProfile() throws Exception {
        Flow.signIn("VCH-1001");
        MenuActivity menu = (MenuActivity) Flow.start(new Intent(app, MenuActivity.class));
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_profile, 0);
        assertFalse(Hawk.get("showLink"));
        ProfileListActivity profiles = Flow.open(ProfileListActivity.class);
        rows(profiles, R.id.list_profile_recycler_view, 2).getChildAt(0).performClick();
        // With showLink false the row click stores no patient_profile and starts the profile
        // screen with the profile id as a long extra.
        assertFalse(Hawk.contains("patient_profile"));
        assertEquals(1L, peek().getLongExtra("id", 0));

        ProfileActivity profile = Flow.open(ProfileActivity.class);
        // The profile loads asynchronously; once the name shows, the other fields are read.
        Flow.until(() -> text(profile, R.id.user_profile_name).equals("Lucía Fernández"));
        assertEquals("lucia.fernandez@correo.example", text(profile, R.id.person_email));
        // The birthday is shown as year/month/day.
        assertEquals("1988/05/14", text(profile, R.id.tv_birthday));
        assertEquals("Femenino", text(profile, R.id.tv_gender));
        ImageView picture = profile.findViewById(R.id.profile_image_act);
        assertEquals(R.drawable.default_female, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals("Titular", text(profile, R.id.tv_relationship));
        assertEquals("5512345678", text(profile, R.id.tv_mobile_number));
        assertEquals("Penicilina", text(profile, R.id.tv_allergy));
        assertEquals("Loratadina", text(profile, R.id.tv_medicine));
        // Fields with no value in the data are hidden together with their labels; filled ones,
        // such as allergy, keep their label visible.
        int[] hidden = {R.id.tv_home_number, R.id.lbl_home_number, R.id.tv_office_number, R.id.lbl_office_number,
                R.id.tv_surgery, R.id.lbl_surgery, R.id.tv_disease, R.id.lbl_disease};
        for (int id : hidden) {
            assertEquals(View.GONE, profile.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, profile.findViewById(R.id.lbl_allergy).getVisibility());
    }

    /** A profile or speciality list closed while loading stays without rows. */
    @Test
    public void closedListsIgnoreLateAnswer() throws Exception {
        Flow.signIn("VCH-1001");
        Hawk.put("showLink", false);
        // Each list is left while its request is still pending, and the empty callback adds
        // nothing. A late answer must not set an adapter, so getAdapter stays null.
        Activity profiles = Flow.leaveWhileLoading(new Intent(app, ProfileListActivity.class), screen -> { });
        assertNull(((RecyclerView) profiles.findViewById(R.id.list_profile_recycler_view)).getAdapter());
        Activity specialities = Flow.leaveWhileLoading(new Intent(app, SpecialtyListActivity.class), screen -> { });
        assertNull(((RecyclerView) specialities.findViewById(R.id.list_speciality_recycler_view)).getAdapter());
    }

    /** The speciality service: one speciality by its id, and the list with paging and search sent as query values. */
    @Test
    public void specialityServiceFindsOneAndPagesList() throws Exception {
        // No sign-in is done; the speciality service is called directly through the started
        // activity's field.
        SpecialtyListActivity list = (SpecialtyListActivity) Flow.start(new Intent(app, SpecialtyListActivity.class));
        // toBlocking().first() blocks until the Observable's first item arrives; speciality id 2
        // is Pediatría in the data.
        assertEquals("Pediatría", list.specialityService.find(2L).toBlocking().first().getName());
        // The five arguments become query values in order (draw 1, start 0, length 10, userId 1,
        // search a), as the request string below shows.
        assertEquals(4, list.specialityService.findAllParameters(1L, 0L, 10L, 1L, "a").toBlocking().first().size());
        assertTrue(BackEnd.requests().contains("GET /dronline-doctor-api/api/speciality?draw=1&start=0&length=10&userId=1&search=a"));
    }

    /** Profile edit: the edit screen loads the profile and its history; the edits reach the server and the list. */
    @Test
    public void editedProfileIsSavedAndListed() throws Exception {
        Flow.signIn("VCH-1001");
        // Profile 2 is the family member Mateo, picked directly by the id extra.
        ProfileActivity profile = (ProfileActivity) Flow.start(new Intent(app, ProfileActivity.class).putExtra("id", 2L));
        Flow.until(() -> text(profile, R.id.user_profile_name).equals("Mateo Fernández"));
        profile.findViewById(R.id.edit_current_profile).performClick();
        // The edit screen takes the profile id under profileId, a different key from the id extra
        // ProfileActivity reads.
        assertEquals(2L, peek().getLongExtra("profileId", 0));
        UpdateProfileActivity edit = Flow.open(UpdateProfileActivity.class);
        // Waiting on a history field (diseases, Asma) covers both the profile and its clinical
        // history before the name and spinner are read.
        Flow.until(() -> text(edit, R.id.input_diseases).equals("Asma"));
        assertEquals("Mateo", text(edit, R.id.input_first_name));
        Spinner kinship = edit.findViewById(R.id.spinner_relationship);
        // Five kinship choices; Hijo(a) is preselected from the profile's stored kinship.
        assertEquals(5, kinship.getCount());
        assertEquals("Hijo(a)", String.valueOf(kinship.getSelectedItem()));

        ((EditText) edit.findViewById(R.id.input_first_name)).setText("Mateo Andrés");
        ((EditText) edit.findViewById(R.id.input_allergy)).setText("Polen");
        edit.findViewById(R.id.btn_save_update).performClick();
        // Saving sends the update and then starts the list, so a started intent marks that the
        // server holds the changes.
        Flow.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The server stores fullName as first plus last name, so the edited first name gives Mateo
        // Andrés Fernández.
        assertEquals("Mateo Andrés Fernández", record("profiles", "profileId", 2).getAsJsonObject("admPerson").get("fullName").getAsString());
        // Category 4 (diseases) keeps Asma untouched, while category 1 (allergy) now holds the
        // typed Polen.
        assertEquals("Asma", history(2, 4));
        assertEquals("Polen", history(2, 1));
        ProfileListActivity list = Flow.open(ProfileListActivity.class);
        assertEquals("Mateo Andrés Fernández", text(rows(list, R.id.list_profile_recycler_view, 2).getChildAt(1), R.id.tv_profile_name));
    }

    /** A new family profile is stored with its four clinical-history entries and then listed. */
    @Test
    public void newFamilyProfileIsStoredAndListed() throws Exception {
        Flow.signIn("VCH-1001");
        // Started with no profile id, the edit screen works as a new-profile form.
        UpdateProfileActivity form = (UpdateProfileActivity) Flow.start(new Intent(app, UpdateProfileActivity.class));
        Spinner kinship = form.findViewById(R.id.spinner_relationship);
        // Waiting for the five kinship choices makes sure the options have loaded before any
        // selection is made.
        Flow.until(() -> kinship.getCount() == 5);
        // In this mode the update button is hidden, and btn_save is used instead.
        assertEquals(View.GONE, form.findViewById(R.id.btn_save_update).getVisibility());
        ((EditText) form.findViewById(R.id.input_first_name)).setText("Sofía");
        ((EditText) form.findViewById(R.id.input_last_name)).setText("Fernández");
        ((Spinner) form.findViewById(R.id.spinner_gender)).setSelection(0);
        // Position 3 is Hermano(a), as the stored kinshipId name shows; gender position 0 is
        // stored as gender 0.
        kinship.setSelection(3);
        ((EditText) form.findViewById(R.id.input_allergy)).setText("Polen");
        ((EditText) form.findViewById(R.id.input_medicines)).setText("Ninguno");
        Flow.advance(Duration.ofMillis(100)); // a layout pass reports the spinners' selections
        form.findViewById(R.id.btn_save).performClick();
        Flow.until(() -> shadowOf(app).peekNextStartedActivity() != null);

        // The new profile is stored as profile 5 and tied to the signed-in user 1.
        JsonObject stored = record("profiles", "profileId", 5);
        assertEquals(1, stored.get("userId").getAsInt());
        assertEquals("Hermano(a)", stored.getAsJsonObject("kinshipId").get("name").getAsString());
        assertEquals(0, stored.getAsJsonObject("admPerson").get("gender").getAsInt());
        // All four categories are stored even when blank: the unfilled ones hold empty strings,
        // where history would return null if an entry were missing.
        assertEquals("Polen", history(5, 1));
        assertEquals("Ninguno", history(5, 2));
        assertEquals("", history(5, 3));
        assertEquals("", history(5, 4));
        ProfileListActivity list = Flow.open(ProfileListActivity.class);
        // The new profile is the third row, after the titular and Mateo.
        View row = rows(list, R.id.list_profile_recycler_view, 3).getChildAt(2);
        assertEquals("Sofía Fernández", text(row, R.id.tv_profile_name));
        assertEquals("Hermano(a)", text(row, R.id.tv_profile_kinship));
    }

    /** Profile email: accept waits for a changed email; the server stores it and the profile shows it. */
    @Test
    public void changedEmailIsSavedAndShown() throws Exception {
        Flow.signIn("VCH-1001");
        ProfileActivity profile = (ProfileActivity) Flow.start(new Intent(app, ProfileActivity.class).putExtra("id", 1L));
        Flow.until(() -> text(profile, R.id.person_email).equals("lucia.fernandez@correo.example"));
        // The button starts the email screen for a result. Robolectric does not open it, so the
        // test checks request code 2030 and starts the queued intent itself.
        tap(profile, "Cambiar correo");
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(2030, request.requestCode);
        UpdateEmailActivity dialog = (UpdateEmailActivity) Flow.start(request.intent);
        EditText email = dialog.findViewById(R.id.et_person_email);
        View accept = dialog.findViewById(R.id.btn_accept);
        assertEquals("lucia.fernandez@correo.example", email.getText().toString());
        // Accept is enabled only when the text differs from the current email; surrounding spaces
        // are ignored, so the padded old address keeps it disabled.
        assertFalse(accept.isEnabled());
        email.setText("lucia@nuevo.example");
        assertTrue(accept.isEnabled());
        email.setText(" lucia.fernandez@correo.example ");
        assertFalse(accept.isEnabled());
        email.setText("lucia@nuevo.example");
        accept.performClick();
        // The result is set before the screen finishes; the 400 ms step lets the delayed finish
        // run.
        Flow.until(() -> shadowOf(dialog).getResultCode() == Activity.RESULT_OK);
        Flow.advance(Duration.ofMillis(400));
        assertTrue(dialog.isFinishing());
        Intent result = shadowOf(dialog).getResultIntent();
        assertEquals("lucia@nuevo.example", result.getStringExtra("result_email"));
        assertEquals("lucia@nuevo.example",
                record("users", "userId", 1).getAsJsonObject("admPerson").get("emailPerson").getAsString());

        // The result is handed back to the profile by hand, as the system would; the profile then
        // shows the new email.
        shadowOf(profile).receiveResult(request.intent, Activity.RESULT_OK, result);
        Flow.until(() -> text(profile, R.id.person_email).equals("lucia@nuevo.example"));
    }

    /** A PENDING session of that profile, speciality and service is reused, with no new appointment; the wait cancels each. */
    @Test
    public void pendingSessionIsReused() throws Exception {
        // A PENDING call for appointment 1 with service type 1 is added before the consultation is
        // requested, so the request finds it and reuses it.
        JsonObject call = new JsonObject();
        call.addProperty("sessionCallId", 1);
        call.addProperty("idMedicalAppointment", 1);
        call.addProperty("serviceType", 1);
        call.addProperty("state", "PENDING");
        call.addProperty("time", 1_700_000_000_000L);
        BackEnd.data().getAsJsonArray("sessionCalls").add(call);
        accept(disclaimer());
        Flow.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The wait opens for appointment 1. No billing transaction is posted, and neither
        // appointments nor sessionCalls grow.
        assertEquals(1L, peek().getSerializableExtra("appointment_id"));
        assertEquals(WaitActivity.class.getName(), peek().getComponent().getClassName());
        assertFalse(BackEnd.requests().contains("POST /dronline-patient-api/api/billingTransaction"));
        assertEquals(1, BackEnd.data().getAsJsonArray("appointments").size());
        assertEquals(1, BackEnd.data().getAsJsonArray("sessionCalls").size());

        // Once that wait is cancelled, a new consultation's cancel reaches its own call, not the reused one.
        Flow.open(WaitActivity.class).findViewById(R.id.wait_cancel_button).performClick();
        // Cancelling the reused wait ends call 1, so it is no longer PENDING.
        Flow.until(() -> record("sessionCalls", "idMedicalAppointment", 1).get("state").getAsString().equals("CANCELED_BY_PATIENT"));
        // With call 1 cancelled, the next request creates appointment 2, and its cancel must reach
        // call 2.
        accept(disclaimer());
        Flow.open(WaitActivity.class).findViewById(R.id.wait_cancel_button).performClick();
        Flow.until(() -> record("sessionCalls", "idMedicalAppointment", 2).get("state").getAsString().equals("CANCELED_BY_PATIENT"));
    }

    /** Consultation request: out of attention time, or with no doctor online, the session and appointment end with error. */
    @Test
    public void outOfServiceTimeEndsWithError() throws Exception {
        JsonObject drsample = record("clients", "shortName", "drsample");
        // An openFrom of 24:00 puts the request out of attention time; the expected text is the
        // client's closedMessage in the data.
        drsample.addProperty("openFrom", "24:00");
        endsWithError(drsample.get("closedMessage").getAsString());

        // The second case also needs a new appointment 2, so the BackEnd data is prepared again
        // first.
        Flow.backEnd();
        // An offline doctor gives the noDoctorMessage; both cases store OUT_OF_SERVICE_TIME, as
        // endsWithError checks.
        record("doctors", "doctorId", 1).addProperty("onlineStatus", "OFFLINE");
        endsWithError(record("clients", "shortName", "drsample").get("noDoctorMessage").getAsString());
    }

    /** The wait ends by itself at 120 s as a cancel does. */
    @Test
    public void waitingEndsAfterTwoMinutes() throws Exception {
        accept(disclaimer());
        WaitActivity wait = Flow.open(WaitActivity.class);
        // At 119 s cancel is still enabled; two more seconds pass the 120 s limit, which shows the
        // toast and disables the button.
        Flow.advance(Duration.ofSeconds(119));
        assertTrue(wait.findViewById(R.id.wait_cancel_button).isEnabled());
        Flow.advance(Duration.ofSeconds(2));
        assertTrue(ShadowToast.showedToast("Lo sentimos, el tiempo de espera ha terminado."));
        assertFalse(wait.findViewById(R.id.wait_cancel_button).isEnabled());
        // The timeout ends the wait as a cancel does: the same state and an endDate.
        Flow.until(() -> logged("WaitActivity", "Medical appointment has been ended correctly."));
        assertEquals("CANCELED_BY_PATIENT", record("sessionCalls", "idMedicalAppointment", 2).get("state").getAsString());
        assertTrue(record("appointments", "patMedicalAppointmentId", 2).has("endDate"));
        Flow.advance(Duration.ofMillis(1_400));
        Flow.open(MenuActivity.class);
    }

    /** Leaving the waiting screen stops its timer; coming back starts it again, and its end cancels. */
    @Test
    public void waitingTimerStartsAgainOnReturn() throws Exception {
        accept(disclaimer());
        Flow.until(() -> peek() != null);
        // A controller builds the wait screen from the queued intent so the test can drive pause,
        // stop, restart and resume itself.
        ActivityController<WaitActivity> wait = Robolectric.buildActivity(WaitActivity.class, Flow.nextStarted()).setup();
        wait.pause().stop();
        // 200 s is well past the 120 s limit, yet no toast follows: the timer does not run while
        // the screen is stopped.
        Flow.advance(Duration.ofSeconds(200));
        assertFalse(ShadowToast.showedToast("Lo sentimos, el tiempo de espera ha terminado."));
        wait.restart().resume();
        // A fresh 120 s runs from the return, so 121 s is enough for the toast.
        Flow.advance(Duration.ofSeconds(121));
        assertTrue(ShadowToast.showedToast("Lo sentimos, el tiempo de espera ha terminado."));
    }

    /** A secured call answered 401 toasts and logs out (NetModule's interceptor). */
    @Test
    public void expiredSessionLogsOut() throws Exception {
        Flow.signIn("VCH-1001");
        // With no tokens, BackEnd no longer accepts the signed-in session token.
        BackEnd.data().add("tokens", new JsonArray()); // the stand-in no longer knows the token
        Hawk.put("showLink", false);
        // The list's secured request is the first call made; its 401 shows the toast and queues
        // the logout login that loggedOut checks.
        Flow.start(new Intent(app, ProfileListActivity.class));
        Flow.until(() -> ShadowToast.showedToast("El token de autenticación se ha vencido"));
        loggedOut();
    }

    // ---- helpers

    /** Signs in, then from the menu's chat button takes the first profile and speciality. */
    private DisclaimerActivity disclaimer() throws Exception {
        Flow.signIn("VCH-1001");
        MenuActivity menu = (MenuActivity) Flow.start(new Intent(app, MenuActivity.class));
        tap(menu, "Consulta por chat");
        // rows waits for each list before row 0 is clicked, so profile 1 and speciality 1 are
        // chosen, as in the first test.
        rows(Flow.open(ProfileListActivity.class), R.id.list_profile_recycler_view, 2).getChildAt(0).performClick();
        rows(Flow.open(SpecialtyListActivity.class), R.id.list_speciality_recycler_view, 4).getChildAt(0).performClick();
        return Flow.open(DisclaimerActivity.class);
    }

    /**
     * The switch is checked first, since accept stays disabled without it.
     */
    private static void accept(DisclaimerActivity disclaimer) {
        ((SwitchCompat) disclaimer.findViewById(R.id.sw_accept_terms_and_conds)).setChecked(true);
        disclaimer.findViewById(R.id.btn_accept_appointment).performClick();
    }

    /** A new consultation (appointment 2) ends with error: the message's dialog button closes the disclaimer. */
    private void endsWithError(String message) throws Exception {
        DisclaimerActivity disclaimer = disclaimer();
        accept(disclaimer);
        // The condition needs the latest dialog to be an AlertDialog that is showing before its
        // message is read.
        Flow.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // android.R.id.message is the framework id of an AlertDialog's message text inside its
        // decor view.
        assertEquals(message, text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertEquals("OUT_OF_SERVICE_TIME", record("sessionCalls", "idMedicalAppointment", 2).get("state").getAsString());
        assertTrue(record("appointments", "patMedicalAppointmentId", 2).get("endedWithError").getAsBoolean());
        // The disclaimer stays open until the positive button is pressed; then it finishes and
        // nothing else is started, so no wait screen follows an error.
        assertFalse(disclaimer.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
        assertTrue(disclaimer.isFinishing());
        assertNull(Flow.nextStarted());
    }

    /** The next started intent must be the logout: the voucher login with "logout_me". */
    private static Intent loggedOut() {
        // Takes the next started intent. It must target the voucher login and carry logout_me
        // true; the default of false would fail the check.
        Intent logout = Flow.nextStarted();
        assertEquals(LoginWithVoucherActivity.class.getName(), logout.getComponent().getClassName());
        assertTrue(logout.getBooleanExtra("logout_me", false));
        return logout;
    }

    private Intent peek() {
        // Reads the next started intent without removing it from the queue.
        return shadowOf(app).peekNextStartedActivity();
    }

    /** Waits for the list to hold that many rows and lays them out. */
    private static RecyclerView rows(Activity activity, int id, int count) {
        // A RecyclerView creates child views only after measure and layout. The fixed 1080 by 1920
        // size gives room for every row asked for here, so the child count must equal the item
        // count.
        RecyclerView list = activity.findViewById(id);
        Flow.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(count, list.getChildCount());
        return list;
    }

    private static boolean logged(String tag, String message) {
        // Matches the whole message text, not a part of it, among the logs Robolectric keeps for
        // that tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    /** The stand-in's clinical-history value of a profile in a category. */
    private static String history(int profileId, int categoryId) {
        // Scans every entry for the profile and category pair and returns the first match's value.
        for (JsonElement element : BackEnd.data().getAsJsonArray("clinicalHistories")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("profileId").getAsInt() == profileId && entry.get("clinicalHistoryCategoryId").getAsInt() == categoryId) {
                return entry.get("value").getAsString();
            }
        }
        // No matching entry gives null, which then fails an assertEquals against any expected
        // string, even an empty one.
        return null;
    }
}
