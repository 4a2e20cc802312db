/*
 * Shows a full-width dialog where the user submits a name, phone number and budget for an
 * exclusive deal. Submit runs only when the app-wide internet flag is set and all three fields are
 * non-empty. The submit button is made unclickable while the request runs, and both the success
 * and error callbacks make it clickable again. The dialog closes only when the server returns one
 * exact success message. Any other message is shown as a toast and leaves the form open for
 * another try.
 */
package com.elbelix.tgl.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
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
import com.elbelix.tgl.databinding.FragmentExclusiveDealsBinding;
import com.elbelix.tgl.model.ResponseExclusiveDeals;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;

import retrofit2.Call;

public class ExclusiveDealsFragment extends BaseDialogFragment implements OnApiResponseListner {

    private FragmentExclusiveDealsBinding mFragmentExclusiveDealsBinding;
    private Call exclusiveDealapi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate because it has to be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mFragmentExclusiveDealsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exclusive_deals, container, false);

        mFragmentExclusiveDealsBinding.frgBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads a static connectivity flag kept by the base activity instead of querying
                // the network here.
                if (BaseAppCompactActivity.isInternet) {
                    if (checkValidation(view)) {
                        exclusiveDealApiCall();
                        // Blocks repeated submits until a success or error callback runs.
                        mFragmentExclusiveDealsBinding.frgBtnSubmit.setClickable(false);
                    }
                } else {
                    Snackbar.make(view, "Please Check Your Internet Connection", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        mFragmentExclusiveDealsBinding.frgIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return mFragmentExclusiveDealsBinding.getRoot();
    }

    /* Checking Validation */
    public boolean checkValidation(View view) {

        // The fields are checked in order: name, then phone, then budget. The first empty one
        // shows its own snackbar and stops the check. Only length is tested, so a field of just
        // spaces counts as filled.
        if (mFragmentExclusiveDealsBinding.frgEdName.getText().toString().length() == 0) {
            Snackbar.make(view, "Please Enter Your Name", Snackbar.LENGTH_LONG).show();
            return false;
        }

        if (mFragmentExclusiveDealsBinding.frgEdPhone.getText().toString().length() == 0) {
            Snackbar.make(view, "Please Enter Your Phone Number", Snackbar.LENGTH_LONG).show();
            return false;
        }

        if (mFragmentExclusiveDealsBinding.frgEdBudget.getText().toString().length() == 0) {
            Snackbar.make(view, "Please Enter Your Budget", Snackbar.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /* Exclusive Deal Api Call */
    public void exclusiveDealApiCall() {
        showDialog();
        // All three values are sent as raw text, exactly as entered.
        exclusiveDealapi = getApiTask().sendExclusiveDealDetail(mFragmentExclusiveDealsBinding.frgEdName.getText().toString(), mFragmentExclusiveDealsBinding.frgEdPhone.getText().toString(), mFragmentExclusiveDealsBinding.frgEdBudget.getText().toString(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Widens the dialog window to the full screen width once it is shown, and keeps its
            // height fitted to the content.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onResponseComplete(Object object, int requestCode) {
        dismissDialog();
        // The button is made clickable again before the result is examined, so the user can retry
        // after a server-side refusal.
        mFragmentExclusiveDealsBinding.frgBtnSubmit.setClickable(true);

        /* Exclusive Deal Api Response */
        if (requestCode == RequestCode.EXCLUSIVE_DEALS && object != null) {
            ResponseExclusiveDeals responseExclusiveDeals = (ResponseExclusiveDeals) object;
            // Success is recognised only by this exact message text. Any other wording, even a
            // small change, is treated as a failure and the dialog stays open.
            if (responseExclusiveDeals.message.equals("Deal submited successfully.")) {
                Toast.makeText(getActivity(), "" + responseExclusiveDeals.message, Toast.LENGTH_SHORT).show();
                // Uses the state-loss-tolerant dismiss so that closing also works if the response
                // arrives after the activity has saved its state.
                dismissAllowingStateLoss();
            } else {
                Toast.makeText(getActivity(), "" + responseExclusiveDeals.message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /* Exclusive Deal Api Error */
    @Override
    public void onResponseError(String errorMessage, int requestcode) {
        dismissDialog();
        mFragmentExclusiveDealsBinding.frgBtnSubmit.setClickable(true);

        if (errorMessage != null) {
            try {
                if (mFragmentExclusiveDealsBinding.getRoot()!=null) {
                    Toast.makeText(getActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {}
        }
    }
}
