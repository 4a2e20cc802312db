/*
 * Checks inviting friends from the booked-table screen, by e-mail or by phone contact, and that
 * only the intended members receive the invitation. A fake contacts ContentProvider registered
 * under the contacts authority supplies the phone and e-mail rows. The Before method fills those
 * rows with the details of freshly registered members, and the tests confirm delivery through each
 * member's invitation_history. The provider also records whether any query ran on the main thread,
 * and both contact tests assert that none did.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.elbelix.tgl.activity.BookNowActivity;
import com.elbelix.tgl.activity.CountryCodeActivity;
import com.elbelix.tgl.activity.InviteByContactActivity;
import com.elbelix.tgl.activity.LoginActivity;
import com.elbelix.tgl.fragment.InviteScreenFragment;
import com.elbelix.tgl.fragment.LoginDailogFragment;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** J10: invite friends from the booked screen by e-mail or by phone contact; the invitee finds it. */
public class InviteTest extends AppTestBase {
    /**
     * Tokens of the three members registered before each test, used to read their invitation
     * history.
     */
    private String bea, carol, adam;

    /** Phone and e-mail contacts as a phone's provider answers them: rows in name order, e-mail labels ("data4") empty. */
    public static class Contacts extends ContentProvider {
        /**
         * A phone row holds contact_id, display name, number, and a value returned for any other
         * requested column. The numbers start as null and are filled in before each test. An
         * e-mail row holds the display name and the address, which is also filled in before each
         * test.
         */
        static final String[][] PHONES = {{"1", "Adam Zed", null, "2"}, {"2", "Carol Member", null, "2"}};
        static final String[][] EMAILS = {{"Bea Member", null}};
        /**
         * The flag is volatile because queries may run on a background thread while the test
         * thread reads it.
         */
        static volatile boolean queriedOnMainThread;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The or-assignment keeps the flag true once any query has run on the main looper.
            queriedOnMainThread |= Looper.myLooper() == Looper.getMainLooper();
            MatrixCursor c = new MatrixCursor(projection);
            // A URI path containing "phones" returns the phone rows, and every other URI returns
            // the e-mail rows.
            boolean phones = uri.getPath().contains("phones");
            for (String[] row : phones ? PHONES : EMAILS) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String col = projection[i];
                    // Values are chosen by the requested column name. For phones, any column other
                    // than contact_id, display_name and the number gets row[3]. For e-mails,
                    // "data4" is always null and any column other than display_name gets the
                    // address.
                    if (phones) values[i] = col.equals("contact_id") ? row[0] : col.equals("display_name") ? row[1]
                            : col.equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? row[2] : row[3];
                    else values[i] = col.equals("display_name") ? row[0] : col.equals("data4") ? null : row[1];
                }
                c.addRow(values);
            }
            return c;
        }

        /**
         * Returning true marks the provider as loaded. The write methods below do nothing, because
         * the tests only query.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void members() {
        String email = uniqueEmail();
        // The static rows are rewritten for each test. The e-mail row gets Bea's new address, so
        // picking it invites her.
        Contacts.EMAILS[0][1] = email;
        Contacts.queriedOnMainThread = false;
        bea = registerMember(email, "secret12", "Bea Member");
        carol = registerMember(uniqueEmail(), "secret12", "Carol Member");
        // Takes six digits from the microsecond clock, zero-padded. For example, n = "123456"
        // gives Adam the contact "+971 50 9123-456" against the account number "+971509123456",
        // and gives Carol "+971 (50) 1123456" against "+971501123456". The contact numbers
        // therefore carry spaces, brackets and a dash that the stored numbers lack.
        String n = String.format("%06d", System.nanoTime() / 1000 % 1000000);
        Contacts.PHONES[0][2] = "+971 50 9" + n.substring(0, 3) + "-" + n.substring(3);
        Contacts.PHONES[1][2] = "+971 (50) 1" + n;
        post("update_contact", carol, "contact_no", "+971501" + n);
        adam = registerMember(uniqueEmail(), "secret12", "Adam Zed");
        post("update_contact", adam, "contact_no", "+971509" + n);
        // Registering under ContactsContract.AUTHORITY sends the app's contact queries to the fake
        // provider. Granting READ_CONTACTS lets the permission check pass.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** A member who booked event 1, table 1, on the screen the confirmed booking opens. */
    private BookNowActivity booked() {
        String email = uniqueEmail();
        String token = registerPaidMember(email, "Ivy Host");
        post("booking", token, "event_id", "1", "event_detail_id", "1", "user_id", "0");
        signIn(email, "secret12");
        Intent i = new Intent(app, BookNowActivity.class).putExtra("event_id", "1")
                .putExtra("event_detail_id", "1").putExtra("table_type", "VIP Table ");
        return Robolectric.buildActivity(BookNowActivity.class, i).setup().get();
    }

    /**
     * Measuring and laying out at a fixed 1080 by 1920 px makes the RecyclerView bind its visible
     * rows, so findViewHolderForAdapterPosition has holders to return.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static JsonArray invitations(String token) {
        return post("invitation_history", token).getAsJsonArray("data");
    }

    @Test
    public void inviteByEmailReachesTheInvitedMember() {
        BookNowActivity b = booked();
        click(b, R.id.frg_btn_invite_by_email);
        b.getSupportFragmentManager().executePendingTransactions();
        Fragment f = null;
        // The invite fragment is found by type, and the last match wins. If there is none, f stays
        // null and the next line throws.
        for (Fragment x : b.getSupportFragmentManager().getFragments()) if (x instanceof InviteScreenFragment) f = x;
        RecyclerView rv = f.getView().findViewById(R.id.frg_rv_email_list);
        waitFor("e-mail contacts", () -> rv.getAdapter().getItemCount() == 1);
        assertFalse("contacts queried on the main thread", Contacts.queriedOnMainThread);
        // Pressing done before any row is selected must only show the prompt. The invitation is
        // sent after Bea's row is selected, and her history then shows one invitation to the
        // booked event.
        f.getView().findViewById(R.id.frb_btn_done).performClick();
        assertEquals("Please select the email.", toast());
        laidOut(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_rbtn_contact).performClick();
        f.getView().findViewById(R.id.frb_btn_done).performClick();
        waitFor("invitation sent", () -> "Invitation has been sent successfully.".equals(toast()));
        JsonArray got = invitations(bea);
        assertEquals(1, got.size());
        assertEquals("Deep House Sunset", got.get(0).getAsJsonObject().get("event_name").getAsString());
    }

    @Test
    public void bookScreenOpenedSignedOutInvitesAfterLoginFromItsDialog() {
        String email = uniqueEmail();
        post("booking", registerPaidMember(email, "Ivy Host"), "event_id", "1", "event_detail_id", "1", "user_id", "0");
        Intent i = new Intent(app, BookNowActivity.class).putExtra("event_id", "1")
                .putExtra("event_detail_id", "1").putExtra("table_type", "VIP Table ");
        BookNowActivity b = Robolectric.buildActivity(BookNowActivity.class, i).setup().get();
        String tag = LoginDailogFragment.class.getSimpleName();
        click(b, R.id.act_btn_book);
        b.getSupportFragmentManager().executePendingTransactions();
        // The login dialog is closed with its cancel button. Tapping book again must create a new
        // dialog instance rather than reuse the closed one.
        Fragment closed = fragment(b, tag);
        closed.getView().findViewById(R.id.frg_iv_cancel).performClick();
        click(b, R.id.act_btn_book);
        b.getSupportFragmentManager().executePendingTransactions();
        assertTrue(fragment(b, tag) != closed);
        fragment(b, tag).getView().findViewById(R.id.frg_tv_login).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, waitForStart(LoginActivity.class)).setup().get();
        type(login, R.id.act_ed_email, email);
        type(login, R.id.act_ed_pass, "secret12");
        click(login, R.id.act_btn_login);
        waitFor("login closes", login::isFinishing);

        click(b, R.id.frg_btn_invite_by_email);
        b.getSupportFragmentManager().executePendingTransactions();
        Fragment f = null;
        for (Fragment x : b.getSupportFragmentManager().getFragments()) if (x instanceof InviteScreenFragment) f = x;
        // The pattern accepts only a positive integer without leading zeros, so "0" or an empty id
        // fails. The fragment must therefore get the id of the member who just logged in.
        assertTrue(f.getArguments().getString("user_id").matches("[1-9][0-9]*"));
    }

    @Test
    public void inviteByContactAfterSearchInvitesTheNamedPerson() {
        BookNowActivity b = booked();
        click(b, R.id.frg_btn_invite_by_contact);
        Intent start = waitForStart(InviteByContactActivity.class);
        InviteByContactActivity a = Robolectric.buildActivity(InviteByContactActivity.class, start).setup().get();
        RecyclerView rv = a.findViewById(R.id.frg_rv_contact_list);
        // A count of 3 means the two phone rows and the e-mail row are all listed.
        waitFor("phone contacts", () -> rv.getAdapter().getItemCount() == 3);
        assertFalse("contacts queried on the main thread", Contacts.queriedOnMainThread);

        click(a, R.id.act_tv_country);
        Intent pick = waitForStart(CountryCodeActivity.class);
        CountryCodeActivity c = Robolectric.buildActivity(CountryCodeActivity.class, pick).setup().get();
        laidOut(c.findViewById(R.id.rv_codes)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not pass results between activities built by hand, so the picker's
        // result code and intent are given to the contact screen directly.
        shadowOf(a).receiveResult(pick, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals("Australia", text(a.getWindow().getDecorView(), R.id.act_tv_country));

        ((EditText) a.findViewById(R.id.act_ed_search)).setText("member");
        // "member" matches only the two names that contain "Member", so Adam is filtered out. The
        // count is checked right after setText, with no wait.
        assertEquals(2, rv.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = laidOut(rv).findViewHolderForAdapterPosition(i).itemView;
            assertEquals(i == 0 ? "Carol Member" : "Bea Member", text(row, R.id.row_tv_contact_name));
            row.findViewById(R.id.row_rbtn_contact).performClick();
        }
        click(a, R.id.frb_btn_done);
        waitFor("invitation sent", () -> "Invitation has been sent successfully.".equals(toast()));
        assertTrue(a.isFinishing());
        assertEquals(1, invitations(carol).size());
        assertEquals(1, invitations(bea).size());
        // Adam's contact was listed but not selected, so he must receive nothing.
        assertEquals(0, invitations(adam).size());
    }
}
