/*
 * Shows the signed-in user's profile as a full-screen dialog, built from the user record stored in
 * prefs. It offers edit, change-password, social-link, membership and logout actions. On creation
 * it requests the subscription status, and server replies arrive in onResponseComplete keyed by
 * request code: the subscription reply refreshes the stored flags and the membership row, and the
 * logout reply clears prefs and restarts at the login screen. setUserData re-reads the profile
 * fields on creation, on resume and whenever the edit dialog calls onProfileUpdate. A caller
 * registered through setListeners is told when the dialog is dismissed.
 */
package com.elbelix.tgl.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.ChangepasswordActivity;
import com.elbelix.tgl.activity.LoginActivity;
import com.elbelix.tgl.activity.WebViewActivity;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentProfileBinding;
import com.elbelix.tgl.interfaces.OnProfileUpdateListener;
import com.elbelix.tgl.model.ResponseGetSubscribe;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.model.ResponseLogout;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.utility.MyPrefs;
import com.elbelix.tgl.utility.Utility;

public class ProfileFragment extends BaseDialogFragment implements OnApiResponseListner, OnProfileUpdateListener {
    /**
     * Optional callback from setListeners; it may stay null, so onDismiss checks it before use.
     */
    ProfileClosed profileClosed;
    private Fragment mFragment;
    private FragmentProfileBinding mFragmentProfileBinding;
    private Button btn_edit_prof;
    private CardView cd_edit_prof;
    private String image_path;
     /**
      * Cached stored user, refreshed by every setUserData call; null when no user record is
      * stored. The social-link click handlers read their links from it.
      */
     private ResponseLogin.Data user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // Records an analytics event each time the view is created.
        FreeAnalytics.Tracker(getContext(), "view_profile_screen_init");
        // The change-password button and its view are hidden when ISENABLECHANGEPASSWORD is true
        // and shown when it is false.
        mFragmentProfileBinding.frgBtnChangepassword.setVisibility(prefs.getBoolean(MyPrefs.keys.ISENABLECHANGEPASSWORD) ? View.GONE : View.VISIBLE);
        mFragmentProfileBinding.frgViewChangepassword.setVisibility(prefs.getBoolean(MyPrefs.keys.ISENABLECHANGEPASSWORD) ? View.GONE : View.VISIBLE);
        setUserData();

        mFragmentProfileBinding.actTvTitle.setText("Profile");
        // The reply arrives later in onResponseComplete under code 138. Until then the check below
        // uses the last stored IS_SUBSCRIBE value, so the row reflects the previous known state.
        getApiTask().getSubscription(prefs.get(MyPrefs.keys.USER_ID), this);
       // Only the value 1 shows the membership row and its view; any other value, including an
       // unset one, hides both.
       if (prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 1) {
            mFragmentProfileBinding.llMembership.setVisibility(View.VISIBLE);
            mFragmentProfileBinding.vwMembership.setVisibility(View.VISIBLE);
        } else {
            mFragmentProfileBinding.llMembership.setVisibility(View.GONE);
            mFragmentProfileBinding.vwMembership.setVisibility(View.GONE);
        }
        mFragmentProfileBinding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mFragmentProfileBinding.llMembership.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MembershipDetailFragment fragment = new MembershipDetailFragment();
                // Request code 1001 matches the check in onActivityResult, which re-reads
                // IS_SUBSCRIBE when a result with this code is delivered back to this fragment.
                fragment.setTargetFragment(ProfileFragment.this, 1001);
                fragment.show(getActivity().getSupportFragmentManager(), MembershipDetailFragment.class.getSimpleName());
            }
        });
        mFragmentProfileBinding.frgBtnEditprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditProfileFragment editProfileFragment = new EditProfileFragment();
                // Registering this fragment means onProfileUpdate reloads the shown fields once
                // the edit dialog reports a change.
                editProfileFragment.setOnProfileUpdateListener(ProfileFragment.this);
                editProfileFragment.show(getChildFragmentManager(), EditProfileFragment.class.getSimpleName());
            }
        });

        mFragmentProfileBinding.frgBtnChangepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is taken from a static flag on BaseAppCompactActivity rather than
                // queried here.
                if (BaseAppCompactActivity.isInternet) {
                    Intent intent = new Intent(getActivity(), ChangepasswordActivity.class);
                    startActivity(intent);
                } else {
                    Snackbar.make(view, "Please Check Your Internet Connection", Snackbar.LENGTH_LONG).show();
                }
            }
        });
        mFragmentProfileBinding.frgIvFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A link counts as missing when it is null or empty. Otherwise WebViewActivity
                // opens with a media_type of facebook and the stored link.
                if (user.facebook_link != null && !user.facebook_link.equals("")) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("media_type", "facebook");
                    intent.putExtra("media_profile_link", user.facebook_link);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "You doesn't linked your Facebook account yet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mFragmentProfileBinding.frgIvTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same check and extras as the Facebook handler, with media_type twitter.
                if (user.twitter_link != null && !user.twitter_link.equals("")) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("media_type", "twitter");
                    intent.putExtra("media_profile_link", user.twitter_link);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "You doesn't linked your Twitter account yet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mFragmentProfileBinding.frgIvLinkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same check and extras as the Facebook handler, with media_type linkedin.
                if (user.linkedin_link != null && !user.linkedin_link.equals("")) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("media_type", "linkedin");
                    intent.putExtra("media_profile_link", user.linkedin_link);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "You doesn't linked your LinkedIn account yet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mFragmentProfileBinding.frgBtnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
                getApiTask().doLogout(ProfileFragment.this);
                // The button stays unclickable until onResponseComplete or onResponseError
                // re-enables it, so repeated taps send only one logout request.
                mFragmentProfileBinding.frgBtnLogout.setClickable(false);
            }
        });
        return mFragmentProfileBinding.getRoot();
    }

    public void setListeners(ProfileClosed profileClosed) {
        this.profileClosed = profileClosed;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onResponseComplete(Object object, int requestCode) {
        // Every reply, whatever its request code, hides the progress dialog and re-enables logout.
        dismissDialog();
        mFragmentProfileBinding.frgBtnLogout.setClickable(true);
        if (requestCode == RequestCode.LOGOUT && object != null) {
            ResponseLogout responseLogout = (ResponseLogout) object;
            // Stored preferences are reset before the login screen opens.
            prefs.reset();
            Intent mainIntent = new Intent(getActivity(), LoginActivity.class);
            // CLEAR_TOP together with finishAffinity finishes this activity and those below it in
            // the task, so back cannot return to the profile.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            getActivity().finishAffinity();
        }
        // Replies with code 138 are cast to ResponseGetSubscribe, the reply type of the
        // getSubscription call made in onCreateView.
        if (requestCode == 138 && object != null) {
            ResponseGetSubscribe responseGetSubscribe = (ResponseGetSubscribe) object;
            // Both flags are stored first, and the row is then toggled from the stored value. For
            // example, is_subscribe 1 shows the row and 0 hides it.
            prefs.setInt(MyPrefs.keys.IS_SUBSCRIBE, responseGetSubscribe.data.is_subscribe);
            prefs.setInt(MyPrefs.keys.IS_AUTORENEW, responseGetSubscribe.data.is_autorenew);
            if (prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 1) {
                mFragmentProfileBinding.llMembership.setVisibility(View.VISIBLE);
                mFragmentProfileBinding.vwMembership.setVisibility(View.VISIBLE);
            } else {
                mFragmentProfileBinding.llMembership.setVisibility(View.GONE);
                mFragmentProfileBinding.vwMembership.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        dismissDialog();
        mFragmentProfileBinding.frgBtnLogout.setClickable(true);
        // The toast appears only when a message was supplied.
        if (null != errorMessage && null != mFragmentProfileBinding.getRoot()) {
            Toast.makeText(getActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
        }
        Log.i("TAG1", errorMessage);
    }

    public void setUserData() {
        // When no user is stored, nothing on screen changes and user becomes null.
        user = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
        if (user != null) {
            // Any non-empty profile_photo triggers loading, but the image itself comes from the
            // separately stored IMAGE_PATH value.
            if (user.getProfile_photo().length() > 0) {
                Utility.imageloader(getActivity(), prefs.get(MyPrefs.keys.IMAGE_PATH), mFragmentProfileBinding.frgIvProfilePicture);
            }
            mFragmentProfileBinding.frgTvMembername.setText(user.getFull_name());
            mFragmentProfileBinding.frgTvMemberemail.setText(user.getEmail());
            // The contact row is hidden when the number is null or empty.
            if (null != user.contact_no && user.contact_no.length() > 0) {
                mFragmentProfileBinding.frgTvMembercontactno.setText(user.getContact_no());
                mFragmentProfileBinding.frgTvMembercontactno.setVisibility(View.VISIBLE);
            } else {
                mFragmentProfileBinding.frgTvMembercontactno.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume makes changes saved to the stored user while this dialog was
        // in the background appear on return.
        setUserData();
    }

    @Override
    public void onProfileUpdate() {
        setUserData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored.
        if (requestCode == 1001) {
            if (prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE) == 1) {
                mFragmentProfileBinding.llMembership.setVisibility(View.VISIBLE);
                mFragmentProfileBinding.vwMembership.setVisibility(View.VISIBLE);
            } else {
                mFragmentProfileBinding.llMembership.setVisibility(View.GONE);
                mFragmentProfileBinding.vwMembership.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is notified after the base class handles the dismissal.
        if (profileClosed != null)
            profileClosed.onProfileClosed();
    }

    /**
     * Implemented by callers that need to know when the profile dialog has closed.
     */
    public interface ProfileClosed {
        void onProfileClosed();
    }


}
