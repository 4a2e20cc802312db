/*
 * Walks the club, lounge and dining detail screens, starting from the home tabs of a freshly
 * signed-in member and using the fixed data the tests expect from the server. Each screen is built
 * from the intent that the previous tap started, and waitFor polls until network results reach the
 * views. book drives the booking form in its enforced order: date, then time, then party size. It
 * checks the snackbar each missing field raises and returns the intent for booking history. The
 * last tests check adapters and screens on their own: twelve-hour time labels, placeholders on a
 * new screen, and rows bound again with another item's data.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.elbelix.tgl.activity.BookingHistoryActivity;
import com.elbelix.tgl.activity.ClubDetailActivity;
import com.elbelix.tgl.activity.ClubEventListActivity;
import com.elbelix.tgl.activity.DialogPeopleActivity;
import com.elbelix.tgl.activity.DialogTimeActivity;
import com.elbelix.tgl.activity.EventDetailActivity;
import com.elbelix.tgl.activity.LoungesDetailActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.adapter.ClubDetailAdapter;
import com.elbelix.tgl.adapter.TableAdapter;
import com.elbelix.tgl.fragment.ClubFragment;
import com.elbelix.tgl.fragment.ConfirmBookingFragment;
import com.elbelix.tgl.fragment.DiningFragment;
import com.elbelix.tgl.fragment.LoungesFragment;
import com.elbelix.tgl.fragment.PDFOpenFragment;
import com.elbelix.tgl.utility.MyPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** J12 club detail and J13 lounge and dining detail, from the home lists. */
public class VenueTest extends AppTestBase {

    /** Waits until the home tab's list shows rows and taps the first one. */
    private static void tapFirstRow(MainActivity home, Class<?> tab, int list) {
        // A one-element array lets the polling lambda hand the found row back.
        View[] row = new View[1];
        waitFor("first row of " + tab.getSimpleName(), () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Only the requested tab's fragment counts, and only once its view exists.
                if (f.getClass() != tab || f.getView() == null) continue;
                RecyclerView rv = f.getView().findViewById(list);
                // Set again on every poll, so the wait lasts until the list has laid out at least
                // one child.
                row[0] = rv.getChildCount() > 0 ? rv.getChildAt(0) : null;
            }
            return row[0] != null;
        });
        // The click goes to row_rl_main inside the row, not to the row view itself.
        row[0].findViewById(R.id.row_rl_main).performClick();
    }

    /**
     * Binds every adapter position into a new holder instead of reading laid-out children, so rows
     * that are off screen or not yet laid out are included; a null adapter gives an empty list.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter a = list.getAdapter();
        for (int p = 0; a != null && p < a.getItemCount(); p++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(p));
            a.bindViewHolder(h, p);
            out.add(((TextView) h.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    private static List<String> slides(SliderLayout slider) {
        List<String> urls = new ArrayList<>();
        // The loop ends only when setCurrentPosition throws IllegalStateException, taken here as
        // the position past the last slide; each earlier position adds its slide's URL.
        for (int i = 0; ; i++) {
            try {
                slider.setCurrentPosition(i, false);
            } catch (IllegalStateException end) {
                return urls;
            }
            urls.add(slider.getCurrentSlider().getUrl());
        }
    }

    @Test
    public void clubDetailShowsClubSliderEventsAndLinks() {
        MainActivity home = signInNewMember();
        tapFirstRow(home, ClubFragment.class, R.id.act_rv_clubs);
        Intent open = waitForStart(ClubDetailActivity.class);
        assertEquals("1", open.getStringExtra("club_id"));
        ClubDetailActivity club = Robolectric.buildActivity(ClubDetailActivity.class, open).setup().get();
        waitFor("club detail", () -> text(club.getWindow().getDecorView(), R.id.frg_tv_event_name).equals("Aurora Club"));
        assertEquals("A waterfront club with a rooftop terrace and resident DJs.",
                text(club.getWindow().getDecorView(), R.id.frg_tv_event_detailed_description));
        List<String> urls = slides(club.findViewById(R.id.slider));
        // Sorted so the check does not depend on slide order.
        Collections.sort(urls);
        assertEquals(List.of(base() + "images/club_aurora_1.png", base() + "images/club_aurora_2.png"), urls);
        ImageView logo = club.findViewById(R.id.frg_iv_clublogo);
        // The logo arrives after the text, so the test waits until a bitmap drawable is set.
        waitFor("club logo", () -> logo.getDrawable() instanceof BitmapDrawable);

        RecyclerView grid = club.findViewById(R.id.act_rv_clubs_event);
        // Names come straight from the adapter, but clicking needs laid-out children, hence the
        // wait for two rows next.
        assertEquals(List.of("Deep House Sunset", "Techno Marina"), texts(grid, R.id.row_tv_eventname));
        waitFor("event grid rows", () -> grid.getChildCount() == 2);
        // The second row is Techno Marina, whose event id must be 2.
        grid.getChildAt(1).findViewById(R.id.row_cv_eventdetail).performClick();
        assertEquals("2", waitForStart(EventDetailActivity.class).getStringExtra("event_id"));

        int[] buttons = {R.id.act_tv_popular, R.id.act_tv_view_all};
        // Indexed together with buttons: each button's mode must travel in the popularandviewall
        // extra and choose the list title.
        String[][] modes = {{"Popular", "Popular Events"}, {"ViewAll", "View All Events"}};
        for (int m = 0; m < 2; m++) {
            String[] mode = modes[m];
            click(club, buttons[m]);
            Intent list = waitForStart(ClubEventListActivity.class);
            assertEquals(mode[0], list.getStringExtra("popularandviewall"));
            assertEquals("1", list.getStringExtra("club_id"));
            ClubEventListActivity events = Robolectric.buildActivity(ClubEventListActivity.class, list).setup().get();
            assertEquals(mode[1], text(events.getWindow().getDecorView(), R.id.act_tv_title));
            RecyclerView rv = events.findViewById(R.id.act_rv_clubs_event_list);
            waitFor(mode[0] + " events", () -> texts(rv, R.id.row_tv_eventname).size() == 2);
        }

        click(club, R.id.act_fab_map);
        Intent map = nextStarted();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent is a maps URL with the club's coordinates and its name percent-encoded,
        // the space becoming %20.
        assertEquals("http://maps.google.com/maps?geo:25.0805,55.1403&q=25.0805,55.1403(Aurora%20Club)", map.getDataString());
    }

    @Test
    public void unknownClubAndVenueShowTheServerMessage() {
        // Opened directly with the unknown id 99 and no sign-in, so the server's error text
        // reaches a toast.
        Intent club = new Intent(app, ClubDetailActivity.class).putExtra("club_id", "99");
        ClubDetailActivity c = Robolectric.buildActivity(ClubDetailActivity.class, club).setup().get();
        waitFor("club error", () -> "Club not found.".equals(toast()));
        // The location never loads for an unknown club, so the map button only reports that.
        click(c, R.id.act_fab_map);
        assertEquals("Location not found yet", toast());
        Intent dining = new Intent(app, LoungesDetailActivity.class).putExtra("dining_id", "99").putExtra("lounge_dining", 2);
        Robolectric.buildActivity(LoungesDetailActivity.class, dining).setup();
        waitFor("dining error", () -> "Dining not found.".equals(toast()));
    }

    /** A member with a phone number and a paid membership, signed in through the app. */
    private MainActivity signInPaidMember() {
        String email = uniqueEmail();
        String token = registerPaidMember(email, "Paid Member");
        // The contact number is saved for this member before the app signs in.
        post("update_contact", token, "contact_no", "+971500000001");
        return signIn(email, "secret12");
    }

    /** Picks tomorrow, the first time slot and a party of four, then confirms; answers the history intent. */
    private Intent book(ActivityController<LoungesDetailActivity> c, String firstSlot) {
        LoungesDetailActivity venue = c.get();
        View root = venue.getWindow().getDecorView();
        // Tapped with nothing picked, booking reports the first missing field; the checks run
        // date, then time, then people.
        click(venue, R.id.act_btn_booking);
        assertEquals("Please Select the Date", snackbar(root));

        // Tomorrow by the device clock, so the picked date lies ahead of today whatever day the
        // test runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        click(venue, R.id.act_cv_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based like DatePickerDialog's month, so the value passes through
        // unchanged.
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the OK button before the date label is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The label is expected in year-month-day form, with four, two and two digits.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        assertEquals(date, text(root, R.id.act_tv_date));
        click(venue, R.id.act_btn_booking);
        assertEquals("Please Select the Time", snackbar(root));

        click(venue, R.id.act_tv_time);
        Intent slots = waitForStart(DialogTimeActivity.class);
        DialogTimeActivity time = Robolectric.buildActivity(DialogTimeActivity.class, slots).setup().get();
        RecyclerView timeRows = time.findViewById(R.id.act_rv_timeslots);
        assertEquals(firstSlot, texts(timeRows, R.id.row_table_name).get(0));
        waitFor("time rows", () -> timeRows.getChildCount() > 0);
        // Tapping a slot finishes the dialog activity.
        timeRows.getChildAt(0).findViewById(R.id.row_table_name).performClick();
        assertTrue(time.isFinishing());
        // The venue shows the picked slot only after a pause and resume, which imitates returning
        // from the dialog.
        c.pause().resume();
        assertEquals(firstSlot, text(root, R.id.act_tv_time));
        click(venue, R.id.act_btn_booking);
        assertEquals("Please Select the No. of Peoples", snackbar(root));

        click(venue, R.id.act_cv_people);
        DialogPeopleActivity people = Robolectric.buildActivity(DialogPeopleActivity.class,
                waitForStart(DialogPeopleActivity.class)).setup().get();
        RecyclerView peopleRows = people.findViewById(R.id.act_rv_timeslots);
        // Party sizes are offered as twenty rows.
        assertEquals(20, texts(peopleRows, R.id.row_table_name).size());
        waitFor("people rows", () -> peopleRows.getChildCount() > 3);
        // Child 3 is the fourth row, which the label check expects to mean four people.
        peopleRows.getChildAt(3).findViewById(R.id.row_table_name).performClick();
        c.pause().resume();
        assertEquals("4", text(root, R.id.act_tv_people));

        click(venue, R.id.act_btn_booking);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm step is a fragment tagged 1; if it is missing, the fragment list becomes the
        // failure message.
        ConfirmBookingFragment confirm = (ConfirmBookingFragment) fragment(venue, "1");
        assertNotNull(venue.getSupportFragmentManager().getFragments().toString(), confirm);
        confirm.getView().findViewById(R.id.frg_btn_confirm).performClick();
        Intent history = waitForStart(BookingHistoryActivity.class);
        // Applies the pending removal now, so the check that the confirm fragment is gone does not
        // depend on timing.
        venue.getSupportFragmentManager().executePendingTransactions();
        assertNull(fragment(venue, "1"));
        return history;
    }

    /**
     * Opens one menu and returns the PDF URL from the fragment's name argument. The WebView must
     * load that URL through the Google Docs embedded viewer, with the URL encoded. Dismissing the
     * fragment keeps the next call from finding this one.
     */
    private static String menu(LoungesDetailActivity venue, int item) {
        click(venue, R.id.act_btn_lounge_menu);
        click(venue, item);
        shadowOf(Looper.getMainLooper()).idle();
        PDFOpenFragment pdf = (PDFOpenFragment) fragment(venue, "Dialog Fragment");
        String url = pdf.getArguments().getString("name");
        WebView web = pdf.getView().findViewById(R.id.frg_pdfopen_wv_loader);
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url), shadowOf(web).getLastLoadedUrl());
        pdf.dismiss();
        return url;
    }

    @Test
    public void loungeDetailShowsMenusAndBooksIntoHistory() {
        MainActivity home = signInPaidMember();
        tapFirstRow(home, LoungesFragment.class, R.id.act_rv_lounges);
        Intent open = waitForStart(LoungesDetailActivity.class);
        ActivityController<LoungesDetailActivity> c = Robolectric.buildActivity(LoungesDetailActivity.class, open).setup();
        LoungesDetailActivity lounge = c.get();
        View root = lounge.getWindow().getDecorView();
        waitFor("lounge detail", () -> text(root, R.id.frg_tv_event_name).equals("Skyline Lounge"));
        assertEquals("LOUNGE DETAILS", text(root, R.id.act_tv_title));
        assertEquals("A 40th-floor lounge with a view over the city.", text(root, R.id.frg_tv_event_detailed_description));
        assertEquals(2, slides(lounge.findViewById(R.id.slider)).size());
        // The food and bar menus must open different PDFs.
        assertEquals(base() + "files/skyline_food.pdf", menu(lounge, R.id.act_tv_food));
        assertEquals(base() + "files/skyline_bar.pdf", menu(lounge, R.id.act_tv_bar));

        Intent history = book(c, "06:00 PM");
        assertEquals("Lounge table has been booked successfully.", toast());
        // The history page index travels in VpCurrentItem, 1 for a lounge booking; if the extra
        // were absent, the default 0 would fail this check.
        assertEquals(1, history.getIntExtra("VpCurrentItem", 0));
        BookingHistoryActivity h = Robolectric.buildActivity(BookingHistoryActivity.class, history).setup().get();
        // Booking history must open on that page.
        assertEquals(1, ((ViewPager) h.findViewById(R.id.act_vp_booking_history)).getCurrentItem());
    }

    @Test
    public void diningDetailBooksIntoTheDiningTab() {
        MainActivity home = signInPaidMember();
        tapFirstRow(home, DiningFragment.class, R.id.act_rv_dining);
        Intent open = waitForStart(LoungesDetailActivity.class);
        assertEquals("1", open.getStringExtra("dining_id"));
        ActivityController<LoungesDetailActivity> c = Robolectric.buildActivity(LoungesDetailActivity.class, open).setup();
        View root = c.get().getWindow().getDecorView();
        waitFor("dining detail", () -> text(root, R.id.frg_tv_event_name).equals("Saffron Table"));
        assertEquals("DINING DETAILS", text(root, R.id.act_tv_title));

        Intent history = book(c, "01:00 PM");
        assertEquals("Dining has been booked successfully.", toast());
        // A dining booking must select page 2 instead.
        assertEquals(2, history.getIntExtra("VpCurrentItem", 0));
    }

    @Test
    public void timeSlotsShowAsTwelveHourLabels() {
        // Traced through the labels below: 12:30:00 gives 12:30 PM, 00:15:00 gives 12:15 AM and
        // 21:30:00 gives 09:30 PM. The empty slot is dropped, and 7 pm, which is not in
        // hour-minute-second form, is shown unchanged.
        Intent slots = new Intent(app, DialogTimeActivity.class)
                .putExtra("Timeslots", new String[]{"12:30:00", "", "00:15:00", "21:30:00", "7 pm"});
        DialogTimeActivity time = Robolectric.buildActivity(DialogTimeActivity.class, slots).setup().get();
        assertEquals(List.of("12:30 PM", "12:15 AM", "09:30 PM", "7 pm"),
                texts(time.findViewById(R.id.act_rv_timeslots), R.id.row_table_name));
    }

    @Test
    public void newVenueScreenStartsFromThePlaceholdersNotAnEarlierPick() {
        MyPrefs prefs = MyPrefs.getInstance(app);
        // Picks left in prefs from an earlier booking must not appear on a new venue screen.
        prefs.set(MyPrefs.keys.TIME, "06:00 PM");
        prefs.set(MyPrefs.keys.NOP, "4");
        LoungesDetailActivity venue = launch(LoungesDetailActivity.class, new Intent().putExtra("lounges_id", "2").putExtra("lounge_dining", 1).getExtras());
        View root = venue.getWindow().getDecorView();
        // The placeholders Time and Person stay until the user picks.
        assertEquals("Time", text(root, R.id.act_tv_time));
        assertEquals("Person", text(root, R.id.act_tv_people));
    }

    @Test
    public void reusedEventAndTableRowsShowOnlyTheirOwnDetails() {
        List<String> any = List.of("x", "y", "z");
        ClubDetailAdapter events = new ClubDetailAdapter(app, any, any, any, List.of("10:00 PM", "", ""), any,
                List.of("2026-12-20", "", "20/12/2026"));
        // Positions 0 and 1 are bound in one row. Row 1 has an empty time and date, so the row
        // must show empty text, not row 0's 10:00 PM and its date.
        View row = bindInOneRow(events, 0, 1);
        assertEquals("", text(row, R.id.row_tv_event_date));
        assertEquals("", text(row, R.id.row_tv_eventtime));
        // A date that is not in year-month-day form is shown as given.
        assertEquals("20/12/2026", text(bindInOneRow(events, 2), R.id.row_tv_event_date));

        TableAdapter tables = new TableAdapter(app, new ArrayList<>(List.of("VIP", "Terrace")), new ArrayList<>(List.of("1", "")), null);
        // Row 1's empty id must replace the id shown for VIP.
        assertEquals("", text(bindInOneRow(tables, 0, 1), R.id.row_table_id));
    }
}
