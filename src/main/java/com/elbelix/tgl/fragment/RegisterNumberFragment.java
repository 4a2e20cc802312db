/*
 * Asks the user for a phone number in a dialog and stores it on the server for the saved user.
 * Submit checks for non-empty input and connectivity, then shows progress and calls
 * storeMobileNumber. Both API callbacks hide the progress dialog and re-enable submit. A success
 * reply copies the number into the stored user, sets the PHONENUMBER flag and closes the dialog.
 * An EDIT_PROFILE reply instead stores the returned user and renewal date, and closes only on one
 * exact message.
 */
package com.elbelix.tgl.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentRegisterNumberBinding;
import com.elbelix.tgl.model.ResponseEditProfile;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.model.UpdateContact;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;

public class RegisterNumberFragment extends BaseDialogFragment implements OnApiResponseListner {
    private FragmentRegisterNumberBinding mFragmentRegisterNumberBinding;
    /**
     * Loaded when the view is created; its id is sent with the number, and it is reloaded from
     * prefs before the success update.
     */
    private ResponseLogin.Data users;

    public RegisterNumberFragment() {

    }

    @SuppressLint("ValidFragment")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        users = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
        mFragmentRegisterNumberBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_number, container, false);
        mFragmentRegisterNumberBinding.frgIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        mFragmentRegisterNumberBinding.frgBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only an empty field is rejected; whitespace passes, so "  " has length 2 and
                    // is sent.
                    if (mFragmentRegisterNumberBinding.frgEdPhone.getText().toString().length() > 0) {
                        // Submit is disabled before the request, and every path that stops waiting
                        // (offline, reply, error) enables it again.
                        mFragmentRegisterNumberBinding.frgBtnSubmit.setClickable(false);
                        showDialog();
                        if (isNetworkConnected()) {
                            callMobileNumberApi();

                        } else {
                            dismissDialog();
                            mFragmentRegisterNumberBinding.frgBtnSubmit.setClickable(true);
                            Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        Toast.makeText(getActivity(), "Please Enter the Number", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return mFragmentRegisterNumberBinding.getRoot();
    }


    /**
     * Treats the device as online whenever an active network is reported.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    private void editApiCall() {
        getApiTask().doEditionContact(mFragmentRegisterNumberBinding.frgEdPhone.getText().toString(), this);
    }

    private void callMobileNumberApi() {
        // The id comes from the user loaded in onCreateView, and the number is the raw field text.
        getApiTask().storeMobileNumber(users.getId(),mFragmentRegisterNumberBinding.frgEdPhone.getText().toString(), this);

    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Unlike the full-screen dialogs, this one spans the width but wraps its height to
                // the content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseComplete(Object object, int requestCode) {
        dismissDialog();
        mFragmentRegisterNumberBinding.frgBtnSubmit.setClickable(true);
        // Both branches ignore a null reply after re-enabling submit.
        if (requestCode == RequestCode.EDIT_PROFILE) {
            if (object != null) {
                ResponseEditProfile editProfile = (ResponseEditProfile) object;
                prefs.set(MyPrefs.keys.USER, editProfile.getData());
                prefs.set(MyPrefs.keys.AUTORENEW_DATE,editProfile.getData().getRenewal_date());
                // The comparison is exact and case-sensitive. Any other message leaves the dialog
                // open, with the returned data already stored.
                if("profile updated successfully.".equals(editProfile.getMessage()))
                dismissAllowingStateLoss();

            }
        }else  if (requestCode == RequestCode.STORE_MOBILE) {
            if (object != null) {
                UpdateContact updateContact = (UpdateContact) object;
                // Matched ignoring case, so "SUCCESS" also closes the dialog. Any other message
                // leaves it open without feedback.
                if(updateContact.getMessage().equalsIgnoreCase("success")) {
                    // The latest stored user is re-read so only contact_no changes and other
                    // updates saved since view creation are kept.
                    users = prefs.get(MyPrefs.keys.USER, ResponseLogin.Data.class);
                    users.setContact_no(mFragmentRegisterNumberBinding.frgEdPhone.getText().toString());
                    prefs.set(MyPrefs.keys.USER, users);
                    prefs.setBoolean(MyPrefs.keys.PHONENUMBER,true);
                    // dismissAllowingStateLoss lets the dialog close even when the reply arrives
                    // after the host's state was saved.
                    dismissAllowingStateLoss();
                }
            }
        }

    }

    @Override
    public void onResponseError(String errorMessage, int mRequestCode) {
        dismissDialog();
        mFragmentRegisterNumberBinding.frgBtnSubmit.setClickable(true);
        // The toast appears only when a message was supplied.
        if (null != errorMessage && null != mFragmentRegisterNumberBinding.getRoot()) {
            Toast.makeText(getActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
        }

    }
}
