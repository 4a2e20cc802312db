/*
 * Sign-in screen offering email and password login and Facebook login, both ending in the same
 * server reply handler. Email login validates the fields and calls doLogin. Facebook login goes
 * through the SDK login button, fetches id, name and email with a Graph "me" request, and passes
 * them to doLoginwithFacebook. onResponseComplete stores the token and user fields in prefs and
 * MyApplication, then either opens MainActivity or just finishes when the screen was opened with
 * the LoginDialogCall flag.
 */
package com.elbelix.tgl.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.baseclass.MyApplication;
import com.elbelix.tgl.databinding.ActivityLoginBinding;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseAppCompactActivity implements OnApiResponseListner {
    private ActivityLoginBinding login_binding;
    CallbackManager callbackManager;
    ProfilePictureView profile;
    private boolean loginDialogCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialized before setContentView because the layout holds the SDK login
        // button and profile picture views.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        login_binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        profile = (ProfilePictureView) findViewById(R.id.picture);
        // The callback registered below fires only if this manager receives results, which
        // onActivityResult forwards to it.
        callbackManager = CallbackManager.Factory.create();
        loginDialogCall = getIntent().getBooleanExtra("LoginDialogCall", false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        // Any earlier Facebook session is logged out, so the button starts a fresh login each time
        // the screen opens.
        LoginManager.getInstance().logOut();
        login_binding.loginButton.setReadPermissions("public_profile email");
        login_binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the shown profile picture when a token is already present as the button
                // is pressed.
                if (AccessToken.getCurrentAccessToken() != null) {
                    profile.setProfileId(null);
                }
            }
        });

        login_binding.actRlLoginWithFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The styled row only forwards the tap to the SDK button, which runs the actual
                // login.
                login_binding.loginButton.performClick();
            }
        });
        login_binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The profile is requested only when the SDK reports a current token.
                if (AccessToken.getCurrentAccessToken() != null)
                    RequestData();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {

            }
        });

        login_binding.actTvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgetpasswordActivity.class);
                startActivity(intent);
            }
        });

        login_binding.actTvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, SignupActivity.class);
                startActivity(intent);
            }
        });

        login_binding.actBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isInternet comes from the base activity; without a connection only a snackbar is
                // shown.
                if (isInternet) {
                    if (checkValidation(v)) {
                        loginApiCall();
                        // Disabled after the call to block repeat submits; both onResponseComplete
                        // and onResponseError enable it again.
                        login_binding.actBtnLogin.setClickable(false);
                    }
                } else {
                    Snackbar.make(v, "Please Check Your Internet Connection", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        login_binding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        login_binding.actTvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the LoginDialogCall flag, skipping goes on to MainActivity; with it, the
                // screen just closes and returns to its caller.
                if (!loginDialogCall) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

        login_binding.actTvTermsAndServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternet) {
                    Intent intent = new Intent(LoginActivity.this, TermsandPrivacyActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(LoginActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        FreeAnalytics.Tracker(LoginActivity.this, "login_screen_init");
    }

    private void loginApiCall() {
        showDialog();
        getApiTask().doLogin(login_binding.actEdEmail.getText().toString(), login_binding.actEdPass.getText().toString(), this);
    }

    /**
     * Checks run in order and the first failure shows its snackbar and returns false. The
     * emptiness test uses the untrimmed email while the pattern uses the trimmed one, so "   "
     * passes the first test and fails the pattern. The password is not trimmed and needs at least
     * 6 characters.
     */
    public boolean checkValidation(View v) {
        Pattern pattern;
        Matcher matcher;

        // Accepts a local part of letters, digits, underscore, hyphen and dot, then "@", then
        // dot-ended labels or a bracketed numeric form, ending in 2 to 4 letters or 1 to 3 digits
        // with an optional closing bracket; a value with no dot after "@" fails.
        final String EMAIL_PATTERN = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(login_binding.actEdEmail.getText().toString().trim());

        if (login_binding.actEdEmail.getText().toString().length() == 0) {
            Snackbar.make(v, "Please Enter Your Email", Snackbar.LENGTH_LONG).show();
            return false;
        } else if (!matcher.matches()) {
            Snackbar.make(v, "Please enter valid email address", Snackbar.LENGTH_LONG).show();
            return false;
        } else if (login_binding.actEdPass.getText().toString().length() == 0) {
            Snackbar.make(v, "Please Enter Your Password", Snackbar.LENGTH_LONG).show();
            return false;
        } else if (login_binding.actEdPass.getText().toString().length() < 6) {
            Snackbar.make(v, "Password must be atleast 6 character", Snackbar.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    public void RequestData() {
        // The request asks for only id, name and email through the fields parameter set below, and
        // runs asynchronously; the callback gets the result.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {

                        JSONObject json = response.getJSONObject();
                        if (json != null) {
                            try {
                                // getString throws JSONException when a field is absent, for
                                // example when email was not granted; it is caught and no server
                                // login is made.
                                Log.i("TAG1", json.getString("id") + json.getString("name") + json.getString("email"));

                                loginWithFacebookApiCall(json.getString("id"), json.getString("name"), json.getString("email"));
                                profile.setProfileId(json.getString("id"));
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }
                    }
                });

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void loginWithFacebookApiCall(String social_id, String name, String email) {
        showDialog();
        getApiTask().doLoginwithFacebook(social_id, name, email, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing results on lets the SDK finish its login flow and call the registered
        // FacebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResponseComplete(Object response, int requestCode) {
        login_binding.actBtnLogin.setClickable(true);
        dismissDialog();
        // Both login kinds reply with ResponseLogin, so one handler stores the session for either.
        if ((requestCode == RequestCode.LOGIN || requestCode == RequestCode.LOGIN_WITH_FACEBOOK) && response != null) {
            FreeAnalytics.Tracker(this, "user_logged_in");
            ResponseLogin responseLogin = (ResponseLogin) response;
            // The token is stored with a "Bearer " prefix, both in prefs and in MyApplication.
            prefs.set(MyPrefs.keys.TOKEN, "Bearer " + responseLogin.Authorization);
            prefs.set(MyPrefs.keys.IMAGE_PATH, responseLogin.getData().profile_photo);
            MyApplication.setToken("Bearer " + responseLogin.Authorization);
            prefs.set(MyPrefs.keys.USER, responseLogin.getData());
            prefs.set(MyPrefs.keys.USER_NAME, responseLogin.getData().getFull_name());
            prefs.set(MyPrefs.keys.USER_ID, responseLogin.getData().getId());
            prefs.set(MyPrefs.keys.FACEBOOK, responseLogin.getData().getFacebook());
            prefs.set(MyPrefs.keys.LINKEDIN, responseLogin.getData().getLinkedin());
            prefs.set(MyPrefs.keys.TWITTER, responseLogin.getData().getTwitter());
            prefs.set(MyPrefs.keys.AUTORENEW_DATE, responseLogin.getData().getRenewal_date());
            // True when the user record has a non-null contact_no.
            prefs.setBoolean(MyPrefs.keys.PHONENUMBER, responseLogin.getData().contact_no != null);
            // Set true only when the session came from Facebook login.
            prefs.setBoolean(MyPrefs.keys.ISENABLECHANGEPASSWORD, requestCode == RequestCode.LOGIN_WITH_FACEBOOK);

            if (!loginDialogCall) {
                // putExtras forwards every extra this screen was started with on to MainActivity.
                Intent intent = new Intent(this, MainActivity.class).putExtras(getIntent());
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onResponseError(String error, int requestCode) {
        dismissDialog();
        login_binding.actBtnLogin.setClickable(true);
        if (error != null && login_binding.getRoot() != null) {
            Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read again on resume from the current intent, so the skip and success paths use the
        // latest value of the flag.
        loginDialogCall = getIntent().getBooleanExtra("LoginDialogCall", false);
    }
}
