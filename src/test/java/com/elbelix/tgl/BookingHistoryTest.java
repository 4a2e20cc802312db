/*
 * Drives the booking-history screen against the backend. Bookings and invitations are created
 * through post() with each member's token, and the member then signs in and opens History from the
 * speed dial. Each tab's list is found by its fragment class. The event test builds 16 invitations
 * the owner accepted plus 5 of the owner's own bookings, so the tab holds 21 rows: one full page
 * of 20 and one more. The lounge and dining test books 21 of each type. scrollToEnd must run
 * before any row is checked, because the 21st row only exists once the list has grown past 20.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elbelix.tgl.activity.AcceptedPeopleListActivity;
import com.elbelix.tgl.activity.BookingHistoryActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.fragment.DiningBookingFragment;
import com.elbelix.tgl.fragment.EventBookingFragment;
import com.elbelix.tgl.fragment.LoungeBookingFragment;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

/** J14: the history tabs list the member's bookings page by page; "more" lists who accepted. */
public class BookingHistoryTest extends AppTestBase {
    /**
     * Indexed by event id. book() sends the entry at that index as event_detail_id, so each id
     * used here (1 to 5) always maps to the same detail id.
     */
    private static final String[] TABLE_OF_EVENT = {"", "1", "3", "5", "7", "8"};

    /**
     * The event must be a valid index into TABLE_OF_EVENT, or the lookup throws
     * ArrayIndexOutOfBoundsException before anything is posted.
     */
    private static void book(String token, int event) {
        post("booking", token, "event_id", "" + event, "event_detail_id", TABLE_OF_EVENT[event]);
    }

    /** Invites the e-mail to the host's booking of the event; the guest accepts. */
    private static void inviteAndAccept(String host, int event, String email, String guest) {
        // The invitation is sent for the host's booking of the event, so the host must have called
        // book() for that event first.
        post("send_invitation", host, "event_id", "" + event, "email", email);
        // Every entry in the guest's invitation history is accepted, not only the new one, so
        // earlier invitations are sent an accept again on each call.
        for (JsonElement x : post("invitation_history", guest).getAsJsonArray("data"))
            post("change_invitation_status", guest, "invitation_id", x.getAsJsonObject().get("invitation_id").getAsString(), "status", "accept");
    }

    /**
     * Builds the history activity from the Intent the speed dial fired, so it runs with whatever
     * extras the home screen put there.
     */
    private BookingHistoryActivity openHistory(String email) {
        MainActivity home = signIn(email, "secret12");
        pickSpeedDial(home, "History");
        return Robolectric.buildActivity(BookingHistoryActivity.class, waitForStart(BookingHistoryActivity.class)).setup().get();
    }

    /**
     * Compares exact classes rather than using instanceof. Fails the test with an AssertionError
     * when no attached fragment has that class.
     */
    private static RecyclerView list(BookingHistoryActivity h, Class<?> tab) {
        for (Fragment f : h.getSupportFragmentManager().getFragments())
            if (f.getClass() == tab) return f.getView().findViewById(R.id.frg_rv_bookinghistory);
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /**
     * An adapter that is not set yet counts as zero rows, which lets waitFor poll before the first
     * response arrives.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Scrolls to the last row and waits for the next page to arrive. */
    private static void scrollToEnd(RecyclerView rv, int before, int after) {
        // Waits for exactly the first page with rows laid out, then scrolls to its last row
        // (position 19 when before is 20). It waits for the total to reach after, scrolls to the
        // new last row, and idles the main looper so those rows are bound before the caller reads
        // them.
        waitFor("first page", () -> count(rv) == before && rv.getChildCount() > 0);
        rv.scrollToPosition(before - 1);
        waitFor("next page", () -> count(rv) == after);
        rv.scrollToPosition(after - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eventTabPagesKeepsRowsRightAndMoreListsAcceptedPeople() {
        String email = uniqueEmail();
        String owner = registerPaidMember(email, "Owner Member");
        // Host i books event 1 + i % 5: host 1 gets event 2, host 5 gets event 1, host 16 gets
        // event 2. Each host invites the owner, who accepts, giving 16 invited rows.
        for (int i = 1; i <= 16; i++) {
            String host = registerPaidMember(uniqueEmail(), "Host " + i);
            book(host, 1 + i % 5);
            inviteAndAccept(host, 1 + i % 5, email, owner);
        }
        // The owner's own five bookings, made after all the invitations. Event 2 is booked last.
        for (int event : new int[]{1, 3, 4, 5, 2}) book(owner, event);
        String bee = uniqueEmail(), cee = uniqueEmail();
        // Both guests accept the owner's event-2 booking, which gives that booking more than one
        // accepted person.
        inviteAndAccept(owner, 2, bee, registerMember(bee, "secret12", "Bee Guest"));
        inviteAndAccept(owner, 2, cee, registerMember(cee, "secret12", "Cee Guest"));

        BookingHistoryActivity history = openHistory(email);
        RecyclerView rv = list(history, EventBookingFragment.class);
        // Expects a first page of 20 and a total of 21 after paging.
        scrollToEnd(rv, 20, 21);
        // Only the children attached after the scroll are checked, that is, the rows near the end
        // plus any still attached.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            int p = rv.getChildAdapterPosition(row);
            String name = ((TextView) row.findViewById(R.id.row_tv_event_name)).getText().toString();
            // The expected order puts the owner's bookings at positions 0 to 4, newest first, so
            // event 2 is at 0. Invitations follow from position 5, with the oldest (Host 1) last
            // at position 20. Only position 0 shows the "more" link.
            boolean invited = p >= 5;
            assertEquals(name + " at " + p, invited, shown(row, R.id.row_tv_event_invitedby));
            assertEquals(name + " at " + p, invited, shown(row, R.id.row_tv_event_invitedby_label));
            assertEquals(name + " at " + p, !invited, shown(row, R.id.row_tv_event_acceptedby));
            assertEquals(name + " at " + p, p == 0, shown(row, R.id.row_tv_event_acceptedby_more));
            if (p == 20) assertEquals("Host 1", ((TextView) row.findViewById(R.id.row_tv_event_invitedby)).getText().toString());
        }

        // Position 0 scrolled out of view during scrollToEnd, so it is scrolled back and the
        // looper idled to bind it again.
        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Techno Marina", ((TextView) first.findViewById(R.id.row_tv_event_name)).getText().toString());
        first.findViewById(R.id.row_tv_event_acceptedby_more).performClick();
        Intent more = waitForStart(AcceptedPeopleListActivity.class);
        // The accepted names arrive as one comma-joined extra, in the order the guests accepted.
        assertEquals("Bee Guest,Cee Guest", more.getStringExtra("Accepted_by"));
        AcceptedPeopleListActivity people = Robolectric.buildActivity(AcceptedPeopleListActivity.class, more).setup().get();
        RecyclerView names = people.findViewById(R.id.act_rv_more_people_list);
        // Two rows are expected from that extra. Row 1 holds the second name.
        waitFor("accepted names", () -> names.getChildCount() == 2);
        assertEquals("Cee Guest", ((TextView) names.getChildAt(1).findViewById(R.id.row_table_name)).getText().toString());
    }

    @Test
    public void loungeAndDiningTabsListTheMembersBookingsAndPage() {
        String email = uniqueEmail();
        String owner = registerPaidMember(email, "Owner Member");
        // LocalDate.toString gives yyyy-MM-dd. Two days ahead keeps every booking in the future.
        String date = LocalDate.now().plusDays(2).toString();
        // Only the last iteration (i == 20) uses a different time, 08:00 PM for lounge and 01:00
        // PM for dining. Seeing that time at position 0 shows the newest booking is listed first.
        for (int i = 0; i < 21; i++) {
            post("resta_booking", owner, "user_id", "0", "booking_date", date, "booking_time", i == 20 ? "08:00 PM" : "07:00 PM",
                    "people", "2", "lounge_id", "1", "type", "lounge");
            post("resta_booking", owner, "user_id", "0", "booking_date", date, "booking_time", i == 20 ? "01:00 PM" : "02:00 PM",
                    "people", "3", "dining_id", "2", "type", "dining");
        }
        // Another member's booking. It must not appear in the owner's lounge list, which the
        // 20-then-21 count confirms.
        post("resta_booking", registerPaidMember(uniqueEmail(), "Other"), "user_id", "0", "booking_date", date, "booking_time", "09:00 PM",
                "people", "2", "lounge_id", "2", "type", "lounge");

        BookingHistoryActivity history = openHistory(email);
        Class<?>[] tabs = {LoungeBookingFragment.class, DiningBookingFragment.class};
        // The names the server reports for lounge_id 1 and dining_id 2, paired with the time of
        // the last booking of each type.
        String[][] first = {{"Skyline Lounge", "08:00 PM"}, {"Harbour Grill", "01:00 PM"}};
        for (int t = 0; t < 2; t++) {
            RecyclerView rv = list(history, tabs[t]);
            scrollToEnd(rv, 20, 21);
            rv.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            View row = rv.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(first[t][0], ((TextView) row.findViewById(R.id.row_tv_event_name)).getText().toString());
            assertEquals(first[t][1], ((TextView) row.findViewById(R.id.row_tv_event_time)).getText().toString());
        }
    }
}
