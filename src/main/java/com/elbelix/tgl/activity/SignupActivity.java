/*
 * Lets a user create an account either by filling in the form or by signing in with Facebook, and
 * both paths end in the same response handler. The form path runs the Register button's internet
 * check, then checkValidation, then signupApiCall. The Facebook path goes from the login button's
 * callback to RequestData, which fetches the Graph profile, and then to loginWithFacebookApiCall.
 * Each API call shows a progress dialog and passes this activity as listener, so
 * onResponseComplete or onResponseError closes it. On success the "Bearer " token and user data
 * are stored and MainActivity opens. onActivityResult must keep forwarding to callbackManager, or
 * the Facebook callback never fires.
 */
package com.elbelix.tgl.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.baseclass.MyApplication;
import com.elbelix.tgl.databinding.ActivitySignupBinding;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.utility.MyPrefs;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.ProfilePictureView;
import com.rey.material.widget.SnackBar;

import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupActivity extends BaseAppCompactActivity implements OnApiResponseListner {

    CallbackManager callbackManager;
    private ActivitySignupBinding signup_binding;
    private CoordinatorLayout coordinatorLayout;
    private SnackBar mSnackBar;
    ProfilePictureView profile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signup_binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);


        // Initialised before the other Facebook calls in this method, such as activateApp and
        // CallbackManager creation.
        FacebookSdk.sdkInitialize(getApplicationContext());

        FacebookSdk.getApplicationSignature(this);

        Log.i("OkHttp", FacebookSdk.getApplicationSignature(this));

        AppEventsLogger.activateApp(this);
        printHashKey(this);
        profile = (ProfilePictureView) findViewById(R.id.picture);
        callbackManager = CallbackManager.Factory.create();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        // Clears any earlier Facebook session, so each visit starts a fresh login and onSuccess
        // follows a login made on this screen.
        LoginManager.getInstance().logOut();
        // Facebook Login Button Configration with read permission
        signup_binding.loginButton.setReadPermissions("public_profile email");
        signup_binding.loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (AccessToken.getCurrentAccessToken() != null){
                    // When a session already exists, the profile picture view is cleared before
                    // the button's own login or logout flow runs.
                    profile.setProfileId(null);
                }
            }
        });

        signup_binding.actRlLoginWithFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The custom row only forwards its click to the Facebook button, so the button's
                // permissions and registered callback still apply.
                signup_binding.loginButton.performClick();
            }
        });


        signup_binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Profile data is requested only when a current token exists; cancel and error do
                // nothing, so the user sees no message for them.
                if (AccessToken.getCurrentAccessToken() != null)
                    RequestData();

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
            }
        });
        signup_binding.actTvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SignupActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // finishAffinity closes this activity and those below it in the task, so Back from
                // LoginActivity does not return here.
                finishAffinity();

            }
        });
        signup_binding.actTvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SignupActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });
        signup_binding.actBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isInternet is an inherited flag; when it is false, validation is skipped and
                // only the snackbar shows.
                if (isInternet) {
                    if (checkValidation(v)) {
                        signupApiCall();
                        // Disabled after the call starts to block a second submission;
                        // onResponseComplete and onResponseError both re-enable it.
                        signup_binding.actBtnRegister.setClickable(false);
                    }

                } else {
                    Snackbar.make(v, "Please Check Your Internet Connection", Snackbar.LENGTH_LONG).show();

                }
            }
        });
        FreeAnalytics.Tracker(SignupActivity.this, "register_screen_init");
    }

    /*Request data from facebook*/
    public void RequestData() {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {


                // Reads the raw response JSON rather than the callback's object; when it is null
                // no API call is made and no dialog is shown.
                JSONObject json = response.getJSONObject();
                if (json != null) {
                    try {

                        // getString throws if a field is absent, for example email when not
                        // granted; the catch below then skips the API call.
                        Log.i("TAG1", json.getString("id") + json.getString("name") + json.getString("email"));

                        loginWithFacebookApiCall(json.getString("id"), json.getString("name"), json.getString("email"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        Bundle parameters = new Bundle();
        // Limits the Graph response to the three fields read in onCompleted.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }


    public void loginWithFacebookApiCall(String facebookId, String fullName, String email) {
        showDialog();
        getApiTask().doLoginwithFacebook(facebookId, fullName, email, this);
    }

    /**
     * Checks run in order and the first failure shows its snackbar and returns false. Name and
     * email emptiness use untrimmed text, but the pattern checks trimmed email, so a name of two
     * spaces passes.
     */
    public boolean checkValidation(View view) {

        Pattern p = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher m = p.matcher(signup_binding.actEdEmail.getText().toString().trim());

        if (signup_binding.actEdFullName.getText().toString().length() == 0) {

            Snackbar.make(view, "Please Enter Your Name", Snackbar.LENGTH_LONG).show();
            return false;

        } else if (signup_binding.actEdEmail.getText().toString().length() == 0) {
            Snackbar.make(view, "Please Enter Your Email", Snackbar.LENGTH_LONG).show();

            return false;
        } else if (!m.matches()) {
            Snackbar.make(view, "Please Enter Proper Email", Snackbar.LENGTH_LONG).show();

            return false;
        } else if (signup_binding.actEdPass.getText().toString().length() == 0) {
            Snackbar.make(view, "Please Enter Your Password", Snackbar.LENGTH_LONG).show();

            return false;
        } else if (signup_binding.actEdPass.getText().toString().length() < 6) {
            Snackbar.make(view, "Password must be atleast 6 character", Snackbar.LENGTH_LONG).show();

            return false;
        }

        return true;
    }

    /*Api Call for register*/
    private void signupApiCall() {
        showDialog();
        // Only the email is trimmed; the phone number is sent as typed and is not validated.
        getApiTask().doRegister(signup_binding.actEdFullName.getText().toString(), signup_binding.actEdEmail.getText().toString().trim(),
                signup_binding.actEdPass.getText().toString(), signup_binding.actEdPhoneNumber.getText().toString(), this);
    }

    /*Api response call; LOGIN_WITH_FACEBOOK is login with facebook, REGISTER is register*/
    @Override
    public void onResponseComplete(Object response, int taskCode) {
        // Runs for both task codes, so the dialog closes and Register works again even when the
        // response is null.
        dismissDialog();
        signup_binding.actBtnRegister.setClickable(true);
        // A null response leaves the user on this screen with no message.
        if (taskCode == RequestCode.LOGIN_WITH_FACEBOOK && response != null) {
            ResponseLogin facebookResponse = (ResponseLogin) response;
            // The same "Bearer "-prefixed string is kept both in preferences and in MyApplication.
            prefs.set(MyPrefs.keys.TOKEN, "Bearer " + facebookResponse.Authorization);
            MyApplication.setToken(("Bearer " + facebookResponse.Authorization));
            prefs.set(MyPrefs.keys.USER, facebookResponse.getData());
            prefs.set(MyPrefs.keys.IMAGE_PATH, facebookResponse.getData().profile_photo);
            // Always true in this branch, since taskCode is LOGIN_WITH_FACEBOOK here.
            prefs.setBoolean(MyPrefs.keys.ISENABLECHANGEPASSWORD, taskCode == RequestCode.LOGIN_WITH_FACEBOOK);
            startActivity(new Intent(SignupActivity.this, MainActivity.class));
            finish();

        }

        if (taskCode == RequestCode.REGISTER && response != null) {
            ResponseLogin registerResponse = (ResponseLogin) response;
            prefs.set(MyPrefs.keys.TOKEN, "Bearer " + registerResponse.Authorization);
            MyApplication.setToken(("Bearer " + registerResponse.Authorization));
            prefs.set(MyPrefs.keys.USER, registerResponse.getData());
            // Always false in this branch, because taskCode is REGISTER here.
            prefs.setBoolean(MyPrefs.keys.ISENABLECHANGEPASSWORD, taskCode == RequestCode.LOGIN_WITH_FACEBOOK);
            // Only records whether the backend returned a contact number. The Facebook branch
            // never sets it.
            prefs.setBoolean(MyPrefs.keys.PHONENUMBER, (registerResponse.getData().contact_no) != null);

            startActivity(new Intent(SignupActivity.this, MainActivity.class));
            finish();

        }

    }

    @Override
    public void onResponseError(String message, int taskCode) {
        dismissDialog();
        signup_binding.actBtnRegister.setClickable(true);
        // A null message shows nothing; otherwise the text is shown as given.
        if (message != null && signup_binding.getRoot() != null)
            Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Delivers the Facebook login activity's result to the callback registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    /*Get Facebook Hashkey Methord*/
    public static void printHashKey(Context pContext) {
        // Logs the Base64 SHA-1 digest of each signing certificate, the key hash form Facebook
        // login uses. Base64.DEFAULT adds a trailing newline. Errors are logged,
        // not thrown.
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.i("OkHttp", "key:" + hashKey + "=");
            }
        } catch (Exception e) {
            Log.e("AppLog", "error:", e);
        }
    }
}
