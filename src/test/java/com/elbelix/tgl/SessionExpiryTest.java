/*
 * Checks that a stored token the server rejects is caught once home opens after the splash screen.
 * A dialog with the expiry message must appear, and its OK button must clear the token, start
 * login as a fresh task and finish home. sessionDialogShown inspects only the most recent dialog
 * and matches it by its text view's content.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.elbelix.tgl.activity.LoginActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.activity.SplashActivity;
import com.elbelix.tgl.utility.MyPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J22: a 401 while a token is stored shows "Session Expired."; OK clears the session and opens login. */
public class SessionExpiryTest extends AppTestBase {

    private static boolean sessionDialogShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirms the text view exists before reading it, so an unrelated latest dialog is simply
        // not a match.
        return d != null && d.isShowing() && d.findViewById(R.id.dialog_permission_text) != null
                && "Session Expired.".equals(text(d.getWindow().getDecorView(), R.id.dialog_permission_text));
    }

    @Test
    public void expiredTokenAtStartShowsSessionExpiredAndOkOpensLoginAsNewTask() {
        String token = registerMember(uniqueEmail(), "secret12", "Ann");
        // Appending to a real token keeps the stored format but makes the server refuse it.
        MyPrefs.getInstance(app).set(MyPrefs.keys.TOKEN, token + "expired");
        launch(SplashActivity.class, null);
        // Idles the looper just past two seconds, so delayed work posted by the splash screen,
        // which starts MainActivity, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, waitForStart(MainActivity.class)).setup().get();

        waitFor("session dialog", SessionExpiryTest::sessionDialogShown);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_permission_ll_ok).performClick();

        assertEquals("", MyPrefs.getInstance(app).get(MyPrefs.keys.TOKEN));
        Intent login = waitForStart(LoginActivity.class);
        // Only these two flags are masked, so other flags on the intent do not affect the check.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, login.getFlags() & flags);
        assertTrue(home.isFinishing());
    }
}
