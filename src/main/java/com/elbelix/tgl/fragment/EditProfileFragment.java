/*
 * Full-screen dialog where the signed-in member edits their profile, changes their photo and links
 * a Facebook account. onCreateView inflates the layout, initialises the Facebook SDK and clears
 * any existing Facebook session, fills the fields from the user stored in prefs, and wires every
 * click. Saving checks the connectivity flag and the name field, sends either a photo upload or a
 * text-only edit, and keeps the save button disabled until a response arrives. Linking goes from
 * the link button to a hidden Facebook login button, then to a Graph request for the account's id
 * and name, then to a social-link API call. Both API calls return through onResponseComplete or
 * onResponseError, which tell them apart by request code, restore the progress dialog and save
 * button, and then store, display or dismiss.
 */
package com.elbelix.tgl.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentEditProfileBinding;
import com.elbelix.tgl.interfaces.OnProfileUpdateListener;
import com.elbelix.tgl.model.ResponseEditProfile;
import com.elbelix.tgl.model.ResponseLinkSocial;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;
import com.elbelix.tgl.utility.Utility;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.quarivio.utillib.UtilLib;
import com.quarivio.utillib.imagechooser.ChooseType;
import com.quarivio.utillib.imagechooser.OnImageChooserListener;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileFragment extends BaseDialogFragment implements OnApiResponseListner {
    /**
     * The Facebook login callback registered on the login button only fires after
     * callbackManager.onActivityResult receives the login result; this class never calls it, and
     * the field is public.
     */
    public CallbackManager callbackManager;
    private FragmentEditProfileBinding mFragmentEditProfileBinding;
    private OnProfileUpdateListener onProfileUpdateListener;
    /**
     * Snapshot of the stored member; it is reloaded from prefs after a successful edit, and its id
     * is sent with social link requests.
     */
    private ResponseLogin.Data user;
    /**
     * Stays null until a photo is picked; whether it is set decides which edit request
     * editProfileApiCall sends.
     */
    private String image_path;

    public void setOnProfileUpdateListener(OnProfileUpdateListener onProfileUpdateListener) {
        this.onProfileUpdateListener = onProfileUpdateListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentEditProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);

        // The SDK must be initialised before the callback manager and login button are used.
        // Logging out first means the hidden login button always starts a fresh login instead of
        // offering to log out.
        FacebookSdk.sdkInitialize(getActivity());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logOut();

        // Needs the binding, so it can only run after the inflate above.
        setUserData();

        mFragmentEditProfileBinding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mFragmentEditProfileBinding.frgTvChangePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A picked path is kept only when non-null, and the preview is decoded straight
                // from that file.
                UtilLib.getPhoto(getActivity(), ChooseType.REQUEST_ANY).enqueue(new OnImageChooserListener() {
                    @Override
                    public void onImageChoose(String path) {
                        if (path != null) {
                            image_path = path;
                            mFragmentEditProfileBinding.frgIvProfilePicture.setImageBitmap(BitmapFactory.decodeFile(path));
                        }
                    }
                });
            }
        });

        mFragmentEditProfileBinding.frgBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isInternet is a static flag owned by the base activity; when it is false nothing
                // is sent and only the snackbar shows.
                if (BaseAppCompactActivity.isInternet) {
                    if (checkValidation(view)) {
                        editProfileApiCall();
                        // The button stays unclickable until onResponseComplete or onResponseError
                        // re-enables it, so a second tap cannot send a duplicate edit while one is
                        // pending.
                        mFragmentEditProfileBinding.frgBtnSave.setClickable(false);
                    }
                } else {
                    Snackbar.make(view, "Please Check Your Internet Connection", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        mFragmentEditProfileBinding.loginButton.setReadPermissions("public_profile email");

        mFragmentEditProfileBinding.frgBtnLinkFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards to the login button so the link button reuses its Facebook login flow
                // and the callback registered below.
                mFragmentEditProfileBinding.loginButton.performClick();
            }
        });

        mFragmentEditProfileBinding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The profile is requested only when a current access token exists after login; a
                // cancelled login does nothing.
                if (AccessToken.getCurrentAccessToken() != null)
                    RequestData();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                // Prefixing with "" turns a null message into the text "null" instead of throwing.
                Toast.makeText(getActivity(), "" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        return mFragmentEditProfileBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Resized after super.onStart, once the dialog's window exists, so the dialog fills
            // the screen; when hosted without a dialog, getDialog returns null and this is
            // skipped.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setUserData() {
        // Returns null when no user is stored, and the fields are then left empty.
        user = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
        if (user != null) {
            // The picture is loaded from the separately stored IMAGE_PATH, and only when the
            // member's profile_photo is non-empty.
            if (user.getProfile_photo().length() > 0) {
                Utility.imageloader(getActivity(), prefs.get(MyPrefs.keys.IMAGE_PATH), mFragmentEditProfileBinding.frgIvProfilePicture);
            }
            mFragmentEditProfileBinding.frgEdName.setText(user.getFull_name());
            mFragmentEditProfileBinding.frgEdContact.setText(user.getContact_no());
            mFragmentEditProfileBinding.frgEdFacebook.setText(user.facebook_link);
            mFragmentEditProfileBinding.frgEdTwitter.setText(user.twitter_link);
            mFragmentEditProfileBinding.frgEdLinkedin.setText(user.linkedin_link);
        }
    }

    public boolean checkValidation(View view) {
        // Only the name is required, and only its length is checked, so a name of two spaces has
        // length 2 and passes.
        if (mFragmentEditProfileBinding.frgEdName.getText().toString().length() == 0) {
            Snackbar.make(view, "Please Enter Your Name", Snackbar.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    public void editProfileApiCall() {
        showDialog();
        String name = mFragmentEditProfileBinding.frgEdName.getText().toString();
        String contact = mFragmentEditProfileBinding.frgEdContact.getText().toString();
        String facebook = mFragmentEditProfileBinding.frgEdFacebook.getText().toString();
        String twitter = mFragmentEditProfileBinding.frgEdTwitter.getText().toString();
        String linkedin = mFragmentEditProfileBinding.frgEdLinkedin.getText().toString();
        // With a newly picked photo its file path is sent with the five text values; otherwise
        // doEditionWithImageUrl receives only the text values.
        if (image_path != null) {
            getApiTask().doEdition(name, contact, facebook, twitter, linkedin, image_path, this);
        } else {
            getApiTask().doEditionWithImageUrl(name, contact, facebook, twitter, linkedin, this);
        }
    }

    public void RequestData() {
        // The callback reads id and name from the response JSON; if either is missing, getString
        // throws, the exception is printed, and no link request is sent. The email field requested
        // below is not read.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                JSONObject json = response.getJSONObject();
                if (json != null) {
                    try {
                        socialLinkApiCall(json.getString("id"), json.getString("name"));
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

    /**
     * Set when a link request starts and read when its response arrives, to build the profile
     * address written into the Facebook field.
     */
    private String facebook_id;

    public void socialLinkApiCall(String mfbId, String mName) {
        facebook_id = mfbId;
        showDialog();
        // Sends the stored member's id, the Facebook display name, the provider "facebook", a
        // large-picture address built from the Facebook id, and the id itself.
        getApiTask().doSocialLink(String.valueOf(user.getId()), mName, "facebook", "https://graph.facebook.com/" + mfbId + "/picture?type=large", mfbId, this);
    }

    @Override
    public void onResponseComplete(Object object, int requestCode) {
        // Runs for every request code, so the progress dialog and save button are restored even
        // when the object is null.
        dismissDialog();
        mFragmentEditProfileBinding.frgBtnSave.setClickable(true);

        if (requestCode == RequestCode.EDIT_PROFILE && object != null) {
            ResponseEditProfile editProfile = (ResponseEditProfile) object;
            // The returned data is stored as the user and read back as ResponseLogin.Data, so the
            // values copied below come from the stored copy. PHONENUMBER becomes true whenever
            // contact_no is non-null, even if it is an empty string.
            prefs.set(MyPrefs.keys.USER, editProfile.getData());
            user = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
            prefs.set(MyPrefs.keys.IMAGE_PATH, user.profile_photo);
            prefs.set(MyPrefs.keys.USER_NAME, user.getFull_name());
            prefs.set(MyPrefs.keys.FACEBOOK, user.getFacebook());
            prefs.set(MyPrefs.keys.LINKEDIN, user.getLinkedin());
            prefs.set(MyPrefs.keys.TWITTER, user.getTwitter());
            prefs.set(MyPrefs.keys.AUTORENEW_DATE, editProfile.getData().getRenewal_date());
            prefs.setBoolean(MyPrefs.keys.PHONENUMBER, user.contact_no != null);
            Toast.makeText(getActivity(), "" + editProfile.getMessage(), Toast.LENGTH_SHORT).show();
            // The listener is called before the dialog closes, so the caller can refresh its own
            // screen from the updated prefs.
            onProfileUpdateListener.onProfileUpdate();
            dismiss();
        }

        if (requestCode == RequestCode.LINK_SOCIAL && object != null) {
            ResponseLinkSocial responseLinkSocial = (ResponseLinkSocial) object;
            // Only the on-screen field changes here; nothing is written to prefs until the member
            // saves the profile.
            mFragmentEditProfileBinding.frgEdFacebook.setText("https://www.facebook.com/" + facebook_id);
            Toast.makeText(getActivity(), "" + responseLinkSocial.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        dismissDialog();
        mFragmentEditProfileBinding.frgBtnSave.setClickable(true);
        // Only non-null messages are shown; the dialog and save button are restored whatever the
        // message.
        if (null != errorMessage && null != mFragmentEditProfileBinding.getRoot()) {
            Toast.makeText(getActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
