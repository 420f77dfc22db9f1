/*
 * Robolectric tests of the screens reached after a consultation: the favourite-doctor popup, the
 * rating screen, the email request for the appointment detail, and the OK, yes/no and custom
 * general popups. Each test starts from Flow.backEnd() and a signed-in user, and starts its screen
 * through the application context. It takes the screen with Flow.open, acts on its views or calls
 * its handlers, and then checks toasts, the records in BackEnd.data() and the next started screen.
 * assertStarted checks that screen by class name and also that no second start is queued.
 */
package com.zallevia;

import static com.zallevia.Flow.last;
import static com.zallevia.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zallevia.stubs.BackEnd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The favourite popup, the rating, the email for the detail and the general popups. */
@RunWith(RobolectricTestRunner.class)
public class AfterConsultationTest {

    /**
     * Application context that every test uses to start screens.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        Flow.backEnd();
        Flow.signIn("VCH-1001");
        app = RuntimeEnvironment.getApplication();
    }

    /** Favourite popup: doctor 1 becomes profile 2's favourite, then the menu; skipping goes to the menu. */
    @Test
    public void favouritePopupAddsDoctor() throws Exception {
        // showThat takes the profile id, then the doctor id, as the stored record below shows:
        // profileId 2, doctorId 1.
        app.startActivity(FavoriteMedicPopupActivity.showThat(app, 2L, 1L));
        FavoriteMedicPopupActivity popup = Flow.open(FavoriteMedicPopupActivity.class);
        // The handler is called directly with a null view, so it must not rely on its argument.
        popup.addToFavorite(null);
        Flow.until(popup::isFinishing);
        assertEquals("Listo, el doctor ha sido agregado a tus doctores favoritos.", ShadowToast.getTextOfLatestToast());
        assertStarted(MenuActivity.class);
        // last returns the newest record of a collection, here the favourite just added.
        JsonObject added = last("favorites");
        assertEquals(2, added.get("profileId").getAsLong());
        assertEquals(1, added.get("doctorId").getAsLong());

        app.startActivity(FavoriteMedicPopupActivity.showThat(app, 2L, 2L));
        popup = Flow.open(FavoriteMedicPopupActivity.class);
        // Finishing is checked at once, without Flow.until, so skipping closes the popup
        // synchronously.
        popup.skipFavorite(null);
        assertTrue(popup.isFinishing());
        assertStarted(MenuActivity.class);
    }

    /** Favourite popup, 406: doctor 1 already is profile 1's favourite: "ya estaba" toast and the menu. */
    @Test
    public void favouritePopupAlreadyFavourite() throws Exception {
        // Profile 1 already has doctor 1 as a favourite, so a distinct toast is shown and the
        // favourites collection still holds a single record.
        app.startActivity(FavoriteMedicPopupActivity.showThat(app, 1L, 1L));
        FavoriteMedicPopupActivity popup = Flow.open(FavoriteMedicPopupActivity.class);
        popup.addToFavorite(null);
        Flow.until(popup::isFinishing);
        assertEquals("Listo, el doctor ya estaba entre tus doctores favoritos.", ShadowToast.getTextOfLatestToast());
        assertStarted(MenuActivity.class);
        assertEquals(1, BackEnd.data().getAsJsonArray("favorites").size());
    }

    /** Rating: with no aspect to show, send still posts the rating, without a category, and opens the menu. */
    @Test
    public void ratingWithoutAspectStillSends() throws Exception {
        // An empty aspects array leaves no aspect to pick, so the screen shows its error toast.
        BackEnd.data().add("aspects", new JsonArray()); // the stand-in fails the random aspect
        app.startActivity(RatingActivity.showThat(app, 1L));
        RatingActivity rating = Flow.open(RatingActivity.class);
        Flow.until(() -> ShadowToast.showedToast("Imposible obtener un aspecto para evaluar."));
        rating.sendRating(); // (the button's handler: ButterKnife's click debounce is static across tests)
        Flow.until(rating::isFinishing);
        assertStarted(MenuActivity.class);
        // The stored rating must have no aspectCategoryId key at all.
        assertFalse(last("ratings").has("aspectCategoryId"));
    }

    /** Rating: the shown aspect is rated 3.5 stars, stored as 4 with comment, category and appointment. */
    @Test
    public void ratingSendsRoundedStars() throws Exception {
        app.startActivity(RatingActivity.showThat(app, 1L));
        RatingActivity rating = Flow.open(RatingActivity.class);
        TextView aspect = rating.findViewById(R.id.tv_aspect);
        // Waits until the aspect text has arrived before rating it.
        Flow.until(() -> aspect.getText().length() > 0);
        ((RatingBar) rating.findViewById(R.id.rb_rating)).setRating(3.5f);
        ((EditText) rating.findViewById(R.id.et_aspect_comment)).setText("Muy amable");
        rating.findViewById(R.id.btn_send_rate).performClick();
        Flow.until(rating::isFinishing);
        assertEquals("Gracias por brindarnos tu opinión", ShadowToast.getTextOfLatestToast());
        assertStarted(MenuActivity.class);
        JsonObject stored = last("ratings");
        // 3.5 stars is stored as 4, not truncated to 3.
        assertEquals(4, stored.get("rating").getAsInt());
        assertEquals("Muy amable", stored.get("comment").getAsString());
        assertEquals(1, stored.get("medicalAppointmentId").getAsLong());
        String category = null;
        // Looks up the shown aspect by its text to learn the category the screen should have sent;
        // if two aspects share a text, the last match wins.
        for (JsonElement seedAspect : BackEnd.data().getAsJsonArray("aspects")) {
            if (seedAspect.getAsJsonObject().get("aspect").getAsString().equals(aspect.getText().toString())) {
                category = seedAspect.getAsJsonObject().get("aspectCategoryId").getAsString();
            }
        }
        assertEquals(category, stored.get("aspectCategoryId").getAsString());

        app.startActivity(RatingActivity.showThat(app, 1L));
        rating = Flow.open(RatingActivity.class);
        rating.findViewById(R.id.btn_skip).performClick();
        assertTrue(rating.isFinishing());
        assertStarted(MenuActivity.class);
        // Still one rating: skipping posted nothing.
        assertEquals(1, BackEnd.data().getAsJsonArray("ratings").size());
    }

    /** Email for the detail: a valid email is saved, the detail is mailed and the OK popup leads to the given intent. */
    @Test
    public void addEmailSavesAndMailsDetail() throws Exception {
        Intent then = new Intent(app, MyHealthActivity.class);
        // The intent passed here is the one that the confirmation popup's button later starts.
        AddEmailActivity.showAddEmailDialog(app, 1L, then, 1L);
        AddEmailActivity add = Flow.open(AddEmailActivity.class);
        ((EditText) add.findViewById(R.id.et_user_email)).setText("lucia@nuevo.example");
        add.findViewById(R.id.btn_accept_email).performClick();
        // Two waits: the mail is recorded first, then the toast appears, since both follow
        // asynchronous answers.
        Flow.until(() -> BackEnd.data().getAsJsonArray("mails").size() == 1);
        Flow.until(() -> "Pronto recibirás un email con el detalle de esta consulta"
                .equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        assertEquals("lucia@nuevo.example", last("mails").get("to").getAsString());
        // The new email also replaces the stored email of the first user record.
        assertEquals("lucia@nuevo.example", BackEnd.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonObject("admPerson").get("emailPerson").getAsString());
        GeneralPopupActivity popup = Flow.open(GeneralPopupActivity.class);
        assertEquals("Tu email ha sido registrado exitosamente.", text(popup, R.id.tv_popup_message));
        popup.findViewById(R.id.btn_popup_custom).performClick();
        assertStarted(MyHealthActivity.class);
    }

    /** Email rule: an empty or malformed email gets its setError and nothing is sent. */
    @Test
    public void addEmailRejectsEmptyAndMalformed() throws Exception {
        AddEmailActivity.showAddEmailDialog(app, 1L, new Intent(app, MenuActivity.class), 1L);
        AddEmailActivity add = Flow.open(AddEmailActivity.class);
        EditText email = add.findViewById(R.id.et_user_email);
        add.findViewById(R.id.btn_accept_email).performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails with a readable
        // value instead of throwing.
        assertEquals("El email es un dato obligatorio", String.valueOf(email.getError()));
        email.setText("lucia@nuevo");
        add.findViewById(R.id.btn_accept_email).performClick();
        assertEquals("Error en el formato del correo electrónico", String.valueOf(email.getError()));
        Flow.idle();
        assertFalse(add.isFinishing());
        // No request path contains "/email-patient/", so the rejected forms sent nothing.
        assertFalse(BackEnd.requests().toString().contains("/email-patient/"));
    }

    /** General popups: OK, yes/no and custom popups show their message and buttons; each button starts its intent and closes. */
    @Test
    public void generalPopupsOfEachKind() throws Exception {
        // Two different targets let assertStarted tell apart which button started which screen.
        Intent yes = new Intent(app, MyHealthActivity.class);
        Intent no = new Intent(app, DateActivity.class);

        // An OK popup hides yes and no and labels its single custom button "Ok".
        GeneralPopupActivity.createOkPopup(app, "Hecho", yes);
        GeneralPopupActivity popup = Flow.open(GeneralPopupActivity.class);
        assertEquals("Hecho", text(popup, R.id.tv_popup_message));
        assertButtons(popup, View.GONE, View.GONE, "Ok");
        popup.findViewById(R.id.btn_popup_custom).performClick();
        assertTrue(popup.isFinishing());
        assertStarted(MyHealthActivity.class);

        GeneralPopupActivity.createCustomPopup(app, "Sigue", "Continuar", no);
        popup = Flow.open(GeneralPopupActivity.class);
        assertButtons(popup, View.GONE, View.GONE, "Continuar");
        popup.findViewById(R.id.btn_popup_custom).performClick();
        assertTrue(popup.isFinishing());
        assertStarted(DateActivity.class);

        // The yes/no popup is opened once per button, because a press closes it.
        for (int button : new int[] {R.id.btn_popup_yes, R.id.btn_popup_no}) {
            GeneralPopupActivity.createYesNoPopup(app, "¿Seguro?", yes, no);
            popup = Flow.open(GeneralPopupActivity.class);
            assertEquals("¿Seguro?", text(popup, R.id.tv_popup_message));
            assertButtons(popup, View.VISIBLE, View.VISIBLE, null);
            popup.findViewById(button).performClick();
            assertTrue(popup.isFinishing());
            // Yes starts the first intent given and no starts the second.
            assertStarted(button == R.id.btn_popup_yes ? MyHealthActivity.class : DateActivity.class);
        }
    }

    /** Visibility of yes and no; the custom button's label, or null when it must be hidden. */
    private static void assertButtons(Activity popup, int yes, int no, String custom) {
        assertEquals(yes, popup.findViewById(R.id.btn_popup_yes).getVisibility());
        assertEquals(no, popup.findViewById(R.id.btn_popup_no).getVisibility());
        View button = popup.findViewById(R.id.btn_popup_custom);
        // A null label means the custom button must be GONE, not merely INVISIBLE.
        assertEquals(custom == null ? View.GONE : View.VISIBLE, button.getVisibility());
        if (custom != null) {
            assertEquals(custom, text(popup, R.id.btn_popup_custom));
        }
    }

    private static void assertStarted(Class<? extends Activity> type) {
        Intent next = Flow.nextStarted();
        assertNotNull("no screen was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // A second nextStarted must return null, so each action starts exactly one screen.
        assertNull("more than one screen was started", Flow.nextStarted());
    }
}
