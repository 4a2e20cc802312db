/*
 * Shows a full-width subscription dialog that offers the Stripe payment screen or a cancel button.
 * Both paths end by calling the owner's SendCallBack and dismissing the dialog. The payment path
 * does this once the payment activity returns RESULT_OK or RESULT_CANCELED. The owner must
 * register the callback through setListeners before the user taps anything, because the callback
 * is called without a null check.
 */
package com.elbelix.tgl.fragment;

import android.app.Activity;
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
import com.elbelix.tgl.activity.PaymentStripeActivity;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentInAppPurchaseDailogBinding;

public class InAppPurchaseDailogFragment extends BaseDialogFragment{

    private FragmentInAppPurchaseDailogBinding mBinding;
    /**
     * Lets the owner react after the dialog closes. The dialog does not say whether payment
     * succeeded.
     */
    public interface SendCallBack {

        void onSendCallBack();
    }

    SendCallBack sendCallBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setting databinding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_in_app_purchase_dailog, container, false);

        mBinding.frgTvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),PaymentStripeActivity.class);
                // The result comes back to this fragment's onActivityResult under request code
                // 1001.
                startActivityForResult(intent,1001);
            }
        });

        mBinding.frgIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner is notified before the dialog is dismissed.
                sendCallBack.onSendCallBack();
                dismiss();
            }
        });

        return mBinding.getRoot();
    }

    private void handleError(String errorMsg){
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_LONG).show();
    }
    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * Must be called before the dialog is shown, since every close path calls the callback
     * directly.
     */
    public void setListeners(SendCallBack callBack) {
        this.sendCallBack = callBack;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any result that comes back to this fragment is
        // handled the same way. Result codes other than OK and CANCELED leave the dialog open.
        if (resultCode==Activity.RESULT_OK){
            sendCallBack.onSendCallBack();
            dismiss();
        }
        if (resultCode==Activity.RESULT_CANCELED){
            sendCallBack.onSendCallBack();
            dismiss();
        }
    }
}
