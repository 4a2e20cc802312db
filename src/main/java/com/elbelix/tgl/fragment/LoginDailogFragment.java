/*
 * Sign-in dialog with three routes: open `LoginActivity`, move to `SignupActivity`, or sign in
 * with Facebook. The Facebook path starts with a click on the SDK login button, made either
 * directly or through the custom image. The SDK reports through `callbackManager` to `onSuccess`,
 * and `RequestData` then fetches id, name and email from the Graph API and passes them to the
 * backend login. A successful backend response saves the bearer token, user data and photo path in
 * prefs, then closes the dialog. `setListeners` must be called before the dialog is used, because
 * cancel calls `sendCallBack` without a null check.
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
import com.elbelix.tgl.activity.LoginActivity;
import com.elbelix.tgl.activity.SignupActivity;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.baseclass.MyApplication;
import com.elbelix.tgl.databinding.FragmentLoginDailogBinding;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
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

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDailogFragment extends BaseDialogFragment implements OnApiResponseListner {


    private FragmentLoginDailogBinding mFragmentLoginDialogBinding;
    ProfilePictureView profile;

    /**
     * The host activity has to forward its activity results to this manager; the login callback
     * registered below is only reached through it.
     */
    public CallbackManager callbackManager;

    SendCallBack sendCallBack;

    Boolean isLoungeorisDining = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFragmentLoginDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_dailog, container, false);

        FacebookSdk.sdkInitialize(getActivity());
        AppEventsLogger.activateApp(getContext());
        profile = (ProfilePictureView) mFragmentLoginDialogBinding.getRoot().findViewById(R.id.picture);
        callbackManager = CallbackManager.Factory.create();
        // Ends any cached Facebook session, so each dialog starts a fresh Facebook login.
        LoginManager.getInstance().logOut();

        //OnClick of Cancel Button
        mFragmentLoginDialogBinding.frgIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Needs `sendCallBack` from `setListeners`; without it this line throws.
                sendCallBack.onSendCallBack();

                dismiss();
            }
        });

        mFragmentLoginDialogBinding.frgTvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                // Tells `LoginActivity` that it was opened from this dialog.
                intent.putExtra("LoginDialogCall", true);
                startActivity(intent);
                dismiss();
            }
        });

        mFragmentLoginDialogBinding.frgTvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SignupActivity.class);
                startActivity(intent);
                // Unlike the login route, registering finishes the host activity instead of only
                // dismissing the dialog.
                getActivity().finish();
            }
        });

        //login with facebook
        LoginManager.getInstance().logOut();

        mFragmentLoginDialogBinding.loginButton.setReadPermissions("public_profile email");

        mFragmentLoginDialogBinding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null) {
                    // Clears the shown profile picture when a session token already exists.
                    profile.setProfileId(null);
                }
            }
        });

        mFragmentLoginDialogBinding.frgIvLoginWithFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom image reuses the SDK button, so that button's permissions and
                // registered callback apply.
                mFragmentLoginDialogBinding.loginButton.performClick();
            }
        });

        mFragmentLoginDialogBinding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                // The Graph request needs a token, so nothing happens without one.
                if (accessToken != null)
                    RequestData();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
            }
        });


        return mFragmentLoginDialogBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    public void RequestData() {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {

                // If "email" is missing from the returned JSON, `getString` throws. The exception
                // is only printed, so no backend call is made and the dialog stays open.
                JSONObject json = response.getJSONObject();
                if (json != null) {
                    try {
                        loginWithFacebookApiCall(json.getString("id"), json.getString("name"), json.getString("email"));

                        }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


        });

        Bundle parameters = new Bundle();
        // Limits the Graph response to exactly the three fields read in the callback.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();


    }

    public void loginWithFacebookApiCall(String mfbId, String mName, String email) {
        showDialog();
        getApiTask().doLoginwithFacebook(mfbId, mName, email, LoginDailogFragment.this);
    }

    @Override
    public void onResponseComplete(Object response, int tag) {
        dismissDialog();

        // Password and Facebook logins are stored the same way; only the change-password flag
        // below differs.
        if (tag == RequestCode.LOGIN || tag == RequestCode.LOGIN_WITH_FACEBOOK) {

            if (response != null) {
                ResponseLogin loginResponse = (ResponseLogin) response;

                // The same "Bearer "-prefixed token goes to prefs and to the application, so both
                // hold an identical value.
                prefs.set(MyPrefs.keys.TOKEN, "Bearer " + loginResponse.Authorization);
                MyApplication.setToken("Bearer " + loginResponse.Authorization);
                prefs.set(MyPrefs.keys.USER, loginResponse.getData());
                prefs.set(MyPrefs.keys.IMAGE_PATH, loginResponse.getData().profile_photo);

                // True after a Facebook login, false after a password login.
                if (tag == RequestCode.LOGIN_WITH_FACEBOOK)
                    prefs.setBoolean(MyPrefs.keys.ISENABLECHANGEPASSWORD, true);
                else
                    prefs.setBoolean(MyPrefs.keys.ISENABLECHANGEPASSWORD, false);
                // The host is only notified of success when the flag given to `setListeners` is
                // true; otherwise the dialog just closes.
                if (isLoungeorisDining)
                    sendCallBack.onSendCallBack();
                // Allows dismissal even if the response arrives after the host's state has been
                // saved.
                dismissAllowingStateLoss();

            }

        }

    }

    @Override
    public void onResponseError(String error, int tag) {
        dismissDialog();

        if (error != null && mFragmentLoginDialogBinding.getRoot() != null) {
            Toast.makeText(getContext(), "" + error, Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Implemented by the host, which is called on cancel, and also after a successful login when
     * the flag is set.
     */
    public interface SendCallBack {
        void onSendCallBack();
    }

    /**
     * Must run before the dialog is shown, because the cancel button uses `sendCallBack` directly.
     */
    public void setListeners(SendCallBack sendCallBack, Boolean isLoungeorisDining) {
        this.sendCallBack = sendCallBack;
        this.isLoungeorisDining = isLoungeorisDining;
    }
}
