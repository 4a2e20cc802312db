/*
 * Takes an email address, checks it against a pattern and sends a password recovery request; a
 * successful reply shows the server's message and closes the screen. The recover button is made
 * unclickable once a request is sent, and both reply callbacks make it clickable again, so that
 * button sends one request at a time.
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
import com.elbelix.tgl.databinding.ActivityForgetpasswordBinding;
import com.elbelix.tgl.model.ResponseForgetPassword;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sends a password recovery request for an email address; its response uses RequestCode.FORGET_PASSWORD.
 */
public class ForgetpasswordActivity extends BaseAppCompactActivity implements OnApiResponseListner {
    private ActivityForgetpasswordBinding forgetpass_binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgetpass_binding = DataBindingUtil.setContentView(this, R.layout.activity_forgetpassword);
        // Full screen with the action bar hidden; the layout's own back control handles
        // navigation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        forgetpass_binding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        forgetpass_binding.actTvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ForgetpasswordActivity.this, SignupActivity.class);
                startActivity(intent);
                // Finishing here means pressing back from sign-up does not return to recovery.
                finish();
            }
        });
        forgetpass_binding.actBtnRecover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isInternet comes from the base activity; no validation or request happens while
                // it is false.
                if (isInternet) {
                    if (checkValidation(view)) {
                        forgetPassApiCall();
                        forgetpass_binding.actBtnRecover.setClickable(false);
                    }
                } else {
                    Snackbar.make(view, "Please Check Your Internet Connection", Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    private void forgetPassApiCall() {
        showDialog();
        getApiTask().doForgetPassword(forgetpass_binding.actEdEmail.getText().toString(), this);
    }

    public boolean checkValidation(View view) {
        String emailPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Matcher matchemail = Pattern.compile(emailPattern).matcher(forgetpass_binding.actEdEmail.getText().toString().trim());
        if (forgetpass_binding.actEdEmail.getText().toString().length() == 0) {
            Snackbar.make(view, "Please Enter Your Email", Snackbar.LENGTH_LONG).show();
            return false;
        } else if (!matchemail.matches()) {
            Snackbar.make(view, "Please Enter Proper Email", Snackbar.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onResponseComplete(Object response, int requestCode) {
        // The button is re-enabled before the null check, so a null reply still leaves it usable;
        // only a non-null reply shows the message and finishes.
        forgetpass_binding.actBtnRecover.setClickable(true);
        dismissDialog();
        if (requestCode == RequestCode.FORGET_PASSWORD) {
            if (response != null) {
                ResponseForgetPassword responseForgetPassword = (ResponseForgetPassword) response;
                Toast.makeText(ForgetpasswordActivity.this, responseForgetPassword.message, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onResponseError(String message, int requestCode) {
        dismissDialog();
        // An error keeps the screen open with the button usable, so the user can try again.
        forgetpass_binding.actBtnRecover.setClickable(true);
        if (message != null && forgetpass_binding.getRoot() != null) {
            Toast.makeText(ForgetpasswordActivity.this, "" + message, Toast.LENGTH_SHORT).show();
        }
    }
}
