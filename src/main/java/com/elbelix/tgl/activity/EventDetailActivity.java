/*
 * Loads one event by the id in the intent, fills the screen from the server's reply, and lets the
 * user pick a table area and start a booking. Every request goes through getApiTask with this
 * activity as listener, and onResponseComplete branches on the request code. EVENT_DETAIL fills
 * the text, the location and the table list. Picking a table sends BOOK_NOW, which fills the table
 * detail. Accept or reject in invitation mode sends INVITATION_STATUS_CHANGE_POP_UP, whose
 * returned status is fed back into checkStatus. The lati, longi and club_name fields stay unset
 * until the detail reply arrives, so the map and ride actions check them before use.
 */
package com.elbelix.tgl.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.internal.NavigationMenu;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.TableAdapter;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityEventDetailBinding;
import com.elbelix.tgl.fragment.ConfirmBookingFragment;
import com.elbelix.tgl.fragment.ExclusiveDealsFragment;
import com.elbelix.tgl.fragment.InAppPurchaseDailogFragment;
import com.elbelix.tgl.fragment.LoginDailogFragment;
import com.elbelix.tgl.fragment.ProfileFragment;
import com.elbelix.tgl.fragment.RegisterNumberFragment;
import com.elbelix.tgl.model.ResponseBookNow;
import com.elbelix.tgl.model.ResponseEventDetail;
import com.elbelix.tgl.model.ResponseInvitationStatusChange;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.utility.MyPrefs;
import com.elbelix.tgl.utility.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import tgldubai.com.fabbutton.SimpleMenuListenerAdapter;

/**
 * Shows one event and lets a logged-in subscriber pick a table area and book it. When opened from
 * an invitation notification it also shows accept and reject controls. Request codes handled:
 * EVENT_DETAIL, BOOK_NOW and INVITATION_STATUS_CHANGE_POP_UP.
 */
public class EventDetailActivity extends BaseAppCompactActivity implements OnApiResponseListner, InAppPurchaseDailogFragment.SendCallBack, LoginDailogFragment.SendCallBack {
    private ActivityEventDetailBinding eventdetail_binding;
    private TableAdapter mTableAdapter;
    private ResponseLogin.Data user;
    /**
     * Sources differ: event_id, notification_status and invitation_id come from intent extras;
     * lati and longi come from the event detail reply; event_detail_id and table come from the
     * table pick; status holds the last accept or reject choice sent to the server.
     */
    private String event_detail_id, event_id, token, notification_status, invitation_id, status, lati, longi, table;
    /**
     * Finger Y positions of the last touch down and touch up on the scroll view, compared to
     * decide whether the floating menu hides or shows.
     */
    private float mTouchPosition, mReleasePosition;
    /**
     * isPhoneNumber is reread from prefs on every book tap, so it reflects a number registered
     * while this screen was open.
     */
    private boolean isBookingAvailable, isPhoneNumber, isNotification;
    /**
     * Parallel lists: the label at position i of table_type belongs to the table whose id is at
     * position i of table_event_detail_id, and both are handed to TableAdapter.
     */
    private ArrayList<String> table_type = new ArrayList<>();
    private ArrayList<String> table_event_detail_id = new ArrayList<>();
    /**
     * Gets the map image at index 0, then one entry appended for each table detail in the reply.
     */
    private ArrayList<String> table_image = new ArrayList<>();
    /**
     * Starts empty and is replaced by the club name from the event detail reply; the map action
     * uses it as the pin label.
     */
    private String club_name = "";

    /**
     * Reads the extras and stored token, sets up the views, starts the event detail request and
     * wires every click handler; the handlers depend on fields that the async replies fill in
     * later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has its own back control, actTvBack, so the framework bar is hidden.
        getSupportActionBar().hide();
        eventdetail_binding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail);
        event_id = getIntent().getStringExtra("event_id");
        // Defaults to true, so callers that omit the extra get the booking controls.
        isBookingAvailable = getIntent().getBooleanExtra("isBookingAvailable", true);
        isNotification = getIntent().getBooleanExtra("isNotification", false);
        notification_status = getIntent().getStringExtra("notification_status");
        // Used only for the invitation request; the click handlers below reread the token from
        // prefs, so a login made through the dialog counts without restarting this screen.
        token = prefs.get(MyPrefs.keys.TOKEN);
        // In invitation mode, checkStatus calls equals on notification_status, so that extra must
        // be present whenever isNotification is true.
        if (isNotification) {
            checkStatus();
        }
        eventdetail_binding.actRvSpinnerTableList.setItemAnimator(new DefaultItemAnimator());
        // The list sits inside the outer scroll view, so its own nested scrolling is turned off
        // and the page scrolls as one.
        eventdetail_binding.actRvSpinnerTableList.setNestedScrollingEnabled(false);
        // Without booking, the picker, table image, table detail and book button are hidden, but
        // the event details still load.
        if (!isBookingAvailable) {
            eventdetail_binding.actCvSpinner.setVisibility(View.GONE);
            eventdetail_binding.frgIvTableImage.setVisibility(View.GONE);
            eventdetail_binding.actLlTableDetail.setVisibility(View.GONE);
            eventdetail_binding.actCvBtnBooknow.setVisibility(View.GONE);
        }
        eventDetailApiCall();
        eventdetail_binding.frgIvApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                // status is set before the call because invitationStatusChangeApiCall reads the
                // field rather than taking a parameter.
                status = "accept";
                invitationStatusChangeApiCall();
            }
        });
        eventdetail_binding.frgIvDisapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                status = "reject";
                invitationStatusChangeApiCall();
            }
        });
        // Compares finger Y on down and up: down at 800 and up at 500 gives 300, a positive
        // difference, so the floating menu hides; zero or a negative difference shows it.
        // Returning false lets the scroll view still handle the touch.
        eventdetail_binding.actScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) mTouchPosition = event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mReleasePosition = event.getY();
                    if (mTouchPosition - mReleasePosition > 0) eventdetail_binding.actFab.hide();
                    else eventdetail_binding.actFab.show();
                }
                return false;
            }
        });
        eventdetail_binding.actBtnExclusiveDeals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ExclusiveDealsFragment().show(getSupportFragmentManager(), ExclusiveDealsFragment.class.getSimpleName());
            }
        });
        // Toggles the table list. Opening sets the arrow to 180 degrees; closing turns it a
        // further 180 from its current angle, so after one open and one close it sits at 360.
        eventdetail_binding.actCvSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventdetail_binding.actCvSpinnerTableList.getVisibility() == View.GONE) {
                    eventdetail_binding.actImageArrow.animate().rotation(180).setDuration(200).start();
                    eventdetail_binding.actCvSpinnerTableList.setVisibility(View.VISIBLE);
                } else if (eventdetail_binding.actCvSpinnerTableList.getVisibility() == View.VISIBLE) {
                    eventdetail_binding.actImageArrow.animate().rotation(180 + eventdetail_binding.actImageArrow.getRotation()).setDuration(200).start();
                    eventdetail_binding.actCvSpinnerTableList.setVisibility(View.GONE);
                }
            }
        });
        eventdetail_binding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Booking checks run in order: with no stored token the login dialog opens; with a token
        // but a subscription flag other than 1 the purchase dialog opens; while the label still
        // shows the placeholder a toast asks for a table. After that, a stored user with no
        // verified phone gets number registration, and otherwise the confirm dialog gets the event
        // id, user id, table detail id and table name. A null stored user makes the tap do
        // nothing.
        eventdetail_binding.actEventBookNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                    if (prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 1) {
                        if (eventdetail_binding.actSpinnerTable.getText().equals("Select Table Area")) {
                            Toast.makeText(EventDetailActivity.this, "Please select the table", Toast.LENGTH_SHORT).show();
                        } else {
                            user = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
                            isPhoneNumber = prefs.getBoolean(MyPrefs.keys.PHONENUMBER);
                            if (user != null) {
                                Log.d("Tag", "isPhone number " + isPhoneNumber);
                                if (!isPhoneNumber) {
                                    RegisterNumberFragment mobilefragment = new RegisterNumberFragment();
                                    mobilefragment.show(getSupportFragmentManager(), RegisterNumberFragment.class.getSimpleName());
                                } else {
                                    ConfirmBookingFragment confirmBookingFragment = new ConfirmBookingFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("EventBookingId", event_id);
                                    bundle.putInt("UserID", user.id);
                                    bundle.putString("event_detail_id", event_detail_id);
                                    bundle.putString("table", table);
                                    confirmBookingFragment.setArguments(bundle);
                                    // The dialog is tagged with the event id rather than a class
                                    // name.
                                    confirmBookingFragment.show(getSupportFragmentManager(), event_id);
                                }
                            }
                        }
                    } else {
                        InAppPurchaseDailogFragment inAppPurchaseDailogFragment = new InAppPurchaseDailogFragment();
                        inAppPurchaseDailogFragment.setListeners(EventDetailActivity.this);
                        inAppPurchaseDailogFragment.show(getSupportFragmentManager(), InAppPurchaseDailogFragment.class.getSimpleName());
                    }
                } else {
                    LoginDailogFragment loginDailogFragment = new LoginDailogFragment();
                    loginDailogFragment.setListeners(EventDetailActivity.this, false);
                    loginDailogFragment.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                }
            }
        });
        eventdetail_binding.actFabMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates must be non-empty. The club name is URL-encoded so spaces and
                // punctuation survive as the map label, and the catch turns a failed startActivity
                // into a toast.
                if (!TextUtils.isEmpty(lati) && !TextUtils.isEmpty(longi)) {
                    try {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?geo:" + lati + "," + longi + "&q=" + lati + "," + longi + "(" + Uri.encode(club_name) + ")"));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(EventDetailActivity.this, "No Application to perform this action.", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(EventDetailActivity.this, "Location not found yet", Toast.LENGTH_SHORT).show();
            }
        });
        eventdetail_binding.actFab.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // With a stored token, each item opens its own screen. Without one, only concierge
                // service opens, and every other item shows the login dialog.
                if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                    if (menuItem.getItemId() == R.id.action_floating_notification) {
                        Intent notification_intent = new Intent(EventDetailActivity.this, NotificationListActivity.class);
                        startActivity(notification_intent);
                    }
                    if (menuItem.getItemId() == R.id.action_floating_profile) {
                        new ProfileFragment().show(getSupportFragmentManager(), null);
                    }
                    if (menuItem.getItemId() == R.id.action_floating_history) {
                        Intent booking_history_intent = new Intent(EventDetailActivity.this, BookingHistoryActivity.class);
                        startActivity(booking_history_intent);
                    }
                    if (menuItem.getItemId() == R.id.action_floating_concierge_service) {
                        Intent concierge_service_list_intent = new Intent(EventDetailActivity.this, ConciergeServiceListActivity.class);
                        startActivity(concierge_service_list_intent);
                    }
                    if (menuItem.getItemId() == R.id.action_floating_uber) {
                        try {
                            // parseFloat throws NullPointerException while lati or longi is still
                            // null and NumberFormatException on non-numeric text; both are
                            // reported as no location yet.
                            float latitude = Float.parseFloat(lati);
                            float longitude = Float.parseFloat(longi);
                            getUberClick(latitude, longitude, EventDetailActivity.this);
                        } catch (NullPointerException | NumberFormatException e) {
                            Toast.makeText(EventDetailActivity.this, "Location not found yet", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (menuItem.getItemId() == R.id.action_floating_concierge_service) {
                        Intent concierge_service_list_intent = new Intent(EventDetailActivity.this, ConciergeServiceListActivity.class);
                        startActivity(concierge_service_list_intent);
                    } else {
                        LoginDailogFragment loginDailogFragment1 = new LoginDailogFragment();
                        loginDailogFragment1.setListeners(EventDetailActivity.this, false);
                        loginDailogFragment1.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                    }
                }
                return false;
            }

            @Override
            public void onMenuClosed() {
                super.onMenuClosed();
            }

            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                return true;
            }
        });
        // Logs the screen-open event once per onCreate.
        FreeAnalytics.Tracker(this, "event_detail_screen_init");
    }

    /**
     * Maps an invitation status onto the accept and reject buttons. With pending, both buttons are
     * enabled and show regular icons. With accept or reject, both are disabled and the chosen one
     * is highlighted while the other shows its disabled icon. For these three values the method
     * also reads invitation_id from the intent and hides the booking controls. Any other value
     * leaves the screen unchanged.
     */
    private void checkStatus() {
        if (notification_status.equals("pending")) {
            invitation_id = getIntent().getStringExtra("invitation_id");
            eventdetail_binding.frgIvDisapprove.setEnabled(true);
            eventdetail_binding.frgIvApprove.setEnabled(true);
            eventdetail_binding.frgIvDisapprove.setImageResource(R.drawable.ic_regular_disapprove);
            eventdetail_binding.frgIvApprove.setImageResource(R.drawable.ic_regular_approve);
            eventdetail_binding.actLlNotification.setVisibility(View.VISIBLE);
            eventdetail_binding.actCvSpinner.setVisibility(View.GONE);
            eventdetail_binding.frgIvTableImage.setVisibility(View.GONE);
            eventdetail_binding.actLlTableDetail.setVisibility(View.GONE);
            eventdetail_binding.actCvBtnBooknow.setVisibility(View.GONE);
        } else if (notification_status.equals("accept")) {
            invitation_id = getIntent().getStringExtra("invitation_id");
            eventdetail_binding.frgIvDisapprove.setEnabled(false);
            eventdetail_binding.frgIvApprove.setEnabled(false);
            eventdetail_binding.frgIvDisapprove.setImageResource(R.drawable.ic_disabled_disapproved);
            eventdetail_binding.frgIvApprove.setImageResource(R.drawable.ic_approve);
            eventdetail_binding.actLlNotification.setVisibility(View.VISIBLE);
            eventdetail_binding.actCvSpinner.setVisibility(View.GONE);
            eventdetail_binding.frgIvTableImage.setVisibility(View.GONE);
            eventdetail_binding.actLlTableDetail.setVisibility(View.GONE);
            eventdetail_binding.actCvBtnBooknow.setVisibility(View.GONE);
        } else if (notification_status.equals("reject")) {
            invitation_id = getIntent().getStringExtra("invitation_id");
            eventdetail_binding.frgIvDisapprove.setEnabled(false);
            eventdetail_binding.frgIvApprove.setEnabled(false);
            eventdetail_binding.frgIvDisapprove.setImageResource(R.drawable.ic_disapprove);
            eventdetail_binding.frgIvApprove.setImageResource(R.drawable.ic_disabled_approve);
            eventdetail_binding.actLlNotification.setVisibility(View.VISIBLE);
            eventdetail_binding.actCvSpinner.setVisibility(View.GONE);
            eventdetail_binding.frgIvTableImage.setVisibility(View.GONE);
            eventdetail_binding.actLlTableDetail.setVisibility(View.GONE);
            eventdetail_binding.actCvBtnBooknow.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the stored token, the invitation id from the intent and the status set by the tapped
     * button; the reply arrives as INVITATION_STATUS_CHANGE_POP_UP.
     */
    private void invitationStatusChangeApiCall() {
        showDialog();
        getApiTask().getInvitaionStatusPopUpChange(token, invitation_id, status, this);
    }

    private void eventDetailApiCall() {
        showDialog();
        getApiTask().getEventDetail(event_id, this);
    }

    /**
     * Public so the table click handler can call it with the event id and table name; the reply
     * fills the table detail under BOOK_NOW.
     */
    public void bookNowApiCall(String id, String table) {
        showDialog();
        getApiTask().doBooking(id, table, this);
    }

    @Override
    public void onResponseComplete(Object response, int requestCode) {
        // Every branch below needs both a matching code and a non-null response, so a null
        // response only closes the progress dialog.
        dismissDialog();
        if (requestCode == RequestCode.INVITATION_STATUS_CHANGE_POP_UP && response != null) {
            ResponseInvitationStatusChange responseInvitationStatusChange = (ResponseInvitationStatusChange) response;
            Toast.makeText(EventDetailActivity.this, "" + responseInvitationStatusChange.message, Toast.LENGTH_SHORT).show();
            // The server's status replaces the one from the intent, so checkStatus redraws the
            // buttons: a pending invitation that was accepted ends with both buttons disabled and
            // the approve icon highlighted.
            notification_status = responseInvitationStatusChange.status;
            checkStatus();
        }
        if (requestCode == RequestCode.BOOK_NOW && response != null) {
            ResponseBookNow responseBookNow = (ResponseBookNow) response;
            Date date = null;
            if (!TextUtils.isEmpty(responseBookNow.data.event.event_date)) {
                String dt = responseBookNow.data.event.event_date;
                SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = curFormater.parse(dt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat postFormater = new SimpleDateFormat("EEEE, MMMM d, yyyy");
                String newDateStr = postFormater.format(date);
            }
            // Shows the chosen table's type, its capacity with a PEOPLE suffix, and the minimum
            // spend prefixed with AED.
            eventdetail_binding.actTvTypeOfTable.setText(responseBookNow.data.table_type);
            eventdetail_binding.actTvTypeCapacity.setText(responseBookNow.data.table_capacity + " PEOPLE");
            eventdetail_binding.actTvMinimumSpending.setText("AED " + responseBookNow.data.min_spending);
        }
        if (requestCode == RequestCode.EVENT_DETAIL && response != null) {
            ResponseEventDetail responseEventDetail = (ResponseEventDetail) response;
            Utility.imageloader(this, responseEventDetail.getData().event_image, eventdetail_binding.frgIvEventImage);
            // Storing club_name, lati and longi here is what later enables the map and ride
            // actions.
            club_name = responseEventDetail.getData().club_name;
            eventdetail_binding.frgTvEventName.setText(responseEventDetail.getData().title);
            eventdetail_binding.frgTvEventDetailedDescription.setText(responseEventDetail.getData().description);
            // The age limit gets a plus suffix, so 21 is shown as 21+.
            eventdetail_binding.frgTvAge.setText(responseEventDetail.getData().age_limit + "+");
            eventdetail_binding.frgTvMusicType.setText(responseEventDetail.getData().music_type);
            eventdetail_binding.frgTvDressCode.setText(responseEventDetail.getData().dress_code);
            lati = responseEventDetail.getData().getLatitude();
            longi = responseEventDetail.getData().getLongitude();
            Date date = null;
            // Reformats the yyyy-MM-dd text into weekday, month name, day and year, then joins it
            // with the location through the date_and_club_name string resource; an empty date
            // leaves that line as laid out.
            if (!TextUtils.isEmpty(responseEventDetail.getData().event_date)) {
                String dt = responseEventDetail.getData().event_date;
                SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = curFormater.parse(dt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat postFormater = new SimpleDateFormat("EEEE, MMMM d, yyyy");
                String newDateStr = postFormater.format(date);
                eventdetail_binding.frgTvEventDate.setText(getResources().getString(R.string.date_and_club_name, newDateStr, responseEventDetail.getData().location));
            }
            table_image.add(0, responseEventDetail.data.map_image);
            // Each table detail adds its id and a label of area, capacity and Seats: area VIP with
            // capacity 6 gives VIP - 6 Seats. Both adds happen in the same iteration, so the two
            // lists stay aligned.
            for (ResponseEventDetail.Data.EventDetails eventdetails : responseEventDetail.getData().eventdetails) {
                String id = eventdetails.id;
                String table_area = eventdetails.table_area;
                String table_capacity = eventdetails.table_capacity;
                table_event_detail_id.add(id);
                table_type.add(table_area + " - " + table_capacity + " Seats");
                table_image.add(table_image.size(), table_capacity);
            }
            // The adapter is built only on the first reply that gets here, and later replies reuse
            // it.
            if (mTableAdapter == null) {
                mTableAdapter = new TableAdapter(this, table_type, table_event_detail_id, new TableAdapter.TableClickListener() {
                    @Override
                    public void onTableClicked(String type, String id) {
                        // Acts only while the list is open. It closes the list, shows the chosen
                        // label and stores the detail id. The table name is the text before the
                        // first hyphen: VIP - 6 Seats gives VIP with its trailing space. That name
                        // is then sent with the event id to fetch the table detail.
                        if (eventdetail_binding.actCvSpinnerTableList.getVisibility() == View.VISIBLE) {
                            eventdetail_binding.actImageArrow.animate().rotation(180 + eventdetail_binding.actImageArrow.getRotation()).setDuration(200).start();
                            eventdetail_binding.actCvSpinnerTableList.setVisibility(View.GONE);
                            eventdetail_binding.actSpinnerTable.setText(type);
                            event_detail_id = id;
                            String[] table_type = type.split("-");
                            table = table_type[0];
                            if (!eventdetail_binding.actSpinnerTable.getText().equals("Select Table Area"))
                                bookNowApiCall(event_id, table);
                        }
                    }
                });
            }
            eventdetail_binding.actRvSpinnerTableList.setAdapter(mTableAdapter);
            // Runs after the list has been laid out, so the scroll view redraws with the new rows.
            eventdetail_binding.actRvSpinnerTableList.post(new Runnable() {
                public void run() {
                    eventdetail_binding.actScroll.invalidate();
                }
            });
        }
    }

    @Override
    public void onResponseError(String message, int requestCode) {
        dismissDialog();
        if (message != null && eventdetail_binding.getRoot() != null) {
            Toast.makeText(EventDetailActivity.this, "" + message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the result code, a return for request 1001 closes this screen.
        if (requestCode == 1001) {
            finish();
        }
    }

    @Override
    public void onSendCallBack() {

    }

}
