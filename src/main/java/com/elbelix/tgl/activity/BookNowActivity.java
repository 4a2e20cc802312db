/*
 * Reads the event id, event detail id and table type from the launching intent, and fetches table
 * details once at creation when isInternet is true. The book button and both invite buttons pass
 * through the same gate: a non-empty stored token, or else a login dialog opens. On newer
 * platforms the invite buttons also need the contacts permission. Both API responses arrive in
 * onResponseComplete, which re-enables the book button and dismisses the progress dialog before it
 * checks the request code. A contact invite started for result closes this screen with result code
 * 1001 when the invite screen returns.
 */
package com.elbelix.tgl.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityBookNowBinding;
import com.elbelix.tgl.fragment.InviteScreenFragment;
import com.elbelix.tgl.fragment.LoginDailogFragment;
import com.elbelix.tgl.model.ResponseBookNow;
import com.elbelix.tgl.model.ResponseBookingComplete;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;
import com.elbelix.tgl.utility.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows table details for one event, books it, and opens invite flows. Responses are routed by
 * request code: RequestCode.BOOK_NOW for details, RequestCode.BOOKING for the booking.
 */
public class BookNowActivity extends BaseAppCompactActivity implements OnApiResponseListner, LoginDailogFragment.SendCallBack {
    private ActivityBookNowBinding book_now_binding;
    /**
     * Taken from the launching intent in onCreate and passed unchanged to every API call and
     * invite launch.
     */
    private String event_id, event_detail_id, table_type;
    private float mReleasePosition, mTouchPosition;
    private ResponseLogin.Data user;
    /**
     * Request code sent with the runtime contacts permission request.
     */
    private int PERMISSIONS_REQUEST_READ_CONTACTS = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        book_now_binding = DataBindingUtil.setContentView(this, R.layout.activity_book_now);
        getSupportActionBar().hide();
        book_now_binding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        event_id = getIntent().getStringExtra("event_id");
        event_detail_id = getIntent().getStringExtra("event_detail_id");
        table_type = getIntent().getStringExtra("table_type");
        // Read here; the book and invite buttons reload it before use, as a login may come later.
        user = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
        book_now_binding.frgBtnInviteByEmail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // On Marshmallow and later the first tap only asks for the permission and then
                // returns; the invite opens on a later tap once the permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                                PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
                            == PackageManager.PERMISSION_GRANTED) {
                        // Needs a stored token, else the login dialog opens; without connectivity
                        // the tap does nothing.
                        if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                            if (isInternet) {
                                user = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
                                InviteScreenFragment frag = new InviteScreenFragment();
                                Bundle args = new Bundle();
                                args.putString("event_id", event_id);
                                args.putString("event_detail_id", event_detail_id);
                                // The invite dialog receives the user id as a string, read from
                                // the user record that was just reloaded.
                                args.putString("user_id", String.valueOf(user.id));
                                frag.setArguments(args);
                                frag.show(getSupportFragmentManager(), null);
                            }
                        } else {
                            // onSendCallBack in this class is empty, so after a successful login
                            // nothing reopens the invite, and the user has to tap again.
                            LoginDailogFragment frag = new LoginDailogFragment();
                            frag.setListeners(BookNowActivity.this, false);
                            frag.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                        }
                    }
                } else {
                    //Normal Process for SDKs below Marshmallow
                    if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                        if (isInternet) {
                            user = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
                            InviteScreenFragment frag = new InviteScreenFragment();
                            Bundle args = new Bundle();
                            args.putString("event_id", event_id);
                            args.putString("event_detail_id", event_detail_id);
                            args.putString("user_id", String.valueOf(user.id));
                            frag.setArguments(args);
                            frag.show(getSupportFragmentManager(), null);
                        }
                    } else {
                        LoginDailogFragment frag = new LoginDailogFragment();
                        frag.setListeners(BookNowActivity.this, false);
                        frag.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                    }
                }
            }
        });

        // Uses the same permission, token and connectivity gate as invite-by-email, but opens a
        // full activity instead of a dialog.
        book_now_binding.frgBtnInviteByContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                                PERMISSIONS_REQUEST_READ_CONTACTS);
                    } else if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                            if (isInternet) {
                                user = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
                                // Disabled so that a quick second tap cannot launch a second
                                // invite screen; onResume turns it back on when this screen
                                // returns to the front.
                                book_now_binding.frgBtnInviteByContact.setClickable(false);
                                // Request code 1002 is matched in onActivityResult, which then
                                // finishes this screen with result 1001.
                                startActivityForResult(new Intent(BookNowActivity.this, InviteByContactActivity.class)
                                        .putExtra("event_id", event_id)
                                        .putExtra("event_detail_id", event_detail_id)
                                        .putExtra("user_id", String.valueOf(user.id)), 1002);
                            }
                        } else {
                            LoginDailogFragment frag = new LoginDailogFragment();
                            frag.setListeners(BookNowActivity.this, false);
                            frag.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                        }
                    }
                } else {
                    if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                        if (isInternet) {
                            user = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
                            book_now_binding.frgBtnInviteByContact.setClickable(false);
                            // Started without a result, so the 1002 path in onActivityResult does
                            // not run and this screen stays open after the invite screen closes.
                            startActivity(new Intent(BookNowActivity.this, InviteByContactActivity.class)
                                    .putExtra("event_id", event_id)
                                    .putExtra("event_detail_id", event_detail_id)
                                    .putExtra("user_id", String.valueOf(user.id)));
                        }
                    } else {
                        LoginDailogFragment frag = new LoginDailogFragment();
                        frag.setListeners(BookNowActivity.this, false);
                        frag.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                    }
                }
            }
        });

        // Runs only at creation, so if isInternet is false at that moment the detail labels stay
        // unfilled.
        if (isInternet) {
            bookNowApiCall(event_id, table_type);
        }
        book_now_binding.actBtnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isInternet is false the tap does nothing, and no message is shown.
                if (isInternet) {
                    if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                        user = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
                        // If a token is stored but no user record is, the tap does nothing.
                        if (user != null) {
                            if (isInternet) {
                                // The dialog is shown here because bookingApiCall, unlike
                                // bookNowApiCall, does not show one itself.
                                showDialog();
                                bookingApiCall(event_id, String.valueOf(user.id));
                                // Stays unclickable until either response callback sets it
                                // clickable again, which blocks duplicate booking requests.
                                book_now_binding.actBtnBook.setClickable(false);
                            }
                        }
                    } else {
                        LoginDailogFragment frag = new LoginDailogFragment();
                        frag.setListeners(BookNowActivity.this, false);
                        frag.show(getSupportFragmentManager(), LoginDailogFragment.class.getSimpleName());
                    }
                }
            }
        });
    }

    /**
     * Shows the progress dialog, then requests table details; the answer comes back to
     * onResponseComplete or onResponseError with this activity as the listener.
     */
    public void bookNowApiCall(String event_id, String table_type) {
        showDialog();
        getApiTask().doBooking(event_id, table_type, this);
    }

    /**
     * Takes the detail id from the field rather than from a parameter, and expects the caller to
     * have shown the progress dialog already.
     */
    public void bookingApiCall(String event_id, String user_id) {
        getApiTask().doFinalBooking(event_id, event_detail_id, user_id, this);
    }

    @Override
    public void onResponseComplete(Object response, int request) {
        // Runs for every response, including the details response, so the book button becomes
        // clickable again however the call ends.
        book_now_binding.actBtnBook.setClickable(true);
        dismissDialog();
        // The cast depends on the request code: the details request must deliver a ResponseBookNow
        // and the booking request a ResponseBookingComplete.
        if (request == RequestCode.BOOK_NOW && response != null) {
            ResponseBookNow responseBookNow = (ResponseBookNow) response;
            book_now_binding.frgTvEventName.setText(responseBookNow.data.event.title);
            if (!TextUtils.isEmpty(responseBookNow.data.event.event_date)) {
                String dateStr = responseBookNow.data.event.event_date;
                // Uses the default locale. A parse failure leaves dateObj null, so the date label
                // keeps its layout text.
                SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
                Date dateObj = null;
                try {
                    dateObj = curFormater.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (dateObj != null) {
                    SimpleDateFormat postFormater;
                    // Writes the full weekday name, the full month name, the day with no zero
                    // padding and a four-digit year, so day 09 is shown as 9.
                    postFormater = new SimpleDateFormat("EEEE, MMMM d, yyyy");
                    String newDateStr = postFormater.format(dateObj);
                    book_now_binding.frgTvEventDate.setText(getResources().getString(R.string.date_and_club_name, newDateStr, responseBookNow.data.event.club_name));
                }
            }
            book_now_binding.actTvTypeOfTable.setText(responseBookNow.data.table_type);
            // A capacity of 8 is shown as "8 PEOPLE", and a minimum spending of 1500 as "1500
            // AED".
            book_now_binding.actTvTypeCapacity.setText(responseBookNow.data.table_capacity + " PEOPLE");
            book_now_binding.actTvMinimumSpending.setText(responseBookNow.data.min_spending + " AED");
            Utility.imageloader(BookNowActivity.this, responseBookNow.data.event.club_image, book_now_binding.actCivClubImage);
        }
        if (request == RequestCode.BOOKING && response != null) {
            ResponseBookingComplete responseBookingComplete = (ResponseBookingComplete) response;
            // The message is lowercased and compared with fixed texts. The error field is checked
            // only when the message matches neither text, and any other outcome shows no toast.
            if (responseBookingComplete.message.toLowerCase().equals("success")) {
                Toast.makeText(BookNowActivity.this, "Booked Successfully", Toast.LENGTH_SHORT).show();
            } else if (responseBookingComplete.message.toLowerCase().equals("you have already booked in this event.")) {
                Toast.makeText(BookNowActivity.this, "You have already booked in this event.", Toast.LENGTH_SHORT).show();
            } else if (responseBookingComplete.error.toLowerCase().equals("unauthenticated.")) {
                Toast.makeText(BookNowActivity.this, responseBookingComplete.error + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResponseError(String error, int request) {
        // Restores the book button and hides the dialog, just as a successful response does, so a
        // failed call never leaves the screen locked.
        book_now_binding.actBtnBook.setClickable(true);
        dismissDialog();
        if (error != null && book_now_binding.getRoot() != null) {
            Toast.makeText(BookNowActivity.this, error + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the contact invite button that was disabled before the invite screen was
        // launched.
        book_now_binding.frgBtnInviteByContact.setClickable(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked and resultCode is ignored, so any return from the
        // contact invite screen finishes this screen with 1001.
        if (requestCode == 1002) {
            setResult(1001);
            finish();
        }
    }

    /**
     * Left empty; a login from one of this screen's dialogs does not refresh user or retry the
     * action that opened the dialog.
     */
    @Override
    public void onSendCallBack() {

    }
}
