/*
 * Hosts three booking-history tabs (event, lounge and dining) in a view pager, and opens on the
 * tab index passed as an intent extra. onCreate builds the pager adapter, fills it with fragments,
 * attaches it to the pager and tab layout, and then names the tabs. A floating menu sends
 * logged-in users to notifications, profile, history, concierge or an external ride app. Users who
 * are not logged in can reach only concierge; every other menu item opens the login dialog
 * instead.
 */
package com.elbelix.tgl.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.internal.NavigationMenu;
import android.view.MenuItem;
import android.view.View;

import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.VpHomeAdapter;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityBookingHistoryBinding;
import com.elbelix.tgl.fragment.DiningBookingFragment;
import com.elbelix.tgl.fragment.EventBookingFragment;
import com.elbelix.tgl.fragment.LoginDailogFragment;
import com.elbelix.tgl.fragment.LoungeBookingFragment;
import com.elbelix.tgl.fragment.ProfileFragment;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.utility.MyPrefs;

import tgldubai.com.fabbutton.SimpleMenuListenerAdapter;

public class BookingHistoryActivity extends BaseAppCompactActivity implements LoginDailogFragment.SendCallBack {
    /**
     * Public, so code outside this class can reach the pager and tab views.
     */
    public ActivityBookingHistoryBinding mFragmentBookingHistoryBinding;
    private EventBookingFragment eventsBookingFragment;
    private LoungeBookingFragment loungesBookingFragment;
    private DiningBookingFragment diningBookingFragment;
    private VpHomeAdapter vpHomeAdapter;
    private int vpCurrentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentBookingHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_history);
        getSupportActionBar().hide();
        // Defaults to 0, the event tab, when the extra is missing; for example, 2 opens the dining
        // tab.
        vpCurrentItem = this.getIntent().getIntExtra("VpCurrentItem", 0);
        vpHomeAdapter = new VpHomeAdapter(getSupportFragmentManager());
        // The order matters: fragments must be in the adapter before setAdapter, and
        // setupWithViewPager must create the tabs before setTabTitles calls getTabAt.
        passFragmentsIntoAdapter();
        setAdapter();
        setTabTitles();
        mFragmentBookingHistoryBinding.actVpBookingHistory.setCurrentItem(vpCurrentItem);

        // Opens the notification list without checking for a token, unlike the matching menu item.
        mFragmentBookingHistoryBinding.actTvInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        Intent intent = new Intent(BookingHistoryActivity.this, NotificationListActivity.class);
                        startActivity(intent);
            }
        });
        mFragmentBookingHistoryBinding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mFragmentBookingHistoryBinding.actFab.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override

            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                return true;
            }

            @Override
            public boolean onMenuItemSelected(MenuItem item) {
                // A stored token counts as logged in; each item id is then matched against every
                // branch in turn.
                if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                    int item_id = item.getItemId();
                    if (item_id == R.id.action_floating_notification) {
                        Intent intent = new Intent(BookingHistoryActivity.this, NotificationListActivity.class);
                        startActivity(intent);
                    }
                    if (item_id == R.id.action_floating_profile) {
                        ProfileFragment frg_my_profile = new ProfileFragment();
                        frg_my_profile.show(getSupportFragmentManager(), null);
                    }
                    // Restarts this same screen without the tab extra and finishes the current
                    // one, so the tab resets to the event tab.
                    if (item_id == R.id.action_floating_history) {
                        Intent intent = new Intent(BookingHistoryActivity.this, BookingHistoryActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    if (item_id == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(BookingHistoryActivity.this, ConciergeServiceListActivity.class);
                        startActivity(intent);
                    }
                    // Looks up the external ride app's package. If it is installed, a deep link
                    // opens the pickup screen; if not, its app store page is opened.
                    if (item_id == R.id.action_floating_uber) {
                        PackageManager pm = getPackageManager();
                        String packageName = "com.ubercab";
                        try {
                            // Throws NameNotFoundException when the Uber app is not installed
                            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("uber://?action=setPickup&pickup=my_location"));
                            startActivity(intent);
                        } catch (PackageManager.NameNotFoundException e) {
                            try {
                                // If no store app can handle the market link, the second attempt
                                // opens the same store page in a browser.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ubercab")));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ubercab")));
                            }

                        }
                    }


                } else {
                    // Concierge is the only item that is reachable without logging in.
                    if (item.getItemId() == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(BookingHistoryActivity.this, ConciergeServiceListActivity.class);
                        startActivity(intent);
                    } else {
                        LoginDailogFragment frag = new LoginDailogFragment();
                        frag.setListeners(BookingHistoryActivity.this, false);
                        frag.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                    }
                }
                return false;
            }

            @Override
            public void onMenuClosed() {
                super.onMenuClosed();

            }
        });
        // Records the screen opening as an analytics event under a fixed name.
        FreeAnalytics.Tracker(BookingHistoryActivity.this,"booking_history_screen_init");
    }

    /**
     * Creates the fragments only when all three are null, so calling it again does not add
     * duplicate pages. Add order sets the tab order: event, lounge, dining.
     */
    void passFragmentsIntoAdapter() {
        try {
            if (eventsBookingFragment == null && loungesBookingFragment == null &&
                    diningBookingFragment == null) {
                eventsBookingFragment = new EventBookingFragment();
                loungesBookingFragment = new LoungeBookingFragment();
                diningBookingFragment = new DiningBookingFragment();
                if (eventsBookingFragment != null && !eventsBookingFragment.isAdded()) {
                    vpHomeAdapter.addFragmentTabName(eventsBookingFragment, EventBookingFragment.class.getSimpleName());
                }
                vpHomeAdapter.addFragmentTabName(loungesBookingFragment, LoungeBookingFragment.class.getSimpleName());
                vpHomeAdapter.addFragmentTabName(diningBookingFragment, DiningBookingFragment.class.getSimpleName());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void setAdapter() {
        // A limit of 3 keeps every page in memory, so switching tabs never recreates a fragment.
        mFragmentBookingHistoryBinding.actVpBookingHistory.setOffscreenPageLimit(3);
        mFragmentBookingHistoryBinding.actVpBookingHistory.setAdapter(vpHomeAdapter);
        mFragmentBookingHistoryBinding.actTlBookingHistory.setupWithViewPager(mFragmentBookingHistoryBinding.actVpBookingHistory);
    }

    void setTabTitles() {
        // The indexes must match the add order in passFragmentsIntoAdapter; getTabAt fails if the
        // adapter holds fewer than three pages.
        mFragmentBookingHistoryBinding.actTlBookingHistory.getTabAt(0).setText("Event");
        mFragmentBookingHistoryBinding.actTlBookingHistory.getTabAt(1).setText("Lounge");
        mFragmentBookingHistoryBinding.actTlBookingHistory.getTabAt(2).setText("Dining");
    }

    @Override
    public void onSendCallBack() {

    }
}
