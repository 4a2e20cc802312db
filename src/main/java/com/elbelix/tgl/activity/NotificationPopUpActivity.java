/*
 * Shows a single invitation, passed in through intent extras, and lets the user accept or reject
 * it. onCreate reads the extras, fills the labels, and wires the close, approve and disapprove
 * buttons. Approve and disapprove set the status field, then send it along with the stored token
 * and the invitation id. A matching reply, or an error carrying a message, shows a toast and
 * leaves the screen through onBackPressed.
 */
package com.elbelix.tgl.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityNotificationPopUpBinding;
import com.elbelix.tgl.model.ResponseInvitationStatusChange;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationPopUpActivity extends BaseAppCompactActivity implements OnApiResponseListner {

    private ActivityNotificationPopUpBinding notification_popup_binding;

    private String invitation_id,club_name,event_name,invited_by,event_date;

    /**
     * Starts as "pending" and is always replaced with "accept" or "reject" before a request is
     * sent.
     */
    private String status = "pending";

    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notification_popup_binding = DataBindingUtil.setContentView(this,R.layout.activity_notification_pop_up);

        // Touches outside the window do not close the screen. Only the close button, back, or a
        // reply handler leaves it.
        setFinishOnTouchOutside(false);

        club_name = getIntent().getStringExtra("club_name");
        invitation_id = getIntent().getStringExtra("invitation_id");
        event_date = getIntent().getStringExtra("event_date");
        event_name = getIntent().getStringExtra("event_name");
        invited_by = getIntent().getStringExtra("invited_by");

        loadData();

        // Read once here and reused for every status request made from this screen.
        token = prefs.get(MyPrefs.keys.TOKEN);


        notification_popup_binding.frgBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        notification_popup_binding.frgIvApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "accept";
                invitationStatusChangeApiCall();
            }
        });

        notification_popup_binding.frgIvDisapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "reject";
                invitationStatusChangeApiCall();
            }
        });


    }

    private void invitationStatusChangeApiCall() {

        showDialog();

        // Unlike the list screen, the token is passed explicitly here. The reply is expected with
        // INVITATION_STATUS_CHANGE_POP_UP.
        getApiTask().getInvitaionStatusPopUpChange(token,invitation_id,status,this);

    }

    private void loadData() {

        notification_popup_binding.frgTvClubName.setText(club_name);
        notification_popup_binding.frgTvEventName.setText(event_name);
        notification_popup_binding.frgTvInvitedBy.setText(invited_by);

        // A missing or empty date leaves the day, month and date views as the layout defines them.
        if (!TextUtils.isEmpty(event_date)){

            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // A date that does not match yyyy-MM-dd only prints the stack trace, leaves date
                // null, and skips the views below.
                date = dt.parse(event_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                // The pattern produces three hyphen-separated parts in the default locale:
                // two-digit day, short month name and short weekday name. The split assigns them
                // to date, month and day in that order.
                dt = new SimpleDateFormat("dd-MMM-EEE");

                String finalDate = dt.format(date);

                String[] convertDate = finalDate.split("-");
                String date_convert = convertDate[0];
                String month_convert = convertDate[1];
                String Day_convert = convertDate[2];

                notification_popup_binding.frgTvDay.setText(Day_convert);
                notification_popup_binding.frgTvMonth.setText(month_convert);
                notification_popup_binding.frgTvDate.setText(date_convert);
            }


        }

    }

    @Override
    public void onResponseComplete(Object response, int requestCode) {
        dismissDialog();
        // Only this request code is handled. Any other successful reply just dismisses the dialog
        // and leaves the screen open.
        if (requestCode == RequestCode.INVITATION_STATUS_CHANGE_POP_UP && response != null) {

            ResponseInvitationStatusChange invitation_model = (ResponseInvitationStatusChange) response;
            Toast.makeText(NotificationPopUpActivity.this,""+ invitation_model.message, Toast.LENGTH_SHORT).show();

            onBackPressed();

        }
    }

    @Override
    public void onResponseError(String msg, int requestCode) {
        dismissDialog();
        if (msg != null && notification_popup_binding.getRoot() != null) {
            Toast.makeText(NotificationPopUpActivity.this,""+ msg,Toast.LENGTH_SHORT).show();
            // An error closes the screen only when it carries a message. A null message just
            // dismisses the dialog.
            onBackPressed();
        }
    }
}
