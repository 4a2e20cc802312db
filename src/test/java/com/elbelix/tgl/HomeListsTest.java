package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.fragment.ClubFragment;
import com.elbelix.tgl.fragment.DiningFragment;
import com.elbelix.tgl.fragment.EventsFragment;
import com.elbelix.tgl.fragment.LoungesFragment;

import org.junit.Test;

/** J07: the home tabs list the stand-in's data; search and the city and music filters narrow them. */
public class HomeListsTest extends AppTestBase {
    private static final int[] LISTS = {R.id.act_rv_events, R.id.act_rv_clubs, R.id.act_rv_lounges, R.id.act_rv_dining};
    private static final int[] NAMES = {R.id.row_tv_event_name, R.id.row_tv_club_name, R.id.row_tv_club_name, R.id.row_tv_club_name};
    private static final Class<?>[] TABS = {EventsFragment.class, ClubFragment.class, LoungesFragment.class, DiningFragment.class};

    private static View tab(MainActivity home, int i) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f.getClass() == TABS[i]) return f.getView();
        throw new AssertionError("no tab " + i);
    }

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
        for (int i = 0; i < 4; i++) assertEquals("no-data view of tab " + i, expected[i].isEmpty(), noData(home, i));
    }

    @Test
    public void tabsListTheStandInAndSearchReloadsAllFour() {
        MainActivity home = signInNewMember();
        waitForLists(home, "Deep House Sunset,Techno Marina,Hip Hop Fridays,Arabian Nights,Corniche Techno",
                "Aurora Club,Velvet Room,Corniche Beat", "Skyline Lounge,Pearl Lounge", "Saffron Table,Harbour Grill");
        type(home, R.id.act_ed_search, "Corniche");
        waitForLists(home, "Corniche Techno", "Corniche Beat", "", "");
    }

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
        waitForLists(home, "Arabian Nights,Corniche Techno", "Corniche Beat", "Pearl Lounge", "");
        tick(home, R.id.act_iv_drawer_menu, "Dialogfrag", R.id.frg_lv_menu, "Techno");
        waitForLists(home, "Corniche Techno", "Corniche Beat", "Pearl Lounge", "");
    }
}
