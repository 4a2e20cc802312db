/*
 * Shows a full-width dialog where the user picks a reason for cancelling a subscription, can type
 * more detail, and sends both to the cancel endpoint. Reasons come from a fixed two-item list in a
 * RecyclerView that opens and closes when the reason row is tapped; picking one writes it into
 * tvReason and hides the list. The cancel button opens a progress dialog and calls
 * getcancel_subscription with this fragment as listener. Both response callbacks close that
 * dialog. On success the subscription flag is cleared and the target fragment is told through its
 * onActivityResult.
 */
package com.elbelix.tgl.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.ReasonAdapter;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentCancelPurchaseDailogBinding;
import com.elbelix.tgl.model.ResponseCancelSubscription;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.utility.MyPrefs;

import java.util.ArrayList;

public class CancelPurchaseDailogFragment extends BaseDialogFragment implements OnApiResponseListner {

    FragmentCancelPurchaseDailogBinding mBinding;
    /**
     * Reason strings shown in the list, filled in onActivityCreated.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    private ReasonAdapter mReasonAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle ( STYLE_NORMAL, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        mBinding = DataBindingUtil.inflate ( inflater, R.layout.fragment_cancel_purchase_dailog, container, false );
        return mBinding.getRoot ();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated ( savedInstanceState );
        arrayList.add ( "Lack of Use" );
        arrayList.add ( "Other" );
        mBinding.rvReason.setItemAnimator ( new DefaultItemAnimator () );
        mBinding.rvReason.setNestedScrollingEnabled (false);
        ReasonAdapter mReasonAdapter = new ReasonAdapter ( getActivity (), arrayList, new ReasonAdapter.TableClickListener() {
            @Override
            public void onTableClicked(String paymentReason) {
                // The chosen text becomes the reason sent at the cancel click; hiding the list
                // mirrors the toggle on flReason.
                mBinding.tvReason.setText(paymentReason);

                if(mBinding.rvReason.getVisibility () == View.VISIBLE){
                    mBinding.rvReason.setVisibility(View.GONE);
                }
            }
        } );
        mBinding.rvReason.setAdapter ( mReasonAdapter );
        // Posted so actScroll is redrawn after the list has been laid out with its adapter.
        mBinding.rvReason.post ( new Runnable() {
            @Override
            public void run() {
                mBinding.actScroll.invalidate ();
            }
        } );

        mBinding.frgTvCancel.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only "Other", in any letter case, needs typed detail; any other reason may go
                // with an empty edReason. Example: tvReason "Other" and empty detail shows the
                // snackbar and sends nothing.
                if(mBinding.tvReason.getText().toString ().toLowerCase ().equals ( "other" ) && mBinding.edReason.getText ().toString ().length () == 0 ){
                    Snackbar.make ( view,"Please enter the reason",Snackbar.LENGTH_LONG ).show ();
                }
                else {
                    // The progress dialog opened here is closed in both onResponseComplete and
                    // onResponseError.
                    showDialog ();
                    getApiTask ().getcancel_subscription ( mBinding.tvReason.getText ().toString (),mBinding.edReason.getText ().toString (),CancelPurchaseDailogFragment.this );
                }




            }
        } );


        mBinding.frgIvCancel.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss ();
            }
        } );

        mBinding.flReason.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("OkHttp","Clicked");

                // Toggles the list: GONE becomes VISIBLE and VISIBLE becomes GONE; INVISIBLE is
                // left unchanged.
                if(mBinding.rvReason.getVisibility() == View.GONE){
                    mBinding.rvReason.setVisibility(View.VISIBLE);

                }else if(mBinding.rvReason.getVisibility() == View.VISIBLE){
                    mBinding.rvReason.setVisibility(View.GONE);
                }
            }
        } );
    }

    @Override
    public void onStart() {
        super.onStart ();
        Dialog dialog = getDialog();
        if(dialog != null)
        {
            // Width stretches to the screen and height wraps the content; done in onStart because
            // the dialog's window exists by then.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);}

    }

    @Override
    public void onResponseComplete(Object object, int requestCode) {
        dismissDialog ();
        // Only request code 140 is handled; any other code just closes the progress dialog.
        if (requestCode == 140){
            ResponseCancelSubscription responseCancelSubscription = (ResponseCancelSubscription) object;
             // IS_SUBSCRIBE is set to 0 before the toast and the callback, so anything reading the
             // preference while handling the result sees the cleared flag.
             prefs.setInt ( MyPrefs.keys.IS_SUBSCRIBE,0 );
            Toast.makeText ( getActivity (),responseCancelSubscription.message,Toast.LENGTH_SHORT ).show ();
            Intent intent=new Intent();
            // Calls the target fragment's onActivityResult directly with 1001 and RESULT_OK;
            // whoever shows this dialog must have set a target fragment, or this throws a
            // NullPointerException.
            getTargetFragment().onActivityResult(1001,Activity.RESULT_OK,intent);
            dismiss ();

        }
    }

    @Override
    public void onResponseError(String errormsg, int requestCode) {
        dismissDialog ();
        // The toast appears only for a non-null message, while the log line below records every
        // error, null included.
        if (errormsg != null && mBinding.getRoot () != null) {

            Toast.makeText ( getActivity (), "" + errormsg, Toast.LENGTH_SHORT ).show ();
        }
        Log.i ( "TAG1", "" + errormsg );
    }
}
