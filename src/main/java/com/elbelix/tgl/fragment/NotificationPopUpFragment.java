/*
 * Dialog that loads one invitation by the id passed in its arguments, shows its event, club,
 * inviter and date, and lets the user accept or reject it. Both network calls use this fragment as
 * listener and are told apart by request code in onResponseComplete. The status field starts as
 * pending and is set to accept or reject just before the change request. A successful change shows
 * the server's message and closes the dialog.
 */
package com.elbelix.tgl.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentNotificationPopUpBinding;
import com.elbelix.tgl.model.ResponseInvitationStatusChange;
import com.elbelix.tgl.model.ResponsePopUpInvitation;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationPopUpFragment extends BaseDialogFragment implements OnApiResponseListner {

    private FragmentNotificationPopUpBinding mFragmentNotificationPopUpBinding;
    private String invitation_id = "";
    private String status = "pending";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentNotificationPopUpBinding = DataBindingUtil.inflate(inflater
                , R.layout.fragment_notification_pop_up, container, false);
        // The arguments must hold the key invitationID. The id is read before the detail request
        // so that the request carries it.
        invitation_id = getArguments().getString("invitationID");

        getInvitationPopUpDetailApiCall();

        mFragmentNotificationPopUpBinding.frgBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationPopUpFragment.this.dismiss();
            }
        });

        mFragmentNotificationPopUpBinding.frgIvApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // status must be set before the call, because invitationStatusChangeApiCall reads
                // the field.
                status = "accept";
                invitationStatusChangeApiCall();
            }
        });

        mFragmentNotificationPopUpBinding.frgIvDisapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as for approve: the field is set first, then the request reads it.
                status = "reject";
                invitationStatusChangeApiCall();
            }
        });


        return mFragmentNotificationPopUpBinding.getRoot();
    }

    private void invitationStatusChangeApiCall() {
        // The bar shown here is hidden again by either response callback.
        mFragmentNotificationPopUpBinding.frgLlProgressbar.setVisibility(View.VISIBLE);
        getApiTask().getInvitaionStatusChange(invitation_id,status,this);

    }

    private void getInvitationPopUpDetailApiCall() {
        mFragmentNotificationPopUpBinding.frgLlProgressbar.setVisibility(View.VISIBLE);
        getApiTask().getInvitationPopUpDetailApiCall(invitation_id,this);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onResponseComplete(Object object, int requestCode) {
        mFragmentNotificationPopUpBinding.frgLlProgressbar.setVisibility(View.INVISIBLE);
        // A null object for either code still hides the progress bar but changes nothing else.
        if (requestCode == RequestCode.INVITATION_STATUS_CHANGE && object != null){
            ResponseInvitationStatusChange mResponseInvitationStatusChange = (ResponseInvitationStatusChange) object;
            Toast.makeText(getContext(), "" + mResponseInvitationStatusChange.message, Toast.LENGTH_SHORT).show();
            // Allowing state loss lets the dialog close even when the reply arrives after the
            // activity has saved its state.
            NotificationPopUpFragment.this.dismissAllowingStateLoss();
        }

        if (requestCode == RequestCode.INVITATION_POPUP && object != null){
            ResponsePopUpInvitation mResponsePopUpInvitation = (ResponsePopUpInvitation) object;
            mFragmentNotificationPopUpBinding.frgTvEventName.setText(mResponsePopUpInvitation.getData().getEventName());
            mFragmentNotificationPopUpBinding.frgTvClubName.setText(mResponsePopUpInvitation.getData().getClubName());
            mFragmentNotificationPopUpBinding.frgTvInvitedBy.setText(mResponsePopUpInvitation.getData().getInvitedBy());

            // A null, empty or unparsable date leaves the day, month and date views unchanged.
            if(!TextUtils.isEmpty(mResponsePopUpInvitation.getData().getEventDate())){
                String dates = mResponsePopUpInvitation.getData().getEventDate();
                // The input must be yyyy-MM-dd. A parse failure is printed and leaves date null.
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = originalFormat.parse(dates);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // Reformats to day of month, short month name and short weekday, joined by
                    // dashes, then splits on the dash. A date on the fifth of a month gives "05"
                    // followed by the default-locale month and weekday abbreviations.
                    SimpleDateFormat targetFormat = new SimpleDateFormat("dd-MMM-EEE");
                    String d = targetFormat.format(date);
                    String[] data = d.split("-");
                    String day = data[0];
                    String month = data[1];
                    String weekday = data[2];

                    // The weekday goes into frgTvDay and the
                    // day-of-month into frgTvDate.
                    mFragmentNotificationPopUpBinding.frgTvDay.setText(weekday);
                    mFragmentNotificationPopUpBinding.frgTvMonth.setText(month);
                    mFragmentNotificationPopUpBinding.frgTvDate.setText(day);
                }
            }
        }
    }

    @Override
    public void onResponseError(String errMessage, int APIcode) {
        // Closes the base class progress dialog as well as the inline bar. The toast is skipped
        // when the message is null or the fragment has no context.
        dismissDialog();
        mFragmentNotificationPopUpBinding.frgLlProgressbar.setVisibility(View.INVISIBLE);
        if (errMessage != null && getContext() != null) {
            Toast.makeText(getContext(), "" + errMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
