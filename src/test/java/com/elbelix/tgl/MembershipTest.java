/*
 * Drives a signed-in member through the subscription flow with Robolectric: tabs 2 and 3 of the
 * home pager and an event's booking button must raise the purchase dialog until a card payment
 * succeeds. The helpers chain into one path: open selects a tab and drains the main looper, gate
 * finds the showing dialog, subscribeScreen follows the dialog's subscribe button into a built
 * PaymentStripeActivity, pay fills the card widget and taps pay, and subscription reads the
 * server-side state with the stored token. subscribeScreen must run before anything uses
 * paymentIntent, because it stores the request intent that the home activity later receives a
 * result for.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elbelix.tgl.activity.EventDetailActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.activity.PaymentStripeActivity;
import com.elbelix.tgl.fragment.InAppPurchaseDailogFragment;
import com.elbelix.tgl.utility.MyPrefs;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.model.Token;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;


/** J08: the membership gate and the purchase through the Stripe stand-in; J23: the home start's token and subscription calls. */
public class MembershipTest extends AppTestBase {
    /**
     * gate passes this simple class name to fragment(...) as the tag, so the purchase dialog must
     * be added under exactly that name to be found.
     */
    private static final String GATE = InAppPurchaseDailogFragment.class.getSimpleName();
    /**
     * Set only by subscribeScreen; the approved-card test hands it back to the home activity as
     * the request whose result arrived, so it stays null until subscribeScreen has run.
     */
    private Intent paymentIntent;

    private static DialogFragment gate(FragmentActivity a) {
        DialogFragment d = (DialogFragment) fragment(a, GATE);
        // Returns null when the fragment is missing, when it has no dialog, or when its dialog was
        // dismissed. waitFor(... != null) therefore waits for a visible dialog, and assertNull
        // proves the dialog closed.
        return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d : null;
    }

    private static void open(MainActivity home, int tab) {
        home.main_activity_binding.actHomeTl.getTabAt(tab).select();
        // Idling the main looper runs the tab listener and any posted work before the caller
        // checks the pager position or the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int tab(MainActivity home) {
        // Reads the ViewPager position rather than the tab strip, so it reports where the app
        // actually navigated; after the gate on tab 2 is cancelled the test expects 0.
        return home.main_activity_binding.actHomeVp.getCurrentItem();
    }

    private static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first walk of the view tree that matches a TextView only on its exact full text, so a
     * message inside a longer string does not count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private PaymentStripeActivity subscribeScreen(MainActivity home) {
        open(home, 2);
        waitFor("purchase dialog", () -> gate(home) != null);
        // gate(home) is called again after waitFor, so the dialog must still be showing at this
        // point for getView() to be reachable.
        gate(home).getView().findViewById(R.id.frg_tv_subscribe).performClick();
        // waitForStart returns the intent the home screen fired; building the activity from it
        // gives PaymentStripeActivity the same extras the app passed.
        paymentIntent = waitForStart(PaymentStripeActivity.class);
        return Robolectric.buildActivity(PaymentStripeActivity.class, paymentIntent).setup().get();
    }

    private static void pay(PaymentStripeActivity pay, String number, String expiry, String cvc) {
        // The first three children of the card widget are taken as number, expiry and CVC fields,
        // in that order; if the widget's child layout changes, these casts fail or fill the wrong
        // field.
        CardMultilineWidget card = pay.findViewById(R.id.card_multiline_widget);
        ((EditText) card.getChildAt(0)).setText(number);
        ((EditText) card.getChildAt(1)).setText(expiry);
        ((EditText) card.getChildAt(2)).setText(cvc);
        click(pay, R.id.frg_tv_pay);
    }

    private JsonObject subscription() {
        String token = MyPrefs.getInstance(app).get(MyPrefs.keys.TOKEN);
        return post("get_subscription", token).getAsJsonObject("data");
    }

    @Test
    public void memberWithoutSubscriptionIsAskedOnLoungesDiningAndBooking() {
        MainActivity home = signInNewMember();
        open(home, 2);
        waitFor("purchase dialog on lounges", () -> gate(home) != null);
        // Cancelling must both dismiss the gate and return the pager to tab 0, so a member without
        // a subscription never stays on the lounges tab.
        gate(home).getView().findViewById(R.id.frg_iv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(gate(home));
        assertEquals(0, tab(home));

        open(home, 3);
        waitFor("purchase dialog on dining", () -> gate(home) != null);

        // Only the first event is used; its row is created and bound directly on the adapter, so
        // the test holds a bound view whose row_rl_event click opens the detail screen.
        RecyclerView events = home.findViewById(R.id.act_rv_events);
        waitFor("events", () -> events.getAdapter() != null && events.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder row = events.getAdapter().createViewHolder(events, 0);
        events.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.row_rl_event).performClick();
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class,
                waitForStart(EventDetailActivity.class)).setup().get();
        click(detail, R.id.act_event_book_now);
        // The gate is checked on the detail activity, not on home, because the booking button
        // raises it from that screen.
        waitFor("purchase dialog on booking", () -> gate(detail) != null);
    }

    @Test
    public void incompleteCardIsNotSentAndDeclinedCardShowsWhy() {
        PaymentStripeActivity pay = subscribeScreen(signInNewMember());
        // The expiry "12/" is incomplete. After half a second the latest dialog must not be a
        // ProgressDialog, which shows the card was refused on the screen without a request in
        // progress.
        pay(pay, "4242424242424242", "12/", "123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        // A complete card without the approving switch is declined. The message must show, the
        // screen must stay open, and both the local flag and the server's is_subscribe must remain
        // 0.
        pay(pay, "4242424242424242", "12/40", "123");
        waitFor("decline shown", () -> shows(pay, "Your card was declined."));
        assertFalse(pay.isFinishing());
        assertEquals(0, MyPrefs.getInstance(app).getInt(MyPrefs.keys.IS_SUBSCRIBE));
        assertEquals(0, subscription().get("is_subscribe").getAsInt());
    }

    @Test
    public void approvedCardSubscribesWithAutoRenewAndOpensLoungesAndDining() {
        MainActivity home = signInNewMember();
        PaymentStripeActivity pay = subscribeScreen(home);
        // Token.setApprovingForTest(true) makes the token step approve the card. Resetting it in
        // finally keeps later tests on the decline path even if waitFor times out.
        Token.setApprovingForTest(true);
        try {
            pay(pay, "4242424242424242", "12/40", "123");
            waitFor("payment done", pay::isFinishing);
        } finally {
            Token.setApprovingForTest(false);
        }
        // RESULT_OK is what the home activity later receives. Both prefs and the server must
        // record subscribe and auto-renew as 1.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        MyPrefs prefs = MyPrefs.getInstance(app);
        assertEquals(1, prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE));
        assertEquals(1, prefs.getInt(MyPrefs.keys.IS_AUTORENEW));
        JsonObject s = subscription();
        assertEquals(1, s.get("is_subscribe").getAsInt());
        assertEquals(1, s.get("is_autorenew").getAsInt());

        // Returning the result to home with the same request intent simulates coming back from
        // payment. Tabs 2 and 3 must then stay selected with no gate shown.
        shadowOf(home).receiveResult(paymentIntent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(gate(home));
        open(home, 2);
        assertEquals(2, tab(home));
        open(home, 3);
        assertEquals(3, tab(home));
        assertNull(gate(home));
    }

    @Test
    public void homeStartSendsPushTokenAndCopiesSubscriptionState() {
        String email = uniqueEmail();
        String token = registerMember(email, "secret12", "Ann");
        // The subscription is created on the server before the app signs in, so the prefs flags
        // awaited below can only come from the home screen's start-up calls.
        post("subscribe", token, "card_token", "tok_test", "is_autonew", "1");
        signIn(email, "secret12");
        MyPrefs prefs = MyPrefs.getInstance(app);
        waitFor("subscription state in prefs", () -> prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 1
                && prefs.getInt(MyPrefs.keys.IS_AUTORENEW) == 1);
        String id = prefs.get(MyPrefs.keys.USER_ID);
        // Passes once any registered device entry pairs this push token with the signed-in user's
        // id. The has("user_id") check makes an entry without a user id a non-match instead of an
        // exception.
        String push = FirebaseInstanceId.getInstance().getToken();
        waitFor("push token on the stand-in", () -> server().deviceTokens().stream().anyMatch(d ->
                d.get("push_token").getAsString().equals(push) && d.has("user_id")
                        && d.get("user_id").getAsString().equals(id)));
    }
}
