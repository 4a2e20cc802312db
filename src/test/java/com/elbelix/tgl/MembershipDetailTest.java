/*
 * Covers the membership screen reached from the profile: the expiry date, turning auto-renew off
 * and on, and cancelling with a reason. subscribedMember subscribes a new member over the API with
 * auto-renew on and signs in, and it sets the token that subscription() then uses, so it must run
 * first. openProfile and openMembership reach MembershipDetailFragment through the speed dial and
 * the profile's membership row. Each test compares the switch, the dialogs and the stored
 * preferences with what get_subscription reports.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.fragment.CancelPurchaseDailogFragment;
import com.elbelix.tgl.fragment.InAppPurchaseDailogFragment;
import com.elbelix.tgl.fragment.MembershipDetailFragment;
import com.elbelix.tgl.utility.MyPrefs;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** J19: membership detail from the profile: expiry, auto-renew off and on, cancel with a reason. */
public class MembershipDetailTest extends AppTestBase {
    private String token;

    private MainActivity subscribedMember() {
        String email = uniqueEmail();
        token = registerMember(email, "secret12", "Ann");
        post("subscribe", token, "card_token", "tok_test", "is_autonew", "1");
        MainActivity home = signIn(email, "secret12");
        // Waits until the app has stored IS_SUBSCRIBE as 1, because the profile only shows the
        // membership row for a subscribed member.
        waitFor("subscription state", () -> MyPrefs.getInstance(app).getInt(MyPrefs.keys.IS_SUBSCRIBE) == 1);
        return home;
    }

    private JsonObject subscription() {
        return post("get_subscription", token).get("data").getAsJsonObject();
    }

    private View openProfile(MainActivity home) {
        pickSpeedDial(home, "Profile");
        waitFor("profile", () -> fragment(home, "ProfileFragment") != null && fragment(home, "ProfileFragment").getView() != null);
        return fragment(home, "ProfileFragment").getView();
    }

    private MembershipDetailFragment openMembership(MainActivity home, View profile) {
        waitFor("membership row", () -> profile.findViewById(R.id.ll_membership).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.ll_membership).performClick();
        waitFor("membership", () -> fragment(home, "MembershipDetailFragment") != null
                && fragment(home, "MembershipDetailFragment").getView() != null);
        return (MembershipDetailFragment) fragment(home, "MembershipDetailFragment");
    }

    @Test
    public void membershipShowsExpiryAndTurnsAutoRenewOffAfterConfirmAndOnAgain() {
        MainActivity home = subscribedMember();
        View view = openMembership(home, openProfile(home)).getView();
        SwitchButton renew = view.findViewById(R.id.switch_auto_renew);
        // The expiry shown must be today plus one month, in LocalDate's yyyy-MM-dd form.
        assertEquals(LocalDate.now().plusMonths(1).toString(), text(view, R.id.frg_tv_exp_date));
        assertTrue(renew.isChecked());

        // The tap goes to the overlay above the switch. Turning auto-renew off asks for
        // confirmation first, while turning it back on below takes effect with no dialog.
        view.findViewById(R.id.vw_auto_renew).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to stop auto renewable?", text(confirm.getWindow().getDecorView(), R.id.dialog_permission_text));
        confirm.findViewById(R.id.dialog_permission_ll_ok).performClick();
        waitFor("auto-renew off", () -> !renew.isChecked());
        assertEquals(0, subscription().get("is_autorenew").getAsInt());
        assertFalse(confirm.isShowing());

        view.findViewById(R.id.vw_auto_renew).performClick();
        waitFor("auto-renew on", renew::isChecked);
        assertEquals(1, subscription().get("is_autorenew").getAsInt());
        assertEquals(1, MyPrefs.getInstance(app).getInt(MyPrefs.keys.IS_AUTORENEW));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void cancelWithOtherNeedsTextThenEndsSubscriptionAndGateShowsAgain() {
        MainActivity home = subscribedMember();
        ((ViewPager) home.findViewById(R.id.act_home_vp)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // A subscribed member must not be shown the purchase gate on the third page.
        assertNull(fragment(home, "InAppPurchaseDailogFragment"));
        View profile = openProfile(home);
        MembershipDetailFragment membership = openMembership(home, profile);
        View switchView = membership.getView().findViewById(R.id.switch_auto_renew);
        View overlay = membership.getView().findViewById(R.id.vw_auto_renew);
        View cancelView = membership.getView().findViewById(R.id.tv_cancel_subscription);
        int[] at = new int[2];
        cancelView.getLocationInWindow(at);
        // The cancel link must be on screen, and the overlay must match the switch's height and
        // top so that it covers it exactly.
        assertTrue(cancelView.getHeight() > 0 && at[1] + cancelView.getHeight() <= 1920);
        assertEquals(switchView.getHeight(), overlay.getHeight());
        assertEquals(switchView.getTop(), overlay.getTop());

        cancelView.performClick();
        waitFor("cancel dialog", () -> fragment(home, "CancelPurchaseDailogFragment") != null
                && fragment(home, "CancelPurchaseDailogFragment").getView() != null);
        Fragment cancel = fragment(home, "CancelPurchaseDailogFragment");
        View form = cancel.getView();
        form.findViewById(R.id.fl_reason).performClick();
        RecyclerView reasons = form.findViewById(R.id.rv_reason);
        waitFor("reasons", () -> reasons.getChildCount() == 2);
        for (int i = 0; i < reasons.getChildCount(); i++) {
            TextView row = reasons.getChildAt(i).findViewById(R.id.row_table_name);
            if (row.getText().toString().equals("Other")) row.performClick();
        }
        assertEquals("Other", text(form, R.id.tv_reason));
        assertEquals(View.GONE, reasons.getVisibility());

        form.findViewById(R.id.frg_tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing "Other" without any text must not cancel, so the server still reports the
        // subscription as active.
        assertEquals(1, subscription().get("is_subscribe").getAsInt());

        ((EditText) form.findViewById(R.id.ed_reason)).setText("Moving abroad");
        form.findViewById(R.id.frg_tv_cancel).performClick();
        // A successful cancel closes both the dialog and the membership screen, clears the
        // subscription on the server and in MyPrefs, and hides the profile's membership row. Going
        // back then brings the purchase gate back.
        waitFor("cancelled", () -> !cancel.isAdded() && !membership.isAdded());
        assertEquals("Your subscription has been cancelled.", toast());
        assertEquals(0, subscription().get("is_subscribe").getAsInt());
        assertEquals(0, MyPrefs.getInstance(app).getInt(MyPrefs.keys.IS_SUBSCRIBE));
        assertEquals(View.GONE, profile.findViewById(R.id.ll_membership).getVisibility());

        profile.findViewById(R.id.act_tv_back).performClick();
        waitFor("purchase gate", () -> fragment(home, "InAppPurchaseDailogFragment") != null);
    }
}
