/*
 * Shows a confirmation dialog for a booking whose details arrive in the fragment arguments, and on
 * confirm sends either an event booking or a lounge/dining booking. Which request goes out depends
 * on which id is present: EventBookingId leads to doFinalBooking, otherwise LoungeBookingId leads
 * to the lounge or dining call chosen by Type. Replies are handled in onResponseComplete under
 * RequestCode.BOOKING and RequestCode.LOUNGE_BOOKING. The confirm button is disabled while a
 * request is out and re-enabled in either callback. A successful event booking opens
 * BookNowActivity; a successful lounge or dining booking opens BookingHistoryActivity.
 */
package com.elbelix.tgl.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.BookNowActivity;
import com.elbelix.tgl.activity.BookingHistoryActivity;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentConfirmBookingBinding;
import com.elbelix.tgl.model.ResponseBookingComplete;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.model.ResponseLoungeDiningBookingComplete;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;

public class ConfirmBookingFragment extends BaseDialogFragment implements OnApiResponseListner {
    private FragmentConfirmBookingBinding mFragmentConfirmBookingBinding;
    /**
     * Each is read from the arguments in onCreateView; a key absent there leaves its field null.
     */
    private String event_id, time, date, people, data_id, table, type, event_detail_id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentConfirmBookingBinding = DataBindingUtil.inflate ( inflater, R.layout.fragment_confirm_booking, container, false );
        // Arguments must be present; a fragment shown without them throws on the next line.
        Bundle b = getArguments ();
        event_id = b.getString ( "EventBookingId" );
        data_id = b.getString ( "LoungeBookingId" );
        type = b.getString ( "Type" );
        time = b.getString ( "Time" );
        date = b.getString ( "Date" );
        people= b.getString ( "People" );
        event_detail_id = b.getString ( "event_detail_id" );
        table = b.getString ( "table" );
        // Read as an int, giving 0 when the key is missing. Only the event booking sends it; the
        // lounge/dining calls use the stored login instead.
        user_id=b.getInt ( "UserID" );


        mFragmentConfirmBookingBinding.frgIvCancel.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss ();

            }
        } );

        mFragmentConfirmBookingBinding.frgBtnConfirm.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so a second tap cannot send a duplicate booking; both callbacks
                // enable it again.
                mFragmentConfirmBookingBinding.frgBtnConfirm.setClickable ( false );
                showDialog ();
                // The event id wins when both ids are set; with neither, no request is made.
                if (event_id != null) {
                    bookingApiCall ();
                } else if (data_id != null) {
                    doBookingApiCall ();

                }

            }
        } );
        return mFragmentConfirmBookingBinding.getRoot ();
    }
    private int user_id;

    private void doBookingApiCall() {
        showDialog ();
                // The logged-in user is read from prefs on each call, and its id is sent as a
                // string.
                user = prefs.get ( MyPrefs.keys.USER, ResponseLogin.Data.class );
        // Type must be exactly "lounge" or "dining", case-sensitive; any other value sends
        // nothing.
        if (type.equals ( "lounge" )) {
            getApiTask ().doLoungeBookingApiCall ( String.valueOf ( user.id ), date, time, people, data_id, type, ConfirmBookingFragment.this );
        } else if(type.equals ( "dining" )) {
            getApiTask ().doDiningBookingApiCall ( String.valueOf ( user.id ), date, time, people, data_id, type, ConfirmBookingFragment.this );

        }


    }

    private ResponseLogin.Data user;

    public void bookingApiCall() {
        // Sends the event ids together with the user id taken from the arguments.
        getApiTask ().doFinalBooking ( event_id, event_detail_id, String.valueOf ( user_id ), ConfirmBookingFragment.this );
    }

    @Override
    public void onStart() {
        super.onStart ();
        Dialog dialog = getDialog ();
        if (dialog != null) {
            // Width stretches to the screen and height wraps the content, set once the dialog's
            // window exists.
            dialog.getWindow ().setLayout ( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        }
    }

    @Override
    public void onResponseComplete(Object object, int requestCode) {

        dismissDialog ();
        // Re-enabled for every reply, so an unrecognised result still lets the user try again.
        mFragmentConfirmBookingBinding.frgBtnConfirm.setClickable ( true );

        // The event-booking response. The lowercased message only picks a toast; moving on
        // to BookNowActivity depends on is_booked == 1 alone.
        if (requestCode == RequestCode.BOOKING && object != null) {
            ResponseBookingComplete responseBooking = (ResponseBookingComplete) object;
                // The message is lowercased before matching, so "Success" and "SUCCESS" both show
                // the booked toast. In the unauthenticated case the error field is shown, not the
                // message.
                if (responseBooking.message.toLowerCase ().equals ( "success" )) {
                    Toast.makeText ( getActivity (), "Booked Successfully", Toast.LENGTH_SHORT ).show ();
                } else if (responseBooking.message.toLowerCase ().equals ( "you have already booked in this event." )) {
                    Toast.makeText ( getActivity (), "You have already booked in this event.", Toast.LENGTH_SHORT ).show ();
                } else if (responseBooking.message.toLowerCase ().equals ( "unauthenticated." )) {
                    Toast.makeText ( getActivity (), "" + responseBooking.error, Toast.LENGTH_SHORT ).show ();


                }
                if (responseBooking.is_booked == 1) {
                    Intent intent = new Intent ( getActivity (), BookNowActivity.class );
                    intent.putExtra ( "event_id", event_id );
                    intent.putExtra ( "event_detail_id", event_detail_id );
                    intent.putExtra ( "table_type", table );
                    // Started from the activity with request code 1001, so the result goes to the
                    // activity, not to this fragment.
                    getActivity ().startActivityForResult ( intent, 1001 );

                    // dismissAllowingStateLoss closes the dialog even after state has been saved,
                    // where dismiss would throw.
                    dismissAllowingStateLoss ();

                }

            }

            // The lounge/dining response. An exact, case-sensitive message match picks the
            // history tab: 1 for lounge, 2 for dining. Any other message only produces the toast.
            if (requestCode == RequestCode.LOUNGE_BOOKING && object != null) {
                ResponseLoungeDiningBookingComplete responseBooking =(ResponseLoungeDiningBookingComplete) object;


                // Every lounge/dining reply shows its message, whether or not it matches below.
                Toast.makeText ( getActivity (),""+ responseBooking.message, Toast.LENGTH_SHORT ).show ();

                if (responseBooking.message.equals ( "Lounge table has been booked successfully." )) {
                    Intent intent = new Intent ( getActivity (), BookingHistoryActivity.class );
                    intent.putExtra ( "VpCurrentItem", 1 );
                    ConfirmBookingFragment.this.startActivity ( intent );

                    dismissAllowingStateLoss ();
                } else if (responseBooking.message.equals ( "Dining has been booked successfully." )) {
                    Intent intent = new Intent ( getActivity (), BookingHistoryActivity.class );
                    intent.putExtra ( "VpCurrentItem", 2 );
                    ConfirmBookingFragment.this.startActivity ( intent );

                    dismissAllowingStateLoss ();

                }


            }






    }

    @Override
    public void onResponseError(String errormsg, int requestCode) {
        // Button and progress dialog are reset before the message check, so even a null error
        // message leaves the screen usable.
        mFragmentConfirmBookingBinding.frgBtnConfirm.setClickable ( true );
        dismissDialog ();
        if (errormsg != null && mFragmentConfirmBookingBinding.getRoot () != null) {

            Toast.makeText ( getActivity (), "" + errormsg, Toast.LENGTH_SHORT ).show ();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds nothing beyond the superclass; the BookNowActivity result is delivered to the
        // activity that started it.
        super.onActivityResult ( requestCode, resultCode, data );
    }
}
