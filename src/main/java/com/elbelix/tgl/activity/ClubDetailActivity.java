/*
 * Loads one club with a single request started in onCreate and fills the screen from its response
 * in onResponseComplete. That response sets the header texts and logo, and stores the coordinates
 * and title that the map button and the ride menu item read. It also appends each event to six
 * parallel lists shown in a two-column grid, and gathers slider images into url_maps before
 * ImageSlider builds the slider. Until the response arrives the coordinates stay null, so both
 * location actions only toast. The popular and view-all links hand the club id to
 * ClubEventListActivity, and a touch listener on the scroll view hides or shows the floating menu.
 */
package com.elbelix.tgl.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.internal.NavigationMenu;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.ClubDetailAdapter;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityClubDetailBinding;
import com.elbelix.tgl.fragment.LoginDailogFragment;
import com.elbelix.tgl.fragment.ProfileFragment;
import com.elbelix.tgl.model.ResponseClubDetail;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;
import com.elbelix.tgl.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tgldubai.com.fabbutton.SimpleMenuListenerAdapter;

/**
 * Shows one club, looked up by the "club_id" extra. The header, image slider and event grid are
 * all filled from a single club-detail response, which arrives with RequestCode.CLUB_DETAIL.
 */
public class ClubDetailActivity extends BaseAppCompactActivity implements LoginDailogFragment.SendCallBack, ViewPagerEx.OnPageChangeListener, BaseSliderView.OnSliderClickListener, OnApiResponseListner {

    private ActivityClubDetailBinding clubdetail_binding;
    /**
     * Raw coordinate strings copied from the club response, null before it arrives. The map button
     * uses them as text, while the ride item parses them as floats.
     */
    private String lati, longi;
    private ClubDetailAdapter mClubDetailAdapter;
    /**
     * Y positions of the last finger-down and finger-up on the scroll view. Only their difference
     * is used, to decide whether the floating menu hides or shows.
     */
    private float mTouchPosition, mReleasePosition;
    /**
     * The six event lists are parallel: index i in each describes the same event, in response
     * order. They are only appended to and never cleared, and the adapter receives these same list
     * objects.
     */
    private List<String> event_title = new ArrayList<>();
    private List<String> event_id = new ArrayList<>();
    private List<String> event_location = new ArrayList<>();
    private List<String> event_starts_at = new ArrayList<>();
    private List<String> event_dates = new ArrayList<>();
    private List<String> event_image = new ArrayList<>();
    /**
     * Overwritten in onCreate by the intent extra, which is null if the caller did not set it. The
     * value is passed unchanged to the request and to ClubEventListActivity.
     */
    private String club_id = "";
    /**
     * Club title, used as the label after the coordinates in the map query.
     */
    private String map_location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        clubdetail_binding = DataBindingUtil.setContentView(this, R.layout.activity_club_detail);

        // Must be read before clubDetailApiCall, which sends this id.
        club_id = getIntent().getStringExtra("club_id");
        clubDetailApiCall();

        clubdetail_binding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        clubdetail_binding.actFabMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // lati and longi stay null until the club response arrives, so a tap before then
                // only shows the "not found yet" toast. After that, both must be non-empty.
                if (lati != null && longi != null && (lati.length() > 0 && longi.length() > 0)) {
                    try {
                        // The coordinates appear twice, as the geo part and as the query, with the
                        // encoded title in brackets. For lati 25.2, longi 55.3 and title Club A,
                        // the query ends q=25.2,55.3(Club%20A).
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse("http://maps.google.com/maps?geo:" + lati + "," + longi + "&q=" + lati + "," + longi + "(" + Uri.encode(map_location) + ")"));
                        startActivity(intent);

                    } catch (Exception e) {
                        Toast.makeText(ClubDetailActivity.this, "No Application to perform this action.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ClubDetailActivity.this, "Location not found yet", Toast.LENGTH_SHORT).show();
                }

            }
        });


        clubdetail_binding.actTvPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both links open the same list screen with the same club id and differ only in
                // the popularandviewall value. That value must be exactly Popular or ViewAll,
                // since the list screen compares it with equals to choose its request and title.
                Intent intent = new Intent(ClubDetailActivity.this, ClubEventListActivity.class);
                intent.putExtra("popularandviewall", "Popular");
                intent.putExtra("club_id", club_id);
                startActivity(intent);
            }
        });
        clubdetail_binding.actTvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClubDetailActivity.this, ClubEventListActivity.class);
                intent.putExtra("popularandviewall", "ViewAll");
                intent.putExtra("club_id", club_id);
                startActivity(intent);

            }
        });


        // Hide the floating menu while scrolling down, show it again otherwise
        clubdetail_binding.actScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mTouchPosition = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mReleasePosition = event.getY();

                    // A positive difference means the finger moved up, which scrolls the content
                    // down. Down at y 800 and up at 500 gives 300, so the menu hides. A tap, where
                    // both values are equal, shows it.
                    if ((mTouchPosition - mReleasePosition) > 0) {
                        clubdetail_binding.actFab.hide();

                    } else {
                        clubdetail_binding.actFab.show();
                    }
                }

                // Returning false leaves the event unconsumed, so the scroll view still scrolls.
                return false;
            }
        });

        clubdetail_binding.actFab.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem item) {

                // A non-empty stored token counts as signed in, and then every item is handled,
                // each id tested on its own. Otherwise only concierge opens directly, and any
                // other item opens the login dialog with this activity as its callback.
                if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                    int id = item.getItemId();
                    if (id == R.id.action_floating_notification) {
                        Intent intent = new Intent(ClubDetailActivity.this, NotificationListActivity.class);
                        startActivity(intent);
                    }
                    if (id == R.id.action_floating_profile) {
                        new ProfileFragment().show(getSupportFragmentManager(), null);
                    }
                    if (id == R.id.action_floating_history) {
                        Intent intent = new Intent(ClubDetailActivity.this, BookingHistoryActivity.class);
                        startActivity(intent);
                    }

                    if (id == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(ClubDetailActivity.this, ConciergeServiceListActivity.class);
                        startActivity(intent);
                    }
                    // Unlike the event list screen, this passes the club's own coordinates on.
                    // Before the club response, or without numeric coordinates, it only shows
                    // the map button's "not found yet" toast.
                    if (id == R.id.action_floating_uber) {
                        try {
                            float latitude = Float.parseFloat(lati);
                            float longitude = Float.parseFloat(longi);
                            getUberClick(latitude, longitude,ClubDetailActivity.this);
                        } catch (NullPointerException | NumberFormatException e) {
                            Toast.makeText(ClubDetailActivity.this, "Location not found yet", Toast.LENGTH_SHORT).show();
                        }


                    }

                } else {
                    int id1 = item.getItemId();
                    if (id1 == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(ClubDetailActivity.this, ConciergeServiceListActivity.class);
                        startActivity(intent);
                    } else {
                        LoginDailogFragment dailogFragment = new LoginDailogFragment();
                        dailogFragment.setListeners(ClubDetailActivity.this, false);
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

    }

    /**
     * Shows the progress dialog and sends the club id. The result comes back through
     * onResponseComplete or onResponseError, and each of them dismisses the dialog first.
     */
    private void clubDetailApiCall() {
        showDialog();
        getApiTask().getClubDetail(club_id, this);
    }

    @Override
    public void onResponseComplete(Object response, int requestCode) {
        dismissDialog();
        if (requestCode == RequestCode.CLUB_DETAIL) {
            // A null response leaves the screen unfilled and the coordinates null, so the location
            // actions keep showing their toasts.
            if (null != response) {
                ResponseClubDetail responseClubDetail = (ResponseClubDetail) response;
                clubdetail_binding.frgTvEventName.setText(responseClubDetail.data.title);
                clubdetail_binding.frgTvEventDetailedDescription.setText(responseClubDetail.data.description);
                Utility.imageloader(this, responseClubDetail.data.club_logo, clubdetail_binding.frgIvClublogo);
                lati = responseClubDetail.data.latitude;
                longi = responseClubDetail.data.longitude;
                map_location = responseClubDetail.data.title;

                // Images are keyed by their id, so a repeated id keeps only the last URL and gives
                // a single slide.
                for (ResponseClubDetail.Data.Image image : responseClubDetail.data.images) {
                    String url = image.image;
                    String id = image.id;
                    url_maps.put(id, url);
                }

                // Each event adds one entry to every list at the same index, which keeps the lists
                // aligned for the adapter.
                for (ResponseClubDetail.Data.Events event : responseClubDetail.data.events) {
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

                    // This call sits inside the loop, so the adapter and grid layout are rebuilt
                    // once per event. The last call sees every event, and with no events the grid
                    // never gets an adapter.
                    loadClubDetailData(event_title, event_location, event_id, event_starts_at, this.event_image, event_dates);
                }
                // Runs once, after url_maps has been filled from the response.
                ImageSlider();
            }
        }
    }

    @Override
    public void onResponseError(String error, int requestCode) {
        // The dialog is dismissed whatever the error, and a null error shows nothing.
        dismissDialog();
        if (error != null && clubdetail_binding.getRoot() != null) {
            Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Maps image id to image URL. It is written by onResponseComplete and read only by
     * ImageSlider, so slide order follows HashMap iteration, not response order.
     */
    HashMap<String, String> url_maps = new HashMap<String, String>();

    /**
     * Builds a fresh adapter over the given lists, which are the activity's own lists, and lays
     * them out two per row.
     */
    public void loadClubDetailData(List<String> event_title, List<String> event_location, List<String> event_id, List<String> event_starts_at, List<String> event_image, List<String> event_dates) {
        mClubDetailAdapter = new ClubDetailAdapter(this, event_title, event_location, event_id, event_starts_at, event_image, event_dates);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        clubdetail_binding.actRvClubsEvent.setLayoutManager(gridLayoutManager);
        clubdetail_binding.actRvClubsEvent.setItemAnimator(new DefaultItemAnimator());
        clubdetail_binding.actRvClubsEvent.setAdapter(mClubDetailAdapter);
    }


    /**
     * Adds one slide per url_maps entry, storing the image id in each slide's bundle under extra.
     * It then sets the transformer, the centre-bottom indicator, the description animation and
     * 3000 as the duration. Slides are added to whatever the slider already holds.
     */
    public void ImageSlider() {
        for (String name : url_maps.keySet()) {
            DefaultSliderView textSliderView = new DefaultSliderView(this);
            textSliderView.image(url_maps.get(name)).setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(this);
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", name);
            clubdetail_binding.slider.addSlider(textSliderView);
        }
        clubdetail_binding.slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        clubdetail_binding.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        clubdetail_binding.slider.setCustomAnimation(new DescriptionAnimation());
        clubdetail_binding.slider.setDuration(3000);
        clubdetail_binding.slider.addOnPageChangeListener(this);
    }


    /**
     * Slide clicks arrive here but do nothing, so the stored id is not read in this class.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Called back by the login dialog opened from the floating menu; nothing is reloaded after it.
     */
    @Override
    public void onSendCallBack() {

    }

}
