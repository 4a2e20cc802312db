/*
 * Walks the concierge flow for a member and for a guest. openList enters from the home speed dial
 * and waits for the four services. tapService toggles rows, and next() presses Next, checks the
 * comma-joined service_type extra, checks the list finishes, and builds the detail screen from
 * that Intent. The detail screen prefills contact fields for a signed-in member and leaves them
 * empty for a guest. submitRefused checks that each missing or bad field blocks sending with a
 * snackbar.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelix.tgl.activity.ConciergeServiceDetailActivity;
import com.elbelix.tgl.activity.ConciergeServiceListActivity;
import com.elbelix.tgl.activity.LoginActivity;
import com.elbelix.tgl.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J16: concierge services picked from the list and sent with the member's contact details. */
public class ConciergeTest extends AppTestBase {

    private ConciergeServiceListActivity openList(Activity home) {
        pickSpeedDial(home, "Concierge");
        ConciergeServiceListActivity list = Robolectric.buildActivity(ConciergeServiceListActivity.class,
                waitForStart(ConciergeServiceListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.act_rv_concierge_service_list);
        // Waiting for a view holder at position 2 ensures the rows tapped later (indices 0 to 2)
        // are bound. findViewHolderForAdapterPosition returns null for rows that are not laid out.
        waitFor("services", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4
                && rv.findViewHolderForAdapterPosition(2) != null);
        return list;
    }

    private static void tapService(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.act_rv_concierge_service_list);
        // A click toggles the row's selection, so tapping a position twice leaves it unselected,
        // as the guest test relies on.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private ConciergeServiceDetailActivity next(Activity list, String services) {
        click(list, R.id.act_btn_next);
        Intent i = waitForStart(ConciergeServiceDetailActivity.class);
        // Selected names are joined by commas in list order: positions 0 and 2 give
        // "Limousine,Private Jet".
        assertEquals(services, i.getStringExtra("service_type"));
        assertTrue(list.isFinishing());
        return Robolectric.buildActivity(ConciergeServiceDetailActivity.class, i).setup().get();
    }

    /**
     * Searches the view tree depth-first for the Material snackbar's text view. Returns true on
     * the first one whose text equals message, and false if no such view is attached.
     */
    private static boolean snackbarShows(View v, String message) {
        if (v instanceof TextView && v.getId() == R.id.snackbar_text)
            return message.equals(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (snackbarShows(((ViewGroup) v).getChildAt(i), message)) return true;
        return false;
    }

    private static void submitRefused(Activity detail, String message) {
        click(detail, R.id.act_btn_submit);
        // The snackbar is posted asynchronously, so it is polled. The activity not finishing shows
        // that nothing was sent.
        waitFor("snackbar " + message, () -> snackbarShows(detail.getWindow().getDecorView(), message));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void memberPicksServicesAndSendsTheRequestWithStoredDetails() {
        String email = uniqueEmail();
        // The contact number is given at registration so the detail screen can be checked for
        // prefilling it from the stored profile.
        post("register", null, "full_name", "Nora Member", "email", email, "password", "secret12",
                "contact_no", "0501234567");
        MainActivity home = signIn(email, "secret12");
        ConciergeServiceListActivity list = openList(home);
        tapService(list, 0);
        tapService(list, 2);
        ConciergeServiceDetailActivity detail = next(list, "Limousine,Private Jet");
        assertEquals("Nora Member", text(detail.getWindow().getDecorView(), R.id.act_ed_full_name));
        assertEquals(email, text(detail.getWindow().getDecorView(), R.id.act_ed_email));
        assertEquals("0501234567", text(detail.getWindow().getDecorView(), R.id.act_ed_phone_number));

        click(detail, R.id.act_btn_submit);
        // The screen finishes only after the server replies, so waiting on isFinishing also waits
        // for the request to complete.
        waitFor("server reply", detail::isFinishing);
        assertEquals("Concierge service request has been submitted.", toast());
    }

    @Test
    public void guestNeedsAServiceAndEachContactFieldBeforeSending() {
        LoginActivity login = launch(LoginActivity.class, null);
        // Skip continues without signing in, so nothing prefills the contact fields later.
        click(login, R.id.act_tv_skip);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, waitForStart(MainActivity.class)).setup().get();
        ConciergeServiceListActivity list = openList(home);
        click(list, R.id.act_btn_next);
        // Next with no service selected only shows a toast and keeps the list open.
        assertEquals("Please select atleast on service.", toast());
        assertFalse(list.isFinishing());
        // Position 2 is tapped twice and so ends deselected, leaving only position 1 ("Yacht
        // Charter") in the extra.
        tapService(list, 1);
        tapService(list, 2);
        tapService(list, 2);
        ConciergeServiceDetailActivity detail = next(list, "Yacht Charter");
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.act_ed_full_name));

        submitRefused(detail, "Please Enter Your Name");
        type(detail, R.id.act_ed_full_name, "Walk In");
        type(detail, R.id.act_ed_email, "walk.in@mail");
        submitRefused(detail, "Please Enter Proper Email");
        type(detail, R.id.act_ed_email, "walk.in@mail.test");
        submitRefused(detail, "Please Enter Your Phone Number");
        type(detail, R.id.act_ed_phone_number, "0507654321");
        click(detail, R.id.act_btn_submit);
        waitFor("server reply", detail::isFinishing);
        assertEquals("Concierge service request has been submitted.", toast());
    }
}
