/*
 * Collects a name, email and phone number for one concierge service request and sends them with
 * the service type passed in the intent. Fields are prefilled from the stored user when one
 * exists. Submit checks connectivity, then runs checkValidation, then sends the request and
 * disables the button; both response callbacks re-enable it. The screen closes only when the
 * server returns its exact success message.
 */
package com.elbelix.tgl.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityConciergeServiceDetailBinding;
import com.elbelix.tgl.model.ResponseConciergeService;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.utility.MyPrefs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

public class ConciergeServiceDetailActivity extends BaseAppCompactActivity implements OnApiResponseListner {
    private ActivityConciergeServiceDetailBinding mBinding;
    private String service_type;
    private Call conciergeServiceDetailapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_concierge_service_detail);
        getSupportActionBar().hide();
        // Any failure while reading the stored user is printed and ignored. A missing user also
        // leaves the fields empty for manual entry.
        try {
            ResponseLogin.Data data = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
            if (data != null) {
                mBinding.actEdFullName.setText(data.getFull_name());
                mBinding.actEdEmail.setText(data.getEmail());
                mBinding.actEdPhoneNumber.setText(data.getContact_no());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Sent as-is with the request; null if the caller did not set it.
        service_type = getIntent().getStringExtra("service_type");

        mBinding.actBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInternet) {
                    if (checkValidation(view)) {
                        conciergeServiceDetailApiCall();
                        // Disabled after sending, so a second tap cannot send a duplicate request
                        // while one is pending.
                        mBinding.actBtnSubmit.setClickable(false);
                    }
                } else {
                    Snackbar.make(view, "Please Check Your Internet Connection", Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        FreeAnalytics.Tracker(this, "concierge_service_screen_init");

    }

    public boolean checkValidation(View view) {
        Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher matcher = pattern.matcher(mBinding.actEdEmail.getText().toString().trim());
        if (mBinding.actEdFullName.getText().toString().length() == 0) {
            Snackbar.make(view, "Please Enter Your Name", Snackbar.LENGTH_SHORT).show();
            return false;
        }
        else if (mBinding.actEdEmail.getText().toString().length() == 0) {
            Snackbar.make(view, "Please Enter Your Email", Snackbar.LENGTH_SHORT).show();
            return false;
        } else if (!matcher.matches()) {
            Snackbar.make(view, "Please Enter Proper Email", Snackbar.LENGTH_SHORT).show();
            return false;
        } else if (mBinding.actEdPhoneNumber.getText().toString().length() == 0) {
            Snackbar.make(view, "Please Enter Your Phone Number", Snackbar.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void conciergeServiceDetailApiCall() {
        showDialog();
        // Field values are sent untrimmed, even though the email was validated after trimming.
        conciergeServiceDetailapi = getApiTask().sendconciergeServiceDetail(service_type, mBinding.actEdFullName.getText().toString(), mBinding.actEdEmail.getText().toString(), mBinding.actEdPhoneNumber.getText().toString(),this);
    }

    @Override
    public void onResponseComplete(Object response, int requestCode) {
        dismissDialog();
        mBinding.actBtnSubmit.setClickable(true);
        if (requestCode == RequestCode.CONCIERGE_SERVICE_DETAIL) {
         if (null!=response) {
             ResponseConciergeService conciergeService= (ResponseConciergeService) response;
             // Success is recognised only by this exact message text. Any other message is shown
             // and the form stays open for another try.
             if(conciergeService.message.equals("Concierge service request has been submitted.")){
                 Toast.makeText(this, "" +conciergeService.message, Toast.LENGTH_SHORT).show();
                 finish();
             }
             else{
                 Toast.makeText(this, "" +conciergeService.message, Toast.LENGTH_SHORT).show();
             }

            }
        }
    }

    @Override
    public void onResponseError(String error, int requestCode) {
        dismissDialog();
        mBinding.actBtnSubmit.setClickable(true);
        // Any exception while showing the error toast is swallowed.
        if(error != null){
            try {
                if (mBinding.getRoot() != null) {
                    Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();

                }}catch (Exception e){}
        }
    }
}
