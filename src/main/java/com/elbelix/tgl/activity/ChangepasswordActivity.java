/*
 * Collects the old and new passwords, checks them locally, and sends them to the change-password
 * API when isInternet is true. The save button stays disabled while a request is in flight and is
 * re-enabled in both response callbacks. A completed change request always closes the screen, but
 * the success toast appears only for one exact server message.
 */
package com.elbelix.tgl.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityChangepasswordBinding;
import com.elbelix.tgl.model.ResponseChangePassword;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;

public class ChangepasswordActivity extends BaseAppCompactActivity implements OnApiResponseListner {
    private ActivityChangepasswordBinding changepass_binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changepass_binding = DataBindingUtil.setContentView(this,R.layout.activity_changepassword);
        // Hides the status bar, and the action bar is hidden too, so the layout's own back control
        // is the only way back.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        changepass_binding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Opens sign-up and finishes this screen, so pressing back does not return here.
        changepass_binding.actTvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ChangepasswordActivity.this,SignupActivity.class);
                startActivity(i);
                finish();
            }
        });

        changepass_binding.actBtnSaveChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInternet) {
                    if (checkValidation(view)) {
                        changePasswordApiCall();
                        // Disabled only after validation passes and the request is sent, so a
                        // failed validation leaves the button usable.
                        changepass_binding.actBtnSaveChanges.setClickable(false);
                    }
                }
                else {
                    Snackbar.make(view, "Please Check Your Internet Connection", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        FreeAnalytics.Tracker(ChangepasswordActivity.this,"change_password_screen_init");

    }

    private void changePasswordApiCall() {

        // Sends the raw text of both fields, with no trimming, and shows the progress dialog
        // first.
        showDialog(); getApiTask().doChangePassword(changepass_binding.actEdOldPassword.getText().toString(),changepass_binding.actEdNewPassword.getText().toString(),this);

    }

    /**
     * The checks run in order and stop at the first failure, each with its own snackbar. For
     * example, an empty old field is reported before a three-character new password, which fails
     * only the last check.
     */
    public boolean checkValidation(View view) {

        if(changepass_binding.actEdOldPassword.getText().toString().length() == 0){
            Snackbar.make(view, "Please Enter Old Password", Snackbar.LENGTH_SHORT).show();
            return false;
        }
        if(changepass_binding.actEdNewPassword.getText().toString().length() == 0){
            Snackbar.make(view, "Please Enter New Password", Snackbar.LENGTH_SHORT).show();
            return false;
        }
        // Counts characters with no trimming, so six spaces pass.
        if(changepass_binding.actEdNewPassword.getText().toString().length() < 6){
            Snackbar.make(view, "Password must be atleast 6 character", Snackbar.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }

    @Override
    public void onResponseComplete(Object response, int request) {

        changepass_binding.actBtnSaveChanges.setClickable(true);
        dismissDialog();
        if(request == RequestCode.CHANGE_PASSWORD && response != null) {
            ResponseChangePassword responseChangePassword = (ResponseChangePassword)response;
            // Unlike the booking screen, this match is case-sensitive and exact.
            if (responseChangePassword.message.equals("password has been changed.")){
                Toast.makeText(ChangepasswordActivity.this, "Password Changed Successfully", Toast.LENGTH_SHORT).show();
            }
            // Finishes on every change-password response, even when the message did not match and
            // no toast was shown.
            finish();
        }

    }

    @Override
    public void onResponseError(String error, int request) {
        // Dismisses the dialog and restores the button before the toast, so the user can retry
        // after an error.
        dismissDialog();

        changepass_binding.actBtnSaveChanges.setClickable(true);
        if(error!=null && changepass_binding.getRoot() != null) {
            Toast.makeText(ChangepasswordActivity.this, error + "", Toast.LENGTH_SHORT).show();

        }

    }
}
