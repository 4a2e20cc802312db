/*
 * Covers the e-mail login, sign-up and forgotten-password screens, checking what they store on
 * success and what they show on failure. Accounts are created through registerMember and the
 * server is queried with post. openFromLogin launches LoginActivity, taps a link and builds the
 * activity that link started. Success paths assert on MyPrefs contents; error paths assert the
 * message text, that no token was kept and that the button can be pressed again.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elbelix.tgl.activity.ForgetpasswordActivity;
import com.elbelix.tgl.activity.LoginActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.activity.SignupActivity;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.utility.MyPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J02 e-mail login, J03 sign-up and J05 forgotten password, with their error paths. */
public class SignInTest extends AppTestBase {
    private MyPrefs prefs() {
        return MyPrefs.getInstance(app);
    }

    /** The stored session is the one the stand-in issued: it is accepted on an authorised call. */
    private void assertSignedInAs(String email) {
        // The token is used as the assertion message, so a failure shows the stored value.
        String token = prefs().get(MyPrefs.keys.TOKEN);
        assertTrue(token, token.startsWith("Bearer "));
        assertEquals("success", post("get_subscription", token).get("message").getAsString());
        // The user is read back as ResponseLogin.Data, so the stored value must deserialize into
        // that type.
        assertEquals(email, prefs().get(MyPrefs.keys.USER, ResponseLogin.Data.class).getEmail());
    }

    private <T extends Activity> T openFromLogin(int id, Class<T> type) {
        LoginActivity login = launch(LoginActivity.class, null);
        // Builds the started activity from the intent LoginActivity fired; the login screen itself
        // is left running.
        click(login, id);
        return Robolectric.buildActivity(type, waitForStart(type)).setup().get();
    }

    @Test
    public void emailLoginStoresUserAndOpensHome() {
        String email = uniqueEmail();
        registerMember(email, "secret12", "Ann Lee");
        MainActivity home = signIn(email, "secret12");
        assertSignedInAs(email);
        assertEquals("Ann Lee", prefs().get(MyPrefs.keys.USER_NAME));
        // E-mail login must leave ISENABLECHANGEPASSWORD false, and home must not be finishing.
        assertFalse(prefs().getBoolean(MyPrefs.keys.ISENABLECHANGEPASSWORD));
        assertFalse(home.isFinishing());
    }

    @Test
    public void loginShowsScreenMessageForEmptyEmailAndServerMessageForWrongPassword() {
        String email = uniqueEmail();
        registerMember(email, "secret12", "Ann Lee");
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.act_ed_pass, "secret12");
        click(login, R.id.act_btn_login);
        // A missing email is caught on the screen before any request: a snackbar appears and no
        // toast, so no server message was shown.
        assertEquals("Please Enter Your Email", snackbar(login.getWindow().getDecorView()));
        assertNull(toast());

        type(login, R.id.act_ed_email, email);
        type(login, R.id.act_ed_pass, "wrong-pass");
        click(login, R.id.act_btn_login);
        waitFor("error toast", () -> toast() != null);
        assertEquals("Invalid email or password.", toast());
        assertEquals("", prefs().get(MyPrefs.keys.TOKEN));
        // After a wrong password nothing is started, no token is kept, and the login button is
        // clickable again, so the screen recovers from the failed request.
        assertNull(nextStarted());
        assertTrue(login.findViewById(R.id.act_btn_login).isClickable());
    }

    @Test
    public void signUpFromLoginOpensHomeSignedIn() {
        SignupActivity signup = openFromLogin(R.id.act_tv_sign_up, SignupActivity.class);
        String email = uniqueEmail();
        type(signup, R.id.act_ed_full_name, "Bo Kim");
        type(signup, R.id.act_ed_email, email);
        type(signup, R.id.act_ed_pass, "secret12");
        // Supplying a phone number at registration must leave PHONENUMBER true in prefs.
        type(signup, R.id.act_ed_phone_number, "0501234567");
        click(signup, R.id.act_btn_register);
        waitForStart(MainActivity.class);
        assertTrue(signup.isFinishing());
        assertSignedInAs(email);
        assertFalse(prefs().getBoolean(MyPrefs.keys.ISENABLECHANGEPASSWORD));
        assertTrue(prefs().getBoolean(MyPrefs.keys.PHONENUMBER));
    }

    @Test
    public void signUpWithUsedEmailShowsServerMessage() {
        String email = uniqueEmail();
        registerMember(email, "secret12", "Ann Lee");
        SignupActivity signup = openFromLogin(R.id.act_tv_sign_up, SignupActivity.class);
        type(signup, R.id.act_ed_full_name, "Bo Kim");
        type(signup, R.id.act_ed_email, email);
        // The email is already registered, this time with a different password. The server's
        // message must be shown, no token stored, and the form left usable.
        type(signup, R.id.act_ed_pass, "secret34");
        click(signup, R.id.act_btn_register);
        waitFor("error toast", () -> toast() != null);
        assertEquals("The email has already been taken.", toast());
        assertEquals("", prefs().get(MyPrefs.keys.TOKEN));
        assertFalse(signup.isFinishing());
        assertTrue(signup.findViewById(R.id.act_btn_register).isClickable());
    }

    @Test
    public void forgotPasswordShowsServerMessageAndCloses() {
        String email = uniqueEmail();
        registerMember(email, "secret12", "Ann Lee");
        ForgetpasswordActivity forgot = openFromLogin(R.id.act_tv_forget_password, ForgetpasswordActivity.class);
        type(forgot, R.id.act_ed_email, email);
        click(forgot, R.id.act_btn_recover);
        waitFor("server message", () -> toast() != null);
        assertEquals("We have e-mailed your password reset link.", toast());
        // On success the server's message is shown and the screen finishes. The error cases in the
        // next test keep it open.
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void forgotPasswordErrorsKeepTheScreenOpen() {
        ForgetpasswordActivity forgot = openFromLogin(R.id.act_tv_forget_password, ForgetpasswordActivity.class);
        // An empty field is caught on the screen with a snackbar. An unknown address reaches the
        // server, and its message is toasted.
        click(forgot, R.id.act_btn_recover);
        assertEquals("Please Enter Your Email", snackbar(forgot.getWindow().getDecorView()));

        type(forgot, R.id.act_ed_email, uniqueEmail());
        click(forgot, R.id.act_btn_recover);
        waitFor("error toast", () -> toast() != null);
        assertEquals("We can't find a user with that e-mail address.", toast());
        assertFalse(forgot.isFinishing());
    }
}
