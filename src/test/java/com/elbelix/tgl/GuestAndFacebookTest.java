/*
 * Checks Facebook sign-in from three entry points and the guest-mode gates. Before each test the
 * three facebook system properties get a fresh id and e-mail, so every sign-in is a new account,
 * and they are cleared afterwards. assertSignedInWithFacebook checks the stored token against
 * get_subscription and the stored user's name and e-mail. Guest tests skip the login screen, then
 * trigger gated items and follow the login dialog's buttons. loginDialog polls for a new dialog
 * instance each time one should appear.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.elbelix.tgl.activity.ConciergeServiceListActivity;
import com.elbelix.tgl.activity.LoginActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.activity.SignupActivity;
import com.elbelix.tgl.fragment.LoginDailogFragment;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.utility.MyPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** J04 Facebook sign-in from the login screen, the sign-up screen and the login dialog; J06 guest mode. */
public class GuestAndFacebookTest extends AppTestBase {
    private String fbId;
    private String fbEmail;

    @Before
    public void facebookAccount() {
        // nanoTime gives each test its own Facebook id, so a sign-in never matches an account from
        // an earlier test.
        fbId = "fb" + System.nanoTime();
        fbEmail = uniqueEmail();
        System.setProperty("facebook.standin.id", fbId);
        System.setProperty("facebook.standin.name", "Fay Book");
        System.setProperty("facebook.standin.email", fbEmail);
    }

    @After
    public void noFacebookAccount() {
        // Clearing keeps these properties from reaching later tests that run in the same JVM.
        System.clearProperty("facebook.standin.id");
        System.clearProperty("facebook.standin.name");
        System.clearProperty("facebook.standin.email");
    }

    private MyPrefs prefs() {
        return MyPrefs.getInstance(app);
    }

    private void assertSignedInWithFacebook() {
        String token = prefs().get(MyPrefs.keys.TOKEN);
        // The token is the failure message, so an unexpected value shows in the report.
        assertTrue(token, token.startsWith("Bearer "));
        assertEquals("success", post("get_subscription", token).get("message").getAsString());
        ResponseLogin.Data user = prefs().get(MyPrefs.keys.USER, ResponseLogin.Data.class);
        assertEquals("Fay Book", user.getFull_name());
        assertEquals(fbEmail, user.getEmail());
        // After a Facebook sign-in the ISENABLECHANGEPASSWORD flag is expected to be true.
        assertTrue(prefs().getBoolean(MyPrefs.keys.ISENABLECHANGEPASSWORD));
    }

    private <T extends Activity> T build(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private MainActivity skipAsGuest() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.act_tv_skip);
        MainActivity home = build(MainActivity.class, waitForStart(MainActivity.class));
        assertTrue(login.isFinishing());
        // A guest session stores the token as an empty string, not null, which later tests compare
        // by length.
        assertEquals("", prefs().get(MyPrefs.keys.TOKEN));
        return home;
    }

    /**
     * The dialog appears asynchronously, so it is polled. previous excludes the instance from an
     * earlier gate, so a second gate must produce a new fragment. The one-element array lets the
     * lambda hand out what it found.
     */
    private LoginDailogFragment loginDialog(MainActivity home, Fragment previous) {
        Fragment[] f = new Fragment[1];
        waitFor("login dialog", () -> {
            f[0] = fragment(home, LoginDailogFragment.class.getSimpleName());
            return f[0] != null && f[0] != previous && f[0].getView() != null;
        });
        return (LoginDailogFragment) f[0];
    }

    @Test
    public void facebookFromLoginScreenSignsIn() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.act_rl_login_with_fb);
        waitForStart(MainActivity.class);
        assertTrue(login.isFinishing());
        assertSignedInWithFacebook();
    }

    @Test
    public void facebookFromSignUpScreenSignsIn() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.act_tv_sign_up);
        SignupActivity signup = build(SignupActivity.class, waitForStart(SignupActivity.class));
        click(signup, R.id.act_rl_login_with_fb);
        waitForStart(MainActivity.class);
        assertTrue(signup.isFinishing());
        assertSignedInWithFacebook();
    }

    @Test
    public void facebookFromLoginDialogSignsIn() {
        MainActivity home = skipAsGuest();
        ((TabLayout) home.findViewById(R.id.act_home_tl)).getTabAt(2).select();
        LoginDailogFragment dialog = loginDialog(home, null);
        dialog.getView().findViewById(R.id.frg_iv_login_with_fb).performClick();
        waitFor("signed in", () -> prefs().get(MyPrefs.keys.TOKEN).length() > 0);
        assertSignedInWithFacebook();
        // Once signed in, the pager is expected to return to the events tab at index 0.
        waitFor("back on events", () -> ((ViewPager) home.findViewById(R.id.act_home_vp)).getCurrentItem() == 0);
    }

    @Test
    public void guestGatedItemsOpenLoginDialogWhoseButtonsOpenLoginAndSignUp() {
        MainActivity home = skipAsGuest();
        // Concierge is open to guests: its list starts and no login dialog is shown.
        pickSpeedDial(home, "Concierge");
        waitForStart(ConciergeServiceListActivity.class);
        assertNull(fragment(home, LoginDailogFragment.class.getSimpleName()));

        pickSpeedDial(home, "Profile");
        LoginDailogFragment fromSpeedDial = loginDialog(home, null);
        fromSpeedDial.getView().findViewById(R.id.frg_tv_login).performClick();
        // Login opened from the dialog carries LoginDialogCall set to true.
        assertTrue(waitForStart(LoginActivity.class).getBooleanExtra("LoginDialogCall", false));

        ((TabLayout) home.findViewById(R.id.act_home_tl)).getTabAt(2).select();
        loginDialog(home, fromSpeedDial).getView().findViewById(R.id.frg_tv_register).performClick();
        waitForStart(SignupActivity.class);
        // Register from the dialog opens sign-up and finishes the home screen.
        assertTrue(home.isFinishing());
    }

    @Test
    public void loginOpenedFromDialogReturnsToHomeSignedIn() {
        String email = uniqueEmail();
        registerMember(email, "secret12", "Ann Lee");
        // With LoginDialogCall true, a successful login only finishes itself. nextStarted() being
        // null shows no new home screen was launched.
        Intent intent = new Intent(app, LoginActivity.class).putExtra("LoginDialogCall", true);
        LoginActivity login = build(LoginActivity.class, intent);
        type(login, R.id.act_ed_email, email);
        type(login, R.id.act_ed_pass, "secret12");
        click(login, R.id.act_btn_login);
        waitFor("login closes", login::isFinishing);
        assertTrue(prefs().get(MyPrefs.keys.TOKEN).startsWith("Bearer "));
        assertNull(nextStarted());
    }
}
