/*
 * Robolectric tests of the patient's record screens, each run against a reset back end and a
 * session signed in with VCH-1001. A test starts a screen with an id extra and waits with
 * Flow.until for the rows or text bound from the answer. It reads views by id through Flow.text
 * and checks that taps start the next screen with the right long extra. The last test checks
 * DocDoctorDocSpecialityPK equality directly, with no screen.
 */
package com.zallevia;

import static com.zallevia.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zallevia.patient.dto.DocDoctorDocSpecialityPK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The consultations of a profile, their detail, the favourite doctors and a doctor's profile. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Before
    public void setUp() throws Exception {
        Flow.backEnd();
        // Every test here runs with this voucher's session.
        Flow.signIn("VCH-1001");
    }

    /** Consultations: profile 1's finished consultation is a row that opens its detail; profile 2 has none. */
    @Test
    public void appointmentListShowsRowsOrEmptyText() throws Exception {
        Activity list = Flow.start(new Intent(app(), AppointmentListActivity.class)
                .putExtra("profileId", 1L));
        RecyclerView rows = list.findViewById(R.id.list_appointment_actual_user);
        // Rows appear only after the answer is bound on the main looper, so the child count is
        // polled rather than read once.
        Flow.until(() -> rows.getChildCount() == 1);
        assertEquals("Medicina General", text(rows.getChildAt(0), R.id.tv_appointment_speciality));
        // The list shows the start time as "2024/03/04 10:05 AM", while the detail screen shows
        // the same time with seconds and lower-case "am".
        assertEquals("2024/03/04 10:05 AM", text(rows.getChildAt(0), R.id.tv_appointment_date));
        assertEquals(View.GONE, list.findViewById(R.id.empty_appointment_list).getVisibility());
        rows.getChildAt(0).performClick();
        Intent detail = Flow.nextStarted();
        assertEquals(AppointmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra is read with a default of 0, so a missing appointmentId cannot pass as 1.
        assertEquals(1L, detail.getLongExtra("appointmentId", 0));

        Activity empty = Flow.start(new Intent(app(), AppointmentListActivity.class)
                .putExtra("profileId", 2L));
        // Profile 2 has no consultations, so the empty text must become visible instead.
        Flow.until(() -> empty.findViewById(R.id.empty_appointment_list).getVisibility() == View.VISIBLE);
    }

    /** A consultation list or detail closed while loading is left as it was when closed. */
    @Test
    public void closedRecordsIgnoreLateAnswer() throws Exception {
        Activity list = Flow.leaveWhileLoading(new Intent(app(), AppointmentListActivity.class).putExtra("profileId", 1L),
                screen -> { });
        // A null adapter shows nothing was bound after the screen closed.
        assertNull(((RecyclerView) list.findViewById(R.id.list_appointment_actual_user)).getAdapter());
        Activity detail = Flow.leaveWhileLoading(new Intent(app(), AppointmentDetailActivity.class).putExtra("appointmentId", 1L),
                screen -> { });
        // The doctor's name view is still empty, as it was when the screen closed.
        assertEquals("", text(detail, R.id.doctor_full_name_detail_appointment));
    }

    /** Detail: doctor, speciality, dates, the prescription and the recommendation of appointment 1. */
    @Test
    public void appointmentDetailShowsConsultation() throws Exception {
        Activity detail = Flow.start(new Intent(app(), AppointmentDetailActivity.class)
                .putExtra("appointmentId", 1L));
        // The name is awaited first. The prescription and recommendation lists are awaited
        // separately below because each fills on its own.
        Flow.until(() -> !text(detail, R.id.doctor_full_name_detail_appointment).isEmpty());
        assertEquals("Carmen Ortiz", text(detail, R.id.doctor_full_name_detail_appointment));
        assertEquals("Medicina General", text(detail, R.id.doctor_speciality_detail_appointment));
        assertEquals("2024/03/04 10:05:00 am", text(detail, R.id.start_date_detail_appointment));
        assertEquals("2024/03/04 10:25:00 am", text(detail, R.id.end_date_detail_appointment));
        RecyclerView prescriptions = detail.findViewById(R.id.list_prescription_recycler_view);
        RecyclerView recommendations = detail.findViewById(R.id.list_recommendation_recycler_view);
        Flow.until(() -> prescriptions.getChildCount() == 1 && recommendations.getChildCount() == 1);
        assertEquals("Paracetamol 500 mg", text(prescriptions.getChildAt(0), R.id.tv_prescription_note));
        assertEquals("Beber abundantes líquidos y guardar reposo.",
                text(recommendations.getChildAt(0), R.id.tv_recommendation));
        // With one row in each list, both empty-list texts stay hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.empty_presciptions).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.empty_recommendations).getVisibility());
    }

    /** The favourite doctor is a row; a tap opens her profile by doctor id. */
    @Test
    public void favouriteDoctorRowOpensProfile() throws Exception {
        Activity favourites = Flow.start(new Intent(app(), MedicListAvailableActivity.class));
        RecyclerView rows = favourites.findViewById(R.id.list_favorite_Doctor_recycler_view);
        Flow.until(() -> rows.getChildCount() == 1);
        assertEquals("Carmen Ortiz", text(rows.getChildAt(0), R.id.tv_doctor_name));
        assertEquals(View.GONE, favourites.findViewById(R.id.empty_medic_list_available).getVisibility());
        rows.getChildAt(0).performClick();
        Intent profile = Flow.nextStarted();
        assertEquals(DoctorProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The extra is named profileId but carries the doctor's id, 1.
        assertEquals(1L, profile.getLongExtra("profileId", 0));
    }

    /** Doctor profile: doctor 1's bound fields, the female placeholder picture and "speciality - university". */
    @Test
    public void doctorProfileShowsDoctor() throws Exception {
        // showDoctorProfile is called with the application context, and Flow.open waits for the
        // intent it starts and requires DoctorProfileActivity.
        DoctorProfileActivity.showDoctorProfile(app(), 1L);
        DoctorProfileActivity profile = Flow.open(DoctorProfileActivity.class);
        Flow.until(() -> !text(profile, R.id.profile_doctor_full_name).isEmpty());
        assertEquals("Carmen Ortiz", text(profile, R.id.profile_doctor_full_name));
        assertEquals("CED-482913", text(profile, R.id.professional_id_text));
        assertEquals("México", text(profile, R.id.spciality_description_doctor));
        assertEquals("Medicina General - Universidad Nacional",
                text(profile, R.id.spciality_description_doctor_profile));
        ImageView picture = profile.findViewById(R.id.doc_profile_image);
        // The drawable's shadow reports the resource it was built from, which must be
        // default_female.
        assertEquals(R.drawable.default_female, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /** A doctor profile's doctor-speciality links: keys of the same doctor and speciality are equal and hash alike. */
    @Test
    public void doctorSpecialityKeysCompareByIds() {
        DocDoctorDocSpecialityPK key = new DocDoctorDocSpecialityPK(1L, 2);
        // Two keys built from doctor 1 and speciality 2 must be equal and hash alike, while
        // speciality 3 must make them differ.
        assertEquals(new DocDoctorDocSpecialityPK(1L, 2), key);
        assertEquals(new DocDoctorDocSpecialityPK(1L, 2).hashCode(), key.hashCode());
        assertNotEquals(new DocDoctorDocSpecialityPK(1L, 3), key);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
