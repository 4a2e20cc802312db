/*
 * Checks the four home tabs' lists against the backend's data, with search, city and music
 * filters. names() reads every row by creating and binding a view holder per position directly
 * from the adapter, so it does not depend on layout. waitForLists polls until all four tabs match,
 * then checks each tab's no-data view. The city and music filters are both dialogs tagged
 * "Dialogfrag" and store the choice in MyPrefs. The remaining tests bind several positions into
 * one row and check that no text from an earlier item is left behind, including on narrowed lists.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elbelix.tgl.activity.LoungesDetailActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.adapter.ClubAdapter;
import com.elbelix.tgl.adapter.DiningAdapter;
import com.elbelix.tgl.adapter.EventAdapter;
import com.elbelix.tgl.adapter.LoungesAdapter;
import com.elbelix.tgl.adapter.MenuListAdapter;
import com.elbelix.tgl.fragment.ClubFragment;
import com.elbelix.tgl.fragment.DiningFragment;
import com.elbelix.tgl.fragment.EventsFragment;
import com.elbelix.tgl.fragment.LoungesFragment;
import com.elbelix.tgl.utility.MyPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** J07: the home tabs list the stand-in's data; search and the city and music filters narrow them. */
public class HomeListsTest extends AppTestBase {
    /**
     * Parallel arrays indexed by tab: 0 events, 1 clubs, 2 lounges, 3 dining. Clubs, lounges and
     * dining rows share the same name view id.
     */
    private static final int[] LISTS = {R.id.act_rv_events, R.id.act_rv_clubs, R.id.act_rv_lounges, R.id.act_rv_dining};
    private static final int[] NAMES = {R.id.row_tv_event_name, R.id.row_tv_club_name, R.id.row_tv_club_name, R.id.row_tv_club_name};
    private static final Class<?>[] TABS = {EventsFragment.class, ClubFragment.class, LoungesFragment.class, DiningFragment.class};

    private static View tab(MainActivity home, int i) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f.getClass() == TABS[i]) return f.getView();
        throw new AssertionError("no tab " + i);
    }

    /**
     * Binds each position to a fresh holder, so rows that are off screen are read too. A missing
     * adapter yields "", the same as an empty list.
     */
    private static String names(MainActivity home, int i) {
        RecyclerView list = tab(home, i).findViewById(LISTS[i]);
        RecyclerView.Adapter a = list.getAdapter();
        if (a == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int p = 0; p < a.getItemCount(); p++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(p));
            a.bindViewHolder(h, p);
            sb.append(sb.length() > 0 ? "," : "").append(text(h.itemView, NAMES[i]));
        }
        return sb.toString();
    }

    private static boolean noData(MainActivity home, int i) {
        return tab(home, i).findViewById(R.id.act_no_data_found).getVisibility() == View.VISIBLE;
    }

    private static void waitForLists(MainActivity home, String... expected) {
        waitFor("lists " + String.join(" / ", expected), () -> {
            for (int i = 0; i < 4; i++) if (!names(home, i).equals(expected[i])) return false;
            return true;
        });
        // A tab expected empty must show its no-data view, and a tab with rows must hide it.
        for (int i = 0; i < 4; i++) assertEquals("no-data view of tab " + i, expected[i].isEmpty(), noData(home, i));
    }

    @Test
    public void tabsListTheStandInAndSearchReloadsAllFour() {
        MainActivity home = signInNewMember();
        waitForLists(home, "Deep House Sunset,Techno Marina,Hip Hop Fridays,Arabian Nights,Corniche Techno",
                "Aurora Club,Velvet Room,Corniche Beat", "Skyline Lounge,Pearl Lounge", "Saffron Table,Harbour Grill");
        type(home, R.id.act_ed_search, "Corniche");
        // One search in the shared box narrows all four tabs. Lounges and dining have no match and
        // end empty.
        waitForLists(home, "Corniche Techno", "Corniche Beat", "", "");
    }

    /**
     * Opens a filter dialog, waits for its values, and clicks every row whose text equals one of
     * the values. Music rows use the same row ids as city rows. The lists are checked only after
     * the dialog is dismissed.
     */
    private static void tick(MainActivity home, int button, String tag, int list, String... values) {
        click(home, button);
        waitFor("filter dialog", () -> fragment(home, tag) != null && fragment(home, tag).getView() != null);
        DialogFragment dialog = (DialogFragment) fragment(home, tag);
        RecyclerView rows = dialog.getView().findViewById(list);
        waitFor("filter values", () -> rows.getAdapter().getItemCount() > 0);
        for (String value : values) {
            RecyclerView.Adapter a = rows.getAdapter();
            for (int p = 0; p < a.getItemCount(); p++) {
                RecyclerView.ViewHolder h = a.createViewHolder(rows, a.getItemViewType(p));
                a.bindViewHolder(h, p);
                if (((TextView) h.itemView.findViewById(R.id.row_tv_city)).getText().toString().equals(value))
                    h.itemView.findViewById(R.id.row_ll_city).performClick();
            }
        }
        dialog.dismiss();
    }

    @Test
    public void cityAndMusicFiltersNarrowTheLists() {
        MainActivity home = signInNewMember();
        tick(home, R.id.act_iv_location, "Dialogfrag", R.id.frg_lv_city, "Abu Dhabi");
        // The Abu Dhabi city filter alone leaves two events, one club and one lounge.
        waitForLists(home, "Arabian Nights,Corniche Techno", "Corniche Beat", "Pearl Lounge", "");
        tick(home, R.id.act_iv_drawer_menu, "Dialogfrag", R.id.frg_lv_menu, "Techno");
        // Adding Techno as the music filter keeps the city choice and narrows events to one.
        waitForLists(home, "Corniche Techno", "Corniche Beat", "Pearl Lounge", "");
    }

    @Test
    public void reusedRowsShowOnlyTheirOwnTimingAndDate() {
        // Row 0 has timings and row 1 has empty start and end. Binding row 1 into the row that
        // showed row 0 must clear the timing rather than keep "10:00 PM".
        ArrayList<String> names = new ArrayList<>(List.of("Late", "Closed", "Odd date"));
        List<String> any = List.of("x", "y", "z");
        List<String> start = List.of("10:00 PM", "", ""), end = List.of("02:00 AM", "", "");
        int timing = R.id.row_tv_club_timing;
        assertEquals("", text(bindInOneRow(new ClubAdapter(app, names, start, any, any, any, any, any), 0, 1), timing));
        assertEquals("", text(bindInOneRow(new LoungesAdapter(app, names, start, any, any, any, any, any, end), 0, 1), timing));
        assertEquals("", text(bindInOneRow(new DiningAdapter(app, names, start, any, any, any, any, any, end), 0, 1), timing));

        // Dates: position 0 is in ISO form, position 1 is empty, and position 2 is already in
        // day/month/year form and is expected unchanged.
        EventAdapter events = new EventAdapter(app, names, any, any, any, start, List.of("2026-12-20", "", "20/12/2026"));
        View row = bindInOneRow(events, 0, 1);
        assertEquals("", text(row, R.id.row_tv_date));
        assertEquals("", text(row, R.id.row_tv_event_time));
        assertEquals("20/12/2026", text(bindInOneRow(events, 2), R.id.row_tv_date));
    }

    @Test
    public void narrowedListsKeepEachRowsOwnVenueAndFlag() {
        MainActivity home = signInNewMember();
        waitFor("lounges", () -> names(home, 2).equals("Skyline Lounge,Pearl Lounge"));
        // Searching "Pearl" narrows lounges to one row. Position 0 must then carry Pearl's own
        // capacity (60) and venue id (2), not the values of Skyline Lounge, which was at position
        // 0 before.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof LoungesFragment) ((LoungesFragment) f).setsearch("Pearl");
        RecyclerView lounges = tab(home, 2).findViewById(LISTS[2]);
        View row = bindInOneRow(lounges.getAdapter(), 0);
        assertEquals("Pearl Lounge", text(row, R.id.row_tv_club_name));
        assertEquals("60", text(row, R.id.row_tv_club_capacity));
        row.findViewById(R.id.row_rl_main).performClick();
        assertEquals("2", waitForStart(LoungesDetailActivity.class).getStringExtra("lounges_id"));

        click(home, R.id.act_iv_drawer_menu);
        waitFor("music dialog", () -> fragment(home, "Dialogfrag") != null && fragment(home, "Dialogfrag").getView() != null);
        DialogFragment dialog = (DialogFragment) fragment(home, "Dialogfrag");
        RecyclerView rows = dialog.getView().findViewById(R.id.frg_lv_menu);
        waitFor("music values", () -> rows.getAdapter().getItemCount() > 0);
        ((MenuListAdapter) rows.getAdapter()).filterList(new ArrayList<>(List.of("Techno")));
        bindInOneRow(rows.getAdapter(), 0).findViewById(R.id.row_ll_city).performClick();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Techno", MyPrefs.getInstance(app).get(MyPrefs.keys.MENU_CHECKED));
    }

    @Test
    public void filterValuesStillArriveWhenAPauseCancelledTheFirstCalls() throws Exception {
        ActivityController<MainActivity> c;
        // Points tgl.api.base at a bound loopback socket that is never read, so the first API
        // calls made during setup get no reply before pause(). The socket is closed when the try
        // block ends.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty("tgl.api.base", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            c = Robolectric.buildActivity(MainActivity.class).setup().pause();
            // No list has answered yet, so searching the tabs finds no adapter to narrow.
            for (Fragment f : c.get().getSupportFragmentManager().getFragments())
                if (f instanceof DiningFragment) ((DiningFragment) f).setsearch("Saffron");
        }
        // Restores the base() URL before resume, so the calls made on resume reach the server.
        System.setProperty("tgl.api.base", base());
        MainActivity home = c.resume().get();
        tick(home, R.id.act_iv_location, "Dialogfrag", R.id.frg_lv_city, "Abu Dhabi");
        shadowOf(Looper.getMainLooper()).idle();
        // CITY_CHECKED holding "Abu Dhabi" shows the city values were loaded after resume and the
        // filter could be ticked.
        assertEquals("Abu Dhabi", MyPrefs.getInstance(app).get(MyPrefs.keys.CITY_CHECKED));
    }
}
