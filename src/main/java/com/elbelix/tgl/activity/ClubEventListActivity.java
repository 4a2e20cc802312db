/*
 * Shows a club's events in a two-column grid, either the popular ones or all of them, as chosen by
 * the popularandviewall extra. onCreate picks one of two requests from that extra and sets the
 * matching title. onResponseComplete accepts either request code, appends each event's fields to
 * six parallel lists and shows them through ClubDetailAdapter, the same adapter the club detail
 * screen uses. The floating menu gates items on the stored token as that screen does, but its ride
 * item ignores any club location and asks for pickup at the current location.
 */
package com.elbelix.tgl.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.internal.NavigationMenu;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.ClubDetailAdapter;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityClubEventListBinding;
import com.elbelix.tgl.fragment.LoginDailogFragment;
import com.elbelix.tgl.fragment.ProfileFragment;
import com.elbelix.tgl.model.ResponseClubEventList;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;

import java.util.ArrayList;
import java.util.List;

import tgldubai.com.fabbutton.SimpleMenuListenerAdapter;

public class ClubEventListActivity extends BaseAppCompactActivity implements LoginDailogFragment.SendCallBack , OnApiResponseListner {

    private ActivityClubEventListBinding clubeventlist_binding;
    private ClubDetailAdapter mClubDetailAdapter;
    /**
     * Parallel lists: index i in each describes the same event. They are only appended to, and the
     * adapter reads these same list objects.
     */
    private List<String> event_title = new ArrayList<>();
    private List<String> event_id = new ArrayList<>();
    private List<String> event_location = new ArrayList<>();
    private List<String> event_starts_at = new ArrayList<>();
    private List<String> event_image = new ArrayList<>();
    private List<String> event_dates = new ArrayList<>();
    /**
     * Expected to be Popular or ViewAll; any other value sends no request and leaves the title
     * unset. equals is called on it directly, so the extra must be present.
     */
    private String popularandviewall = "";
    /**
     * Club id from the caller, passed unchanged to whichever request runs.
     */
    private String club_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        clubeventlist_binding = DataBindingUtil.setContentView(this, R.layout.activity_club_event_list);
        popularandviewall = getIntent().getStringExtra("popularandviewall");
        club_id = getIntent().getStringExtra("club_id");

        // Only one request runs, so only one response code reaches onResponseComplete.
        if(popularandviewall.equals("ViewAll")){
            getClubViewAllEventApiCall();
            clubeventlist_binding.actTvTitle.setText("View All Events");
        }
        else if(popularandviewall.equals("Popular")){
            getClubPopularEventApiCall();
            clubeventlist_binding.actTvTitle.setText("Popular Events");
        }

        clubeventlist_binding.actFab.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem item) {
                // Same gating as the club detail screen: with a non-empty token every item is
                // handled. Otherwise concierge opens directly and any other item opens the login
                // dialog.
                if(prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                    int id = item.getItemId();
                    if (id == R.id.action_floating_notification) {
                        Intent intent = new Intent(ClubEventListActivity.this, NotificationListActivity.class);
                        startActivity(intent);
                    }
                    if (id == R.id.action_floating_profile) {
                        new ProfileFragment().show(getSupportFragmentManager(), null);
                    }
                    if (id == R.id.action_floating_history) {
                        Intent intent = new Intent(ClubEventListActivity.this, BookingHistoryActivity.class);
                        startActivity(intent);
                    }

                    if (id == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(ClubEventListActivity.this, ConciergeServiceListActivity.class);
                        startActivity(intent);
                    }
                    if (id == R.id.action_floating_uber) {

                        // getPackageInfo throws NameNotFoundException when the ride app's package
                        // is not installed, which is how installation is detected here.
                        PackageManager pm = getPackageManager();
                        try {
                            pm.getPackageInfo("com.ubercab", PackageManager.GET_ACTIVITIES);
                            // When the app is installed, its own URI scheme opens it with pickup
                            // set to the device's location.
                            String uri = "uber://?action=setPickup&pickup=my_location";
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(uri));
                            startActivity(intent);
                        } catch (PackageManager.NameNotFoundException e) {
                            // When it is not installed, the store app's market link is tried
                            // first. If no app handles that link, ActivityNotFoundException leads
                            // to the same store page over http in a browser.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ubercab")));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ubercab")));
                            }
                        }
                    }

                }
                else {
                    int id = item.getItemId();
                    if (id == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(ClubEventListActivity.this, ConciergeServiceListActivity.class);
                        startActivity(intent);
                    } else {
                        LoginDailogFragment dailogFragment = new LoginDailogFragment();
                        dailogFragment.setListeners(ClubEventListActivity.this, false);
                        dailogFragment.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                    }
                }

                return false;
            }

            @Override
            public boolean onPrepareMenu(NavigationMenu menu) {
                return true;
            }

            @Override
            public void onMenuClosed() {
                super.onMenuClosed();
            }
        });

        clubeventlist_binding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Both request methods show the progress dialog and differ only in the endpoint called. Each
     * answer arrives in onResponseComplete or onResponseError, which dismiss the dialog.
     */
    private void getClubPopularEventApiCall() {
        showDialog();
        getApiTask().getClubPopularEvent(club_id, this);
    }
    private void getClubViewAllEventApiCall() {
        showDialog();
        getApiTask().getClubViewAllEvent(club_id, this);
    }
    @Override
    public void onResponseComplete(Object response, int requestCode) {
        dismissDialog();

        // Both codes carry a ResponseClubEventList, so they share one path; other codes are
        // ignored once the dialog closes.
        if (requestCode == RequestCode.CLUB_POPULAR_EVENT_LIST||requestCode == RequestCode.CLUB_VIEWALL_EVENT_LIST)
        {
            if (null != response){
                ResponseClubEventList responseClubEventList = (ResponseClubEventList) response;
                // Each event adds one entry to every list at the same index, so the lists stay
                // aligned for the adapter.
                for (ResponseClubEventList.Data event : responseClubEventList.data) {
                    String event_name = event.title;
                    String id = event.id;
                    String club_name = event.club_name;
                    String starts_at = event.starts_at;
                    String event_image = event.event_image;
                    String event_date = event.event_date;

                    Log.i("TAG1", "Image URL:-" + event_image);

                    event_id.add(id);
                    event_title.add(event_name);
                    event_location.add(club_name);
                    event_starts_at.add(starts_at);
                    this.event_image.add(event_image);
                    event_dates.add(event_date);

                    // This call is inside the loop, so the adapter is replaced once per event. The
                    // final call holds every event, and an empty list leaves the grid without an
                    // adapter.
                    loadClubEventListData(event_title, event_location, event_id, event_starts_at,this.event_image, event_dates);
                }
            }
        }
    }

    @Override
    public void onResponseError(String error, int requestCode) {
        dismissDialog();
        // Shows the error text only when it is non-null; the dialog is closed either way.
        if (error != null && clubeventlist_binding.getRoot() != null){
            Toast.makeText(this,""+error,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates a new adapter over the passed lists, and a new two-column grid, each time it is
     * called.
     */
    public void loadClubEventListData(List<String> event_title, List<String> event_location, List<String> event_id, List<String> event_starts_at, List<String> event_image,List<String> event_dates){
        mClubDetailAdapter = new ClubDetailAdapter(this,event_title, event_location, event_id,event_starts_at,event_image,event_dates);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        clubeventlist_binding.actRvClubsEventList.setLayoutManager(gridLayoutManager);
        clubeventlist_binding.actRvClubsEventList.setItemAnimator(new DefaultItemAnimator());
        clubeventlist_binding.actRvClubsEventList.setAdapter(mClubDetailAdapter);
    }

    /**
     * Login dialog callback; nothing is refreshed here.
     */
    @Override
    public void onSendCallBack() {

    }
}
