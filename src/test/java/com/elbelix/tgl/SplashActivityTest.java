/*
 * Drives the launch screen under Robolectric and checks where it sends the user. Each case
 * launches SplashActivity, lets 2.1 seconds of main-looper time pass and inspects the next started
 * intent. A stored token decides between login and home, and a missing network holds the splash
 * until connectivity returns. Notification extras, carried through home or login, decide which
 * detail screen opens last. Tests that need a signed-in launch store the token in MyPrefs before
 * launching.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;

import com.elbelix.tgl.activity.ClubDetailActivity;
import com.elbelix.tgl.activity.EventDetailActivity;
import com.elbelix.tgl.activity.LoginActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.activity.NotificationPopUpActivity;
import com.elbelix.tgl.activity.SplashActivity;
import com.elbelix.tgl.utility.MyPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** J01: the launch routes to login or home, and notification extras to their screens. */
public class SplashActivityTest extends AppTestBase {
    /**
     * Returns the first intent started once the splash delay has passed, or null when nothing was
     * started, which the offline test relies on.
     */
    private Intent afterSplash(Bundle extras) {
        launch(SplashActivity.class, extras);
        // With the main looper paused, idleFor moves the clock 2100 ms forward and runs every task
        // posted with a shorter delay, so the splash's timed step fires without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return nextStarted();
    }

    @Test
    public void launchWithoutTokenOpensLoginAndWithTokenOpensHome() {
        // No token is stored yet, so the first launch must route to login; the second launch sees
        // the token saved just below.
        assertEquals(LoginActivity.class.getName(), afterSplash(null).getComponent().getClassName());
        // The token returned for the newly registered member goes into prefs, which makes the next
        // launch a signed-in one.
        MyPrefs.getInstance(app).set(MyPrefs.keys.TOKEN, registerMember(uniqueEmail(), "secret12", "Ann"));
        assertEquals(MainActivity.class.getName(), afterSplash(null).getComponent().getClassName());
    }

    @Test
    public void offlineLaunchWaitsOnTheSplashAndRoutesOnceTheConnectionIsBack() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored after the offline phase.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Offline, the splash starts nothing within its delay and shows the connection toast
        // instead.
        assertNull(afterSplash(null));
        assertEquals("Please Check Your Internet Connection", toast());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Another 2.1 seconds after the network returns lets the splash retry; with no token
        // stored it routes to login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Checks that the splash went home, then builds MainActivity from that intent so its handling
     * of the extras starts the target screen. Further MainActivity intents are skipped, and null
     * means no other screen was started.
     */
    private Intent routed(Bundle extras) {
        Intent home = afterSplash(extras);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, home).setup();
        Intent i;
        while ((i = nextStarted()) != null) {
            String c = i.getComponent().getClassName();
            if (!c.equals(MainActivity.class.getName())) return i;
        }
        return null;
    }

    @Test
    public void notificationExtrasOpenClubEventOrInvitation() {
        MyPrefs.getInstance(app).set(MyPrefs.keys.TOKEN, registerMember(uniqueEmail(), "secret12", "Ann"));
        Bundle club = new Bundle();
        club.putString("unique_name", "club");
        club.putString("id", "1");
        Intent c = routed(club);
        assertEquals(ClubDetailActivity.class.getName(), c.getComponent().getClassName());
        assertEquals("1", c.getStringExtra("club_id"));

        Bundle event = new Bundle();
        event.putString("unique_name", "event");
        event.putString("id", "2");
        Intent e = routed(event);
        assertEquals(EventDetailActivity.class.getName(), e.getComponent().getClassName());
        assertEquals("2", e.getStringExtra("event_id"));

        Bundle invitation = new Bundle();
        invitation.putString("unique_name", "invitation");
        invitation.putString("invitation_id", "7");
        invitation.putString("event_name", "Night");
        Intent n = routed(invitation);
        assertEquals(NotificationPopUpActivity.class.getName(), n.getComponent().getClassName());
    }

    @Test
    public void signedOutNotificationReachesEventDetailAfterEmailLogin() {
        String email = uniqueEmail();
        registerMember(email, "secret12", "Ann");
        Bundle event = new Bundle();
        event.putString("unique_name", "event");
        event.putString("id", "2");
        // Without a stored token, the splash sends the event extras to login instead of home.
        Intent toLogin = afterSplash(event);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // Built from the same intent, the login screen holds the event extras while the member
        // signs in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, R.id.act_ed_email, email);
        type(login, R.id.act_ed_pass, "secret12");
        click(login, R.id.act_btn_login);
        // Home, started after login, must pass the event on to its detail screen with event_id 2.
        Robolectric.buildActivity(MainActivity.class, waitForStart(MainActivity.class)).setup();
        assertEquals("2", waitForStart(EventDetailActivity.class).getStringExtra("event_id"));
    }
}
