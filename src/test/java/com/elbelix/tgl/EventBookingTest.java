/*
 * Exercises the event detail screen as a subscribed member. openFirstEvent signs in, waits for the
 * events list and the stored subscription flag, opens the first event, and waits for its name to
 * show. The booking test then goes through table choice, price display, the phone number dialog
 * (including an offline attempt through Robolectric's connectivity shadow), the confirmation
 * dialog and BookNowActivity, where booking again is refused. The deal test checks
 * ExclusiveDealsFragment's validation and submit. Dialogs are looked up by fragment tag after
 * pending transactions are flushed.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elbelix.tgl.activity.BookNowActivity;
import com.elbelix.tgl.activity.EventDetailActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.fragment.ExclusiveDealsFragment;
import com.elbelix.tgl.fragment.RegisterNumberFragment;
import com.elbelix.tgl.utility.MyPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;

/** J09 event detail, table price, booking; J11 exclusive deal request. */
public class EventBookingTest extends AppTestBase {

    /**
     * Forces a measure and layout pass at a fixed 1080x1920 so the RecyclerView creates its child
     * rows. Without it findViewHolderForAdapterPosition returns null and the click after it would
     * throw.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** A subscribed member signs in; the first row of the home events tab opens its detail screen. */
    private EventDetailActivity openFirstEvent() {
        String email = uniqueEmail();
        registerPaidMember(email, "Eve Booker");
        MainActivity home = signIn(email, "secret12");
        RecyclerView rv = home.findViewById(R.id.act_rv_events);
        // Both conditions are polled together: the list must have a row to click, and the stored
        // IS_SUBSCRIBE value must already be 1 before the detail screen opens.
        waitFor("events and subscription", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0
                && MyPrefs.getInstance(app).getInt(MyPrefs.keys.IS_SUBSCRIBE) == 1);
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStart(EventDetailActivity.class);
        EventDetailActivity a = Robolectric.buildActivity(EventDetailActivity.class, detail).setup().get();
        waitFor("event detail", () -> text(a.getWindow().getDecorView(), R.id.frg_tv_event_name).length() > 0);
        return a;
    }

    private static void pickTable(EventDetailActivity a, int position) {
        // Tapping the spinner card shows the table list, which is laid out before the name view of
        // the chosen row is clicked.
        click(a, R.id.act_cv_spinner);
        RecyclerView tables = a.findViewById(R.id.act_rv_spinner_table_list);
        layout(tables);
        tables.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.row_table_name).performClick();
    }

    private static View dialogView(EventDetailActivity a, String tag) {
        // Showing or dismissing a DialogFragment is committed asynchronously. Executing pending
        // transactions first makes the tag lookup see the current state. Returns null once the
        // dialog is gone, which the asserts after dismissal check.
        a.getSupportFragmentManager().executePendingTransactions();
        DialogFragment f = (DialogFragment) fragment(a, tag);
        return f == null ? null : f.getView();
    }

    @Test
    public void pickTableRegisterNumberConfirmAndBook() {
        EventDetailActivity a = openFirstEvent();
        View root = a.getWindow().getDecorView();
        assertEquals("Deep House Sunset", text(root, R.id.frg_tv_event_name));

        // Book Now before a table is picked only shows a toast.
        click(a, R.id.act_event_book_now);
        assertEquals("Please select the table", toast());

        pickTable(a, 0);
        assertEquals("VIP Table - 10 Seats", text(root, R.id.act_spinner_table));
        waitFor("table price", () -> text(root, R.id.act_tv_minimum_spending).length() > 0);
        assertEquals("VIP", text(root, R.id.act_tv_type_of_table));
        assertEquals("10 PEOPLE", text(root, R.id.act_tv_type_capacity));
        // The detail screen writes the price as "AED 5000", while BookNowActivity later writes the
        // same table's price as "5000 AED".
        assertEquals("AED 5000", text(root, R.id.act_tv_minimum_spending));

        click(a, R.id.act_event_book_now);
        View number = dialogView(a, RegisterNumberFragment.class.getSimpleName());
        number.findViewById(R.id.frg_btn_submit).performClick();
        assertEquals("Please Enter the Number", toast());
        ((EditText) number.findViewById(R.id.frg_ed_phone)).setText("+971501234567");
        // Keeps the current network info so it can be put back after the offline attempt.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Setting no active network makes the submit report no connection. The button staying
        // clickable shows the user can retry.
        network.setActiveNetworkInfo(null);
        number.findViewById(R.id.frg_btn_submit).performClick();
        assertEquals("Please Check Your Internet Connection", toast());
        assertTrue(number.findViewById(R.id.frg_btn_submit).isClickable());
        network.setActiveNetworkInfo(online);
        number.findViewById(R.id.frg_btn_submit).performClick();
        // The PHONENUMBER preference turns true once the server accepts the number, after which
        // the number dialog must be gone.
        waitFor("number stored", () -> MyPrefs.getInstance(app).getBoolean(MyPrefs.keys.PHONENUMBER));
        assertNull(dialogView(a, RegisterNumberFragment.class.getSimpleName()));

        click(a, R.id.act_event_book_now);
        // With a number stored, Book Now opens the confirmation dialog, tagged "1".
        dialogView(a, "1").findViewById(R.id.frg_btn_confirm).performClick();
        Intent booked = waitForStart(BookNowActivity.class);
        assertNull(dialogView(a, "1"));
        assertEquals("Booked Successfully", toast());
        // The first event and its first table both have id "1", which are passed on as the booking
        // extras.
        assertEquals("1", booked.getStringExtra("event_id"));
        assertEquals("1", booked.getStringExtra("event_detail_id"));
        BookNowActivity b = Robolectric.buildActivity(BookNowActivity.class, booked).setup().get();
        View broot = b.getWindow().getDecorView();
        waitFor("booked table", () -> text(broot, R.id.act_tv_minimum_spending).length() > 0);
        assertEquals("Deep House Sunset", text(broot, R.id.frg_tv_event_name));
        assertEquals("VIP", text(broot, R.id.act_tv_type_of_table));
        assertEquals("10 PEOPLE", text(broot, R.id.act_tv_type_capacity));
        assertEquals("5000 AED", text(broot, R.id.act_tv_minimum_spending));

        click(b, R.id.act_btn_book);
        // Booking the same event again is answered with the server's already-booked message.
        waitFor("second booking answered", () -> "You have already booked in this event.".equals(toast()));
    }

    @Test
    public void exclusiveDealChecksFieldsThenSubmits() {
        EventDetailActivity a = openFirstEvent();
        click(a, R.id.act_btn_exclusive_deals);
        View v = dialogView(a, ExclusiveDealsFragment.class.getSimpleName());
        DialogFragment deal = (DialogFragment) fragment(a, ExclusiveDealsFragment.class.getSimpleName());
        v.findViewById(R.id.frg_btn_submit).performClick();
        // The snackbar lives in the dialog's own window, so that window's decor view is searched
        // rather than the activity's.
        waitFor("name snackbar", () -> "Please Enter Your Name".equals(snackbar(deal.getDialog().getWindow().getDecorView())));
        ((EditText) v.findViewById(R.id.frg_ed_name)).setText("Eve Booker");
        ((EditText) v.findViewById(R.id.frg_ed_phone)).setText("+971501234567");
        ((EditText) v.findViewById(R.id.frg_ed_budget)).setText("20000");
        v.findViewById(R.id.frg_btn_submit).performClick();
        waitFor("deal sent", () -> "Deal submited successfully.".equals(toast()));
        // Passes when the dialog has been released or is no longer showing.
        assertFalse(deal.getDialog() != null && deal.getDialog().isShowing());
    }
}
