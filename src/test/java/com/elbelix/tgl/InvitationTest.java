/*
 * Drives the invitation journey against the server used by AppTestBase, checking both the screens
 * and the status the server records. The private helpers create invitations and read
 * invitation_history over HTTP, so each test can set up state without the UI and verify it
 * afterwards. The tests then run, under Robolectric, the home pop-up, the paged notification list,
 * the event detail screen and the pop-up that a notification opens. Index 0 of the history is
 * always the invitation sent last, and the tests rely on that when they pick one by position.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elbelix.tgl.activity.EventDetailActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.activity.NotificationListActivity;
import com.elbelix.tgl.activity.NotificationPopUpActivity;
import com.elbelix.tgl.activity.SplashActivity;
import com.elbelix.tgl.utility.MyPrefs;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J15: invitations listed with paging and answered from the list, event detail and pop-ups. */
public class InvitationTest extends AppTestBase {

    /**
     * Sends a JSON body, unlike the shared post helper, which takes key and value pairs. It opens
     * a POST to base() plus "api/v1/" plus path, with the token as the Authorization header, and
     * parses the reply into a JsonObject. Any checked exception is rethrown as a RuntimeException,
     * so a network or parse failure fails the calling test at once.
     */
    private static JsonObject postJson(String path, String token, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base() + "api/v1/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", token);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Replies with a status of 400 or above carry their body on the error stream, so
            // reading that stream lets callers see the server's message instead of getting an
            // IOException from getInputStream.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            // A reply that is not a JSON object makes getAsJsonObject throw, and the catch below
            // turns that into a test failure.
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A new subscribed member books the event's table and invites the given e-mail, as SendInvitationModel does. */
    private static void invite(String email, String inviter, String eventId, String tableId) {
        // Every call registers a new inviter, so repeated invites to one address come from
        // separate hosts whose names tell the rows apart.
        String token = registerPaidMember(uniqueEmail(), inviter);
        post("booking", token, "event_id", eventId, "event_detail_id", tableId);
        JsonObject model = new JsonObject();
        model.addProperty("event_id", eventId);
        model.addProperty("event_detail_id", tableId);
        model.addProperty("email", email);
        // Checking the reply here fails the setup at once if the server refuses the invitation,
        // rather than later inside a UI wait.
        assertEquals("Invitation has been sent successfully.", postJson("send_invitation", token, model).get("message").getAsString());
    }

    /** The invitee's invitations, newest first, as the stand-in holds them. */
    private static JsonObject row(String token, int index) {
        // An index past the end of the data array throws, so callers must know how many
        // invitations exist.
        return post("invitation_history", token).getAsJsonArray("data").get(index).getAsJsonObject();
    }

    private static String id(String token, int index) {
        return row(token, index).get("invitation_id").getAsString();
    }

    /**
     * Scans the whole history by id, so the result stays right even when newer invitations have
     * moved the row. It returns null when no row has that id.
     */
    private static String status(String token, String invitationId) {
        for (JsonElement e : post("invitation_history", token).getAsJsonArray("data"))
            if (e.getAsJsonObject().get("invitation_id").getAsString().equals(invitationId))
                return e.getAsJsonObject().get("status").getAsString();
        return null;
    }

    /**
     * Scrolling makes the RecyclerView bind the row, and until it does,
     * findViewHolderForAdapterPosition returns null. That is why the method waits before it takes
     * the holder's itemView.
     */
    private static View rowView(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The Robolectric shadow of the drawable records which resource it was created from, so the
     * result can be compared with R.drawable constants. The view must be an ImageView that has a
     * drawable set.
     */
    private static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homePopsUpPendingInvitationsAndAnswersThem() {
        String email = uniqueEmail();
        String token = registerMember(email, "secret12", "Guest Member");
        invite(email, "Rita Host", "1", "1");
        invite(email, "Sam Host", "3", "5");
        // Rita Host invited first, so her invitation to event 1 is at index 1 and stays pending.
        // Sam Host's newer invitation to event 3 is at index 0 and is rejected over the API before
        // sign-in, so only Rita's should pop up.
        String answered = id(token, 0), pending = id(token, 1);
        post("change_invitation_status", token, "invitation_id", answered, "status", "reject");

        MainActivity home = signIn(email, "secret12");
        // Pop-up fragments are looked up by invitation id. The wait also requires a non-empty
        // event name, because the view can exist before its texts are filled.
        waitFor("pop-up", () -> fragment(home, pending) != null && fragment(home, pending).getView() != null
                && text(fragment(home, pending).getView(), R.id.frg_tv_event_name).length() > 0);
        assertNull(fragment(home, answered));
        DialogFragment popUp = (DialogFragment) fragment(home, pending);
        View v = popUp.getView();
        assertEquals("Deep House Sunset", text(v, R.id.frg_tv_event_name));
        assertEquals("Aurora Club", text(v, R.id.frg_tv_club_name));
        assertEquals("Rita Host", text(v, R.id.frg_tv_invited_by));

        // The dialog is captured before the click so that its state can still be checked after the
        // pop-up closes itself.
        Dialog dialog = popUp.getDialog();
        v.findViewById(R.id.frg_iv_approve).performClick();
        waitFor("accept reply", () -> "Invitation has been accepted.".equals(toast()));
        assertFalse(dialog.isShowing());
        assertEquals("accept", status(token, pending));
    }

    @Test
    public void homePopUpShowsWhyAnAnswerFailed() {
        String email = uniqueEmail();
        String token = registerMember(email, "secret12", "Guest Member");
        String host = registerPaidMember(uniqueEmail(), "Tia Host");
        post("booking", host, "event_id", "2", "event_detail_id", "4");
        // Three guests accept seats at event 2, table 4, before the member is invited. Accepting
        // the member's invitation should then meet the full-table reply asserted below.
        for (int i = 0; i < 3; i++) {
            String guest = uniqueEmail(), guestToken = registerMember(guest, "secret12", "Guest " + i);
            post("send_invitation", host, "event_id", "2", "email", guest);
            post("change_invitation_status", guestToken, "invitation_id", id(guestToken, 0), "status", "accept");
        }
        post("send_invitation", host, "event_id", "2", "email", email);
        String pending = id(token, 0);

        MainActivity home = signIn(email, "secret12");
        waitFor("pop-up", () -> fragment(home, pending) != null && fragment(home, pending).getView() != null
                && text(fragment(home, pending).getView(), R.id.frg_tv_event_name).length() > 0);
        View v = fragment(home, pending).getView();
        v.findViewById(R.id.frg_iv_approve).performClick();
        waitFor("error shown", () -> "No seats are left at this table.".equals(toast()));
        // After the error, the progress overlay must be hidden again and the invitation must stay
        // pending on the server.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.frg_ll_progressbar).getVisibility());
        assertEquals("pending", status(token, pending));
    }

    @Test
    public void listPagesInvitationsAndAnswersRowsInPlace() {
        String email = uniqueEmail();
        String token = registerMember(email, "secret12", "Guest Member");
        // Twenty-one invitations are one more than the first page of 20, so reaching the end of
        // the list must load a second page of exactly one row.
        for (int i = 0; i < 21; i++) invite(email, "Host " + i, "2", "3");
        MainActivity home = signIn(email, "secret12");
        pickSpeedDial(home, "Notifications");
        // The speed dial only starts the list through an intent. Building the activity from that
        // intent with a controller lets the test drive its lifecycle later.
        ActivityController<NotificationListActivity> screen = Robolectric.buildActivity(NotificationListActivity.class,
                waitForStart(NotificationListActivity.class)).setup();
        NotificationListActivity list = screen.get();
        RecyclerView rv = list.findViewById(R.id.act_rv_notification_list);
        waitFor("first page", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 20);
        assertEquals("Guest Member", text(list.getWindow().getDecorView(), R.id.act_tv_name));

        View first = rowView(rv, 0);
        // Host 20 sent the last invitation, so his row comes first. Host 0 ends up at position 20.
        assertEquals("Host 20", text(first, R.id.row_tv_event_notification_invitedby));
        assertEquals("Techno Marina", text(first, R.id.row_tv_event_notification_name));
        first.findViewById(R.id.row_iv_approve).performClick();
        waitFor("accept reply", () -> "Invitation has been accepted.".equals(toast()));
        // The row is fetched again after the reply because the adapter may rebind it. Approve now
        // shows as chosen and disapprove as disabled.
        assertEquals(R.drawable.ic_approve, icon(rowView(rv, 0), R.id.row_iv_approve));
        assertEquals(R.drawable.ic_disabled_disapproved, icon(rowView(rv, 0), R.id.row_iv_disapprove));
        assertEquals("accept", row(token, 0).get("status").getAsString());

        rowView(rv, 1).findViewById(R.id.row_iv_disapprove).performClick();
        waitFor("reject reply", () -> "Invitation has been rejected.".equals(toast()));
        assertEquals(R.drawable.ic_disabled_approve, icon(rowView(rv, 1), R.id.row_iv_approve));
        assertEquals("reject", row(token, 1).get("status").getAsString());

        rv.scrollToPosition(19);
        waitFor("second page", () -> rv.getAdapter().getItemCount() == 21);
        // Idling the main looper lets the layout settle after the second page is appended, so the
        // check shows the list stayed at its end instead of jumping back to the top.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("list stays at its end", ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition() >= 19);
        assertEquals("Host 0", text(rowView(rv, 20), R.id.row_tv_event_notification_invitedby));

        // The stop and restart cycle must reload from page one. The count drops back to 20, and
        // scrolling to 19 has to fetch the second page again, which shows the paging state was
        // reset.
        screen.pause().stop().restart().start().resume();
        rv.scrollBy(0, -3000);
        waitFor("reloaded first page", () -> rv.getAdapter().getItemCount() == 20);
        rv.scrollToPosition(19);
        waitFor("second page again", () -> rv.getAdapter().getItemCount() == 21);
    }

    @Test
    public void listRowOpensEventDetailThatAnswersTheInvitation() {
        String email = uniqueEmail();
        String token = registerMember(email, "secret12", "Guest Member");
        invite(email, "Rita Host", "3", "5");
        String invitation = id(token, 0);
        signIn(email, "secret12");
        NotificationListActivity list = launch(NotificationListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.act_rv_notification_list);
        waitFor("list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // Tapping the row must open the event detail for the invitation's event 3. That screen
        // shows the answer bar in place of the book-now button.
        rowView(rv, 0).performClick();
        Intent open = waitForStart(EventDetailActivity.class);
        assertEquals("3", open.getStringExtra("event_id"));
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.act_ll_notification).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.act_cv_btn_booknow).getVisibility());
        assertTrue(detail.findViewById(R.id.frg_iv_disapprove).isEnabled());

        click(detail, R.id.frg_iv_disapprove);
        waitFor("reject reply", () -> "Invitation has been rejected.".equals(toast()));
        // Once the invitation is rejected, both buttons are disabled so the invitation cannot be
        // answered again from this screen.
        assertFalse(detail.findViewById(R.id.frg_iv_approve).isEnabled());
        assertFalse(detail.findViewById(R.id.frg_iv_disapprove).isEnabled());
        assertEquals("reject", status(token, invitation));
    }

    @Test
    public void emptyListSaysSo() {
        signInNewMember();
        NotificationListActivity list = launch(NotificationListActivity.class, null);
        waitFor("empty reply", () -> "You have no notifiaction.".equals(toast()));
        assertEquals(View.VISIBLE, list.findViewById(R.id.act_no_data_found).getVisibility());
    }

    /**
     * Builds the extras a notification carries, with unique_name "invitation", and starts
     * SplashActivity with them. Robolectric does not run activities that are only started, so each
     * hop is picked up with waitForStart and built by hand. The splash leads to MainActivity, and
     * MainActivity leads to NotificationPopUpActivity, in that order.
     */
    private NotificationPopUpActivity popUpFromNotification(String invitationId, String eventDate) {
        Bundle extras = new Bundle();
        extras.putString("unique_name", "invitation");
        extras.putString("invitation_id", invitationId);
        extras.putString("event_name", "Hip Hop Fridays");
        extras.putString("club_name", "Velvet Room");
        extras.putString("invited_by", "Rita Host");
        extras.putString("event_date", eventDate);
        launch(SplashActivity.class, extras);
        Robolectric.buildActivity(MainActivity.class, waitForStart(MainActivity.class)).setup();
        return Robolectric.buildActivity(NotificationPopUpActivity.class,
                waitForStart(NotificationPopUpActivity.class)).setup().get();
    }

    @Test
    public void notificationOpensPopUpThatAnswersOrShowsTheServerError() {
        String email = uniqueEmail();
        String token = registerMember(email, "secret12", "Guest Member");
        invite(email, "Rita Host", "3", "5");
        String invitation = id(token, 0);
        // The token is stored in MyPrefs directly instead of signing in, so the splash path runs
        // with an existing session.
        MyPrefs.getInstance(app).set(MyPrefs.keys.TOKEN, token);

        NotificationPopUpActivity popUp = popUpFromNotification(invitation, "2030-01-15");
        assertEquals("Hip Hop Fridays", text(popUp.getWindow().getDecorView(), R.id.frg_tv_event_name));
        assertEquals("Rita Host", text(popUp.getWindow().getDecorView(), R.id.frg_tv_invited_by));
        // With the date "2030-01-15" the day field shows "15". The call below with "15/01/2030"
        // leaves the field empty.
        assertEquals("15", text(popUp.getWindow().getDecorView(), R.id.frg_tv_date));
        click(popUp, R.id.frg_iv_approve);
        waitFor("accept reply", () -> "Invitation has been accepted.".equals(toast()));
        assertTrue(popUp.isFinishing());
        assertEquals("accept", status(token, invitation));

        // No invitation has this id, so the server answers with an error. The pop-up must still
        // show the message and close.
        NotificationPopUpActivity missing = popUpFromNotification("999999", "15/01/2030");
        assertEquals("", text(missing.getWindow().getDecorView(), R.id.frg_tv_date));
        click(missing, R.id.frg_iv_disapprove);
        waitFor("error reply", () -> "Invitation not found.".equals(toast()));
        assertTrue(missing.isFinishing());
    }
}
