/*
 * Checks the floating speed-dial menu across the app's screens. Three items must each start one
 * specific activity, the profile item must attach a ProfileFragment, and the ride item must open
 * the com.ubercab app or its store page with the venue's drop-off. pick inflates the same menu
 * resource to map an item id to its title, then picks by that title. pickStarts empties the queue
 * of started intents before and after the pick, so exactly the one intent the pick started is
 * returned. Venue screens receive their ids through extras, and their coordinates come from the
 * venue data they load.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.PopupMenu;

import com.elbelix.tgl.activity.BookingHistoryActivity;
import com.elbelix.tgl.activity.ClubDetailActivity;
import com.elbelix.tgl.activity.ClubEventListActivity;
import com.elbelix.tgl.activity.ConciergeServiceListActivity;
import com.elbelix.tgl.activity.EventDetailActivity;
import com.elbelix.tgl.activity.LoungesDetailActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.activity.NotificationListActivity;
import com.elbelix.tgl.fragment.ProfileFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J21: the speed-dial menu on each screen opens notifications, profile, history, concierge and Uber. */
public class SpeedDialTest extends AppTestBase {

    /** Opens the screen's speed dial and clicks the row of the given menu item. */
    private void pick(Activity a, int itemId) {
        // The PopupMenu is only used to read item titles; it is never shown.
        PopupMenu menu = new PopupMenu(a, a.findViewById(R.id.act_fab));
        menu.inflate(R.menu.menu_fab);
        pickSpeedDial(a, menu.getMenu().findItem(itemId).getTitle().toString());
    }

    private List<Intent> drain() {
        List<Intent> started = new ArrayList<>();
        // Loops until nextStarted returns null, consuming every intent started so far.
        Intent i;
        while ((i = nextStarted()) != null) started.add(i);
        return started;
    }

    private String pickStarts(Activity a, int itemId) {
        drain();
        pick(a, itemId);
        List<Intent> started = drain();
        assertEquals(1, started.size());
        Intent i = started.get(0);
        // Returns the class name for an explicit intent and the data URI otherwise, so one string
        // comparison covers both activity starts and store or app links.
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString();
    }

    private static Bundle extras(Object... kv) {
        Bundle b = new Bundle();
        // Arguments are alternating key/value pairs. Integer values become ints and every other
        // value is cast to String, so extras("lounges_id", "1", "lounge_dining", 1) yields one
        // string and one int. An odd count or a non-string key throws.
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Integer) b.putInt((String) kv[i], (Integer) kv[i + 1]);
            else b.putString((String) kv[i], (String) kv[i + 1]);
        }
        return b;
    }

    /**
     * Only the presence of a ProfileFragment is required here, not a created view.
     */
    private static boolean showsProfile(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof ProfileFragment) return true;
        return false;
    }

    @Test
    public void everyScreensSpeedDialOpensNotificationsProfileHistoryAndConcierge() {
        MainActivity home = signInNewMember();
        List<Activity> screens = new ArrayList<>();
        screens.add(home);
        screens.add(launch(BookingHistoryActivity.class, null));
        screens.add(launch(ClubDetailActivity.class, extras("club_id", "1")));
        screens.add(launch(ClubEventListActivity.class, extras("club_id", "1", "popularandviewall", "ViewAll")));
        screens.add(launch(EventDetailActivity.class, extras("event_id", "1")));
        screens.add(launch(LoungesDetailActivity.class, extras("lounges_id", "1", "lounge_dining", 1)));
        screens.add(launch(NotificationListActivity.class, null));
        for (Activity a : screens) {
            String name = a.getClass().getSimpleName();
            // The screen's simple name is the assertion message, so a failure names the screen
            // that broke.
            assertEquals(name, NotificationListActivity.class.getName(), pickStarts(a, R.id.action_floating_notification));
            assertEquals(name, BookingHistoryActivity.class.getName(), pickStarts(a, R.id.action_floating_history));
            assertEquals(name, ConciergeServiceListActivity.class.getName(), pickStarts(a, R.id.action_floating_concierge_service));
            pick(a, R.id.action_floating_profile);
            waitFor(name + " profile", () -> showsProfile((FragmentActivity) a));
        }
    }

    @Test
    public void uberOpensTheAppWhenInstalledElseItsStorePageWithTheVenuesDropOff() {
        MainActivity home = signInNewMember();
        ClubDetailActivity club = launch(ClubDetailActivity.class, extras("club_id", "1"));
        EventDetailActivity event = launch(EventDetailActivity.class, extras("event_id", "1"));
        LoungesDetailActivity lounge = launch(LoungesDetailActivity.class, extras("lounges_id", "1", "lounge_dining", 1));
        // Waits until each venue's name text is non-empty, meaning its data has loaded before the
        // ride item is tried.
        for (Activity a : new Activity[]{club, event, lounge})
            waitFor(a.getClass().getSimpleName() + " detail", () -> text(a.getWindow().getDecorView(), R.id.frg_tv_event_name).length() > 0);

        // With no com.ubercab package installed, the ride item opens the store page, from home and
        // from a venue alike.
        String store = "market://details?id=com.ubercab";
        assertEquals(store, pickStarts(home, R.id.action_floating_uber));
        assertEquals(store, pickStarts(club, R.id.action_floating_uber));

        PackageInfo uber = new PackageInfo();
        uber.packageName = "com.ubercab";
        // Registering the package with the shadow package manager makes it appear installed. From
        // home only the setPickup prefix is checked; from a venue the URL must carry that venue's
        // drop-off. The event shares the club's latitude, and the lounge has its own pair.
        shadowOf(app.getPackageManager()).installPackage(uber);
        assertTrue(pickStarts(home, R.id.action_floating_uber).startsWith("uber://?action=setPickup"));
        assertEquals("uber://?action=setPickup&pickup=my_location&dropoff[latitude]=25.0805&dropoff[longitude]=55.1403",
                pickStarts(club, R.id.action_floating_uber));
        String fromEvent = pickStarts(event, R.id.action_floating_uber);
        assertTrue(fromEvent, fromEvent.contains("dropoff[latitude]=25.0805"));
        String fromLounge = pickStarts(lounge, R.id.action_floating_uber);
        assertTrue(fromLounge, fromLounge.contains("dropoff[latitude]=25.2048&dropoff[longitude]=55.2708"));
    }

    @Test
    public void uberBeforeTheVenueIsKnownSaysLocationNotFound() {
        signInNewMember();
        // Id 99 makes each venue fail to load; the screen's error toast ending in "not found." is
        // awaited first.
        Object[][] screens = {{ClubDetailActivity.class, extras("club_id", "99")},
                {EventDetailActivity.class, extras("event_id", "99")},
                {LoungesDetailActivity.class, extras("lounges_id", "99", "lounge_dining", 1)}};
        for (Object[] screen : screens) {
            // Toasts are reset for each screen, so the wait sees this screen's error rather than
            // the previous one's.
            ShadowToast.reset();
            Activity a = launch((Class<? extends Activity>) screen[0], (Bundle) screen[1]);
            waitFor(a.getClass().getSimpleName() + " error", () -> toast() != null && toast().endsWith("not found."));
            // Draining before the pick discards intents from the launch, so the final isEmpty
            // proves the ride item started nothing.
            drain();
            pick(a, R.id.action_floating_uber);
            assertEquals(a.getClass().getSimpleName(), "Location not found yet", toast());
            assertTrue(drain().isEmpty());
        }
    }
}
