/*
 * Shows the details of one lounge or dining venue and lets the user start a booking for it. The
 * intent extra lounge_dining picks which detail API is called. Its response, delivered to
 * onResponseComplete, fills the text, logo and image slider, and stores the coordinates, menu PDF
 * URLs and time slots that the click handlers read later. Party size and time come back through
 * MyPrefs after the separate dialog activities close and are copied into the fields in onResume.
 * The booking button then checks connectivity, the login token, the three fields and the phone
 * flag before opening the confirmation fragment.
 */
package com.elbelix.tgl.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.internal.NavigationMenu;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.TableAdapter;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityLoungesDetailBinding;
import com.elbelix.tgl.fragment.ConfirmBookingFragment;
import com.elbelix.tgl.fragment.LoginDailogFragment;
import com.elbelix.tgl.fragment.PDFOpenFragment;
import com.elbelix.tgl.fragment.ProfileFragment;
import com.elbelix.tgl.fragment.RegisterNumberFragment;
import com.elbelix.tgl.model.ResponseDiningDetail;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.model.ResponseLoungeDetail;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.utility.MyPrefs;
import com.elbelix.tgl.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import tgldubai.com.fabbutton.SimpleMenuListenerAdapter;

public class LoungesDetailActivity extends BaseAppCompactActivity implements LoginDailogFragment.SendCallBack , OnApiResponseListner, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    public ActivityLoungesDetailBinding loungesdetail_binding;
    /**
     * The "null" strings are overwritten in onCreate by getStringExtra, which yields a real null
     * when the extra is absent.
     */
    private String lounges_id="null",dining_id="null";
    private String type,map_location;
    private String data_id;
    private String lati, longi,bar_file_url,food_file_url;
    private SimpleDateFormat dateFormatter,dateFormatter1;
    private DatePickerDialog datePickerDialog;
    /**
     * Maps an image id to its URL and is filled from the detail response. As a HashMap it keeps
     * one URL per id, so a repeated id replaces the earlier URL, and key order is not the server's
     * order.
     */
    HashMap<String,String> url_maps = new HashMap<String, String>();
    String h="",m="";
    int hour,minutes;
    public String nops;
    private String timeslot;
    /**
     * Time slot strings from the detail response. They are handed to DialogTimeActivity when the
     * time field is tapped.
     */
    private String[] times;
    /**
     * 1 selects the lounge API and labels, 2 the dining ones. Any other value, including the
     * default 0, makes no request and leaves type and data_id null.
     */
    private int lounge_dining;
    private boolean isBookingAvailable;
    private boolean isPhoneNumber;
    private Date time1;
    private ResponseLogin.Data user,users;
    /**
     * Row labels for the table-size list, kept index-aligned with table_event_detail_id and passed
     * to TableAdapter together.
     */
    private ArrayList<String> table_type = new ArrayList<>();
    private TableAdapter mTableAdapter;
    /**
     * Y positions of the last ACTION_DOWN and ACTION_UP on the scroll view, compared to tell the
     * swipe direction.
     */
    private float mTouchPosition;
    private float mReleasePosition;
    private ArrayList<String> table_event_detail_id = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        // The binding must exist before setDateField, because its date listener writes into
        // actTvDate.
        loungesdetail_binding= DataBindingUtil.setContentView(this,R.layout.activity_lounges_detail);
        lounges_id=getIntent().getStringExtra("lounges_id");
        dining_id=getIntent().getStringExtra("dining_id");
        lounge_dining=getIntent().getIntExtra("lounge_dining",0);
        // Booking defaults to available when the caller does not pass the flag.
        isBookingAvailable = getIntent().getBooleanExtra("isBookingAvailable", true);
        setDateField();
        prefs = MyPrefs.getInstance(this);
        // A newly opened screen starts from the placeholders, not from an earlier venue's picks.
        if (savedInstanceState == null) {
            prefs.set(MyPrefs.keys.NOP, "Person");
            prefs.set(MyPrefs.keys.TIME, "Time");
        }
        if (!isBookingAvailable) {
            loungesdetail_binding.bookingLayout.setVisibility(View.GONE);
            loungesdetail_binding.bookingLayoutOuter.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            loungesdetail_binding.bookingLayout.setVisibility(View.VISIBLE);
            loungesdetail_binding.bookingLayoutOuter.setBackgroundColor(getResources().getColor(R.color.grey_light));
        }
        // Type and data_id set here are sent to ConfirmBookingFragment when a booking is
        // confirmed.
        if(lounge_dining==1){
            FreeAnalytics.Tracker(LoungesDetailActivity.this, "lounge_detail_screen_init");
            loungesDetailApiCall();
            type="lounge";
            data_id=lounges_id;
            loungesdetail_binding.actTvTitle.setText("LOUNGE DETAILS");
            loungesdetail_binding.actTvDetailType.setText("LOUNGE DETAILS");
        }
        else if(lounge_dining==2){
            FreeAnalytics.Tracker(LoungesDetailActivity.this, "dining_detail_screen_init");
            diningDetailApiCall();
            type="dining";
            data_id=dining_id;
            loungesdetail_binding.actTvTitle.setText("DINING DETAILS");
            loungesdetail_binding.actTvDetailType.setText("DINING DETAILS");

        }
        loungesdetail_binding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loungesdetail_binding.actFabMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates must be non-null and non-empty for the map link to be built.
                if (lati != null && longi != null && (lati.length()>0 && longi.length()>0)) {
                    // The venue title is URL-encoded so spaces or symbols in it do not break the
                    // query string.
                    String uri = "http://maps.google.com/maps?geo:"+lati+","+longi+"&q="+lati+","+longi+"("+Uri.encode(map_location)+")";
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(LoungesDetailActivity.this, "No Application to perform this action.", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(LoungesDetailActivity.this, "Location not found yet", Toast.LENGTH_SHORT).show();
                }
            }
        });

        loungesdetail_binding.actCvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();
            }
        });
        loungesdetail_binding.actTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent timeDialog = new Intent(LoungesDetailActivity.this, DialogTimeActivity.class);
                // times stays null until a detail response arrives, so an early tap passes null
                // slots to the dialog.
                timeDialog.putExtra("Timeslots", times);
                startActivity(timeDialog);
            }
        });
        loungesdetail_binding.actBtnLoungeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loungesdetail_binding.actCvSpinnerMenutableList.getVisibility() == View.VISIBLE) {
                    // Rotating by a further 180 degrees on each toggle flips the arrow between its
                    // two orientations, whichever way the list is opening or closing.
                    loungesdetail_binding.actIvMenuArrow.animate().rotation(loungesdetail_binding.actIvMenuArrow.getRotation() + 180).setDuration(200).start();
                    loungesdetail_binding.actCvSpinnerMenutableList.setVisibility(View.GONE);
                } else {
                    loungesdetail_binding.actCvSpinnerMenutableList.setVisibility(View.VISIBLE);
                    loungesdetail_binding.actIvMenuArrow.animate().rotation(loungesdetail_binding.actIvMenuArrow.getRotation() + 180).setDuration(200).start();
                }
            }
        });
        loungesdetail_binding.actTvFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // food_file_url stays null until a detail response arrives, so an early tap gives
                // the fragment a null name.
                args.putString("name", food_file_url);
                FragmentManager fm = getSupportFragmentManager();
                PDFOpenFragment dFragment = new PDFOpenFragment();
                dFragment.setArguments(args);
                dFragment.show(fm, "Dialog Fragment");
            }
        });
        loungesdetail_binding.actTvBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putString("name", bar_file_url);
                FragmentManager fm = getSupportFragmentManager();
                PDFOpenFragment dFragment = new PDFOpenFragment();
                dFragment.setArguments(args);
                dFragment.show(fm, "Dialog Fragment");
            }
        });

        // Hide the floating menu when the user swipes up, show it again otherwise
        loungesdetail_binding.actScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mTouchPosition = motionEvent.getY();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mReleasePosition = motionEvent.getY();
                    // A positive difference means the finger ended higher than it started, that
                    // is, a swipe up. For example, down at 800 and up at 500 gives 300, which
                    // hides the button. A tap with equal positions gives 0, which shows it.
                    if (mTouchPosition - mReleasePosition > 0) {
                        loungesdetail_binding.actFab.hide();
                    } else {
                        loungesdetail_binding.actFab.show();
                    }
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });
        loungesdetail_binding.actBtnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isInternet) {

                    isPhoneNumber=prefs.getBoolean(MyPrefs.keys.PHONENUMBER);
                    users = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
                    // A non-empty stored token is taken as logged in. With no token, the login
                    // dialog is shown instead of the booking checks.
                    if(prefs.get(MyPrefs.keys.TOKEN).length()>0) {
                        if (checkValidation(v)) {
                           // A user without a registered phone number is sent to
                           // RegisterNumberFragment and does not reach the confirmation step.
                           if(!isPhoneNumber){
                            RegisterNumberFragment numberfrag = new RegisterNumberFragment();
                            numberfrag.show(getSupportFragmentManager(), RegisterNumberFragment.class.getSimpleName());
                        }else{
                               ConfirmBookingFragment conbook = new ConfirmBookingFragment();
                               Bundle eventBundle = new Bundle();
                               eventBundle.putString("LoungeBookingId", data_id);
                               eventBundle.putString("Type", type);
                               // Date, time and people are passed as their displayed text.
                               // checkValidation has just ensured that none of them is still a
                               // placeholder.
                               eventBundle.putString("Date", loungesdetail_binding.actTvDate.getText().toString());
                               eventBundle.putString("Time", loungesdetail_binding.actTvTime.getText().toString());
                               eventBundle.putString("People", loungesdetail_binding.actTvPeople.getText().toString());
                               conbook.setArguments(eventBundle);
                               // The venue id serves as the fragment tag.
                               conbook.show(getSupportFragmentManager(), data_id);
                           }
                        }

                    }else{
                        LoginDailogFragment loginFragment = new LoginDailogFragment();
                        loginFragment.setListeners(LoungesDetailActivity.this, false);
                        loginFragment.show(getSupportFragmentManager(),LoginDailogFragment.class.getSimpleName());
                    }
                } else {
                    Snackbar.make(v, "Please Check Your Internet Connection", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        // Builds 11 entries. For i from 1 to 10, label and id are both the number. At i == 11, the
        // label is "10+" and the id is "11+".
        for (int i = 1; i <= 11; i++) {
            if(i==11){
                table_type.add(""+10+"+");
                table_event_detail_id.add(""+i+"+");
            }
            else {
                table_type.add(""+i);
                table_event_detail_id.add(""+i);
            }
        }
        loungesdetail_binding.actCvPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The chosen party size is not returned here. onResume reads it from MyPrefs under
               // NOP after this activity closes.
               Intent intent=new Intent(LoungesDetailActivity.this,DialogPeopleActivity.class);
                startActivity(intent);
            }
        });
        mTableAdapter = new TableAdapter(LoungesDetailActivity.this, table_type, table_event_detail_id, new TableAdapter.TableClickListener() {
            @Override
            public void onTableClicked(String name,String id) {
                // A table click only takes effect while the list is visible. It then hides the
                // list, flips the arrow and copies the row label into the people field.
                if (loungesdetail_binding.actCvSpinnerTableList.getVisibility() == View.VISIBLE) {
                    loungesdetail_binding.actIvArrow.animate().rotation(loungesdetail_binding.actIvArrow.getRotation() + 180).setDuration(200).start();
                    loungesdetail_binding.actCvSpinnerTableList.setVisibility(View.GONE);
                    loungesdetail_binding.actTvPeople.setText(name);
                }
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(LoungesDetailActivity.this);
        loungesdetail_binding.actRvSpinnerTableList.setLayoutManager(llm);
        loungesdetail_binding.actRvSpinnerTableList.setItemAnimator(new DefaultItemAnimator());
        loungesdetail_binding.actRvSpinnerTableList.setNestedScrollingEnabled(false);
        loungesdetail_binding.actRvSpinnerTableList.setAdapter(mTableAdapter);

        loungesdetail_binding.actFab.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Logged-in users reach every menu action. Logged-out users reach only the
                // concierge list, and any other item opens the login dialog.
                if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                    int i = menuItem.getItemId();
                    if (i == R.id.action_floating_notification) {
                        Intent intent = new Intent(LoungesDetailActivity.this, NotificationListActivity.class);
                        startActivity(intent);
                    }
                    if (i == R.id.action_floating_profile) {
                        FragmentManager fm = getSupportFragmentManager();
                        ProfileFragment dFragment = new ProfileFragment();
                        dFragment.show(fm, null);
                    }
                    if (i == R.id.action_floating_history) {
                        Intent intent = new Intent(LoungesDetailActivity.this, BookingHistoryActivity.class);
                        startActivity(intent);
                    }
                    if (i == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(LoungesDetailActivity.this, ConciergeServiceListActivity.class);
                        startActivity(intent);
                    }
                    if (i == R.id.action_floating_uber) {
                        try {
                            // lati and longi are null before the detail response, which gives a
                            // NullPointerException. A non-numeric string gives a
                            // NumberFormatException. Both end in the same toast.
                            float latitude=Float.parseFloat(lati);
                            float longitude=Float.parseFloat(longi);
                            getUberClick(latitude,longitude,LoungesDetailActivity.this);
                        } catch (NullPointerException | NumberFormatException e) {
                            Toast.makeText(LoungesDetailActivity.this, "Location not found yet", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (menuItem.getItemId() == R.id.action_floating_concierge_service) {
                        Intent intent = new Intent(LoungesDetailActivity.this, ConciergeServiceListActivity.class);
                        startActivity(intent);
                    } else {
                        LoginDailogFragment loginFragment = new LoginDailogFragment();
                        loginFragment.setListeners(LoungesDetailActivity.this, false);
                        loginFragment.show(getSupportFragmentManager(),LoginDailogFragment.class.getSimpleName());
                    }
                }
                // Returns false for every item, whether or not it was handled.
                return false;
            }

            @Override
            public void onMenuClosed() {
                super.onMenuClosed();
            }

            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                // Returning true lets the menu open every time.
                return true;
            }
        });
    }

    /**
     * Shows the progress dialog before the request. onResponseComplete or onResponseError
     * dismisses it, since this activity is the listener.
     */
    private void loungesDetailApiCall() {
        showDialog();
        getApiTask().getLoungesDetail(lounges_id, this);
    }
    private void diningDetailApiCall() {
        showDialog();
        getApiTask().getDiningDetail(dining_id, this);
    }


    @Override
    public void onSendCallBack() {

    }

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

    @Override
    public void onResponseComplete(Object response, int requestCode) {
        // Dismissed first, so the progress dialog closes even when the response is not handled
        // below.
        dismissDialog();
        // LOUNGES_DETAIL is handled as a lounge detail response and DINING_DETAIL as a dining one. Any
        // other code, or a null response, only closes the progress dialog.
        if (requestCode == RequestCode.LOUNGES_DETAIL && response != null) {
            ResponseLoungeDetail detail = (ResponseLoungeDetail) response;
            loungesdetail_binding.frgTvEventName.setText(detail.data.title);
            loungesdetail_binding.frgTvEventDetailedDescription.setText(detail.data.description);
            Utility.imageloader(LoungesDetailActivity.this, detail.data.lounge_logo, loungesdetail_binding.frgIvClublogo);
            lati = detail.data.latitude;
            longi = detail.data.longitude;
            // The title is kept as the place label for the map link.
            map_location=detail.data.title;
            bar_file_url=detail.data.bar_file;
            food_file_url=detail.data.food_file;
            times=detail.data.times;
            // Each image goes into url_maps under its id before the slider is built from the whole
            // map.
            for(ResponseLoungeDetail.Data.Image image:detail.data.images){
                String url=image.image;
                String id=image.id;
                url_maps.put(id,url);
            }
            ImageSlider();
        }
        // Mirrors the lounge branch field for field, except that the logo comes from dining_logo.
        if(requestCode==RequestCode.DINING_DETAIL && response !=null){
            ResponseDiningDetail detail=(ResponseDiningDetail)response;
            loungesdetail_binding.frgTvEventName.setText(detail.data.title);
            loungesdetail_binding.frgTvEventDetailedDescription.setText(detail.data.description);
            Utility.imageloader(LoungesDetailActivity.this, detail.data.dining_logo, loungesdetail_binding.frgIvClublogo);
            lati = detail.data.latitude;
            longi = detail.data.longitude;
            map_location=detail.data.title;
            bar_file_url=detail.data.bar_file;
            food_file_url=detail.data.food_file;
            times=detail.data.times;
            for(ResponseDiningDetail.Data.Image image:detail.data.images){
                String url=image.image;
                String id= image.id;
                url_maps.put(id,url);
            }
            ImageSlider();
        }

    }

    @Override
    public void onResponseError(String error, int requestCode) {
        dismissDialog();
        // A null error gives no toast, but the dialog is still dismissed above.
        if(error!=null && loungesdetail_binding.getRoot()!=null) {
            Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Adds one DefaultSliderView for every entry currently in url_maps. The image id is kept in
     * each slide's bundle under "extra", and this activity receives slide clicks and page changes.
     */
    public void ImageSlider(){
        for(String imgurl:(url_maps.keySet())){
            DefaultSliderView defaultSliderView=new DefaultSliderView(this);
            defaultSliderView.image(url_maps.get(imgurl))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            defaultSliderView.bundle(new Bundle());
            defaultSliderView.getBundle().putString("extra", imgurl);
            loungesdetail_binding.slider.addSlider(defaultSliderView);
        }
        loungesdetail_binding.slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        loungesdetail_binding.slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        loungesdetail_binding.slider.setCustomAnimation(new DescriptionAnimation());
        // Passes 3000 to the slider's duration setting.
        loungesdetail_binding.slider.setDuration(3000);
        loungesdetail_binding.slider.addOnPageChangeListener(this);
    }
    private void setDateField(){
        // The picker opens on today's year, month and day.
        Calendar newCalendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                // DatePicker months are zero-based, as Calendar.set expects, so monthOfYear is
                // passed through unchanged.
                newDate.set(year, monthOfYear, dayOfMonth);
                // The displayed date is in yyyy-MM-dd form: four-digit year, then two-digit month
                // and day. That string is what the booking bundle later sends.
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                String st1 = simpleDateFormat1.format(newDate.getTime());
                loungesdetail_binding.actTvDate.setText(st1);
            }

        },newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // The minimum date is the current moment, so days before today cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
    }

    /**
     * Checks the three fields in order: date, time, people. It stops at the first one still
     * showing its placeholder ("Date", "Time", "Person"), shows a snackbar naming it and returns
     * false. It returns true only when all three have been changed.
     */
    public boolean checkValidation(View v){
        if(loungesdetail_binding.actTvDate.getText().toString().equals("Date")){
            Snackbar.make(v,"Please Select the Date",Snackbar.LENGTH_LONG).show();
            return false;
        }
        if(loungesdetail_binding.actTvTime.getText().toString().equals("Time")){
            Snackbar.make(v,"Please Select the Time",Snackbar.LENGTH_LONG).show();
            return false;
        }
        if(loungesdetail_binding.actTvPeople.getText().toString().equals("Person")){
            Snackbar.make(v,"Please Select the No. of Peoples",Snackbar.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs after the time and people dialog activities close, so both fields
        // show whatever prefs hold under NOP and TIME at that moment: the placeholders set in
        // onCreate until a value is picked.
        nops=prefs.get(MyPrefs.keys.NOP);
        timeslot=prefs.get(MyPrefs.keys.TIME);
       loungesdetail_binding.actTvPeople.setText(nops);
       loungesdetail_binding.actTvTime.setText(timeslot);

    }

}
