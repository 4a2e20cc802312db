/*
 * Full-screen dialog that shows the member's auto-renew state and expiry date, and lets the user
 * toggle auto-renew or open the cancel-subscription dialog. The stored IS_AUTORENEW flag drives
 * both the switch's look and what a tap on vwAutoRenew does. Each auto-renew reply rewrites that
 * flag and repaints the switch. The cancel dialog reports back through onActivityResult with
 * request code 1001. When the subscription flag has dropped to 0, this fragment passes RESULT_OK
 * on to its own target fragment and closes.
 */
package com.elbelix.tgl.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentMembershipDetailBinding;
import com.elbelix.tgl.model.ResponseAutoRenew;
import com.elbelix.tgl.model.ResponseLogin;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.utility.MyPrefs;
import com.quarivio.utillib.AlertPermissionDialog;

public class MembershipDetailFragment extends BaseDialogFragment implements OnApiResponseListner {

    private FragmentMembershipDetailBinding mFragmentMembershipDetailBinding;
    private Button btn_edit_prof;
    private CardView cd_edit_prof;
    private String image_path;
    private ResponseLogin.Data user;
    private Fragment mFragment;
    private AlertPermissionDialog alertdialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentMembershipDetailBinding = DataBindingUtil.inflate(inflater
                , R.layout.fragment_membership_detail, container, false);
        // Logs a screen-view event each time the view is created.
        FreeAnalytics.Tracker(getContext(),"view_profile_screen_init");
        mFragmentMembershipDetailBinding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mFragmentMembershipDetailBinding.tvCancelSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelPurchaseDailogFragment dailogFragment = new CancelPurchaseDailogFragment();
                // Request code 1001 ties the cancel dialog's result to the check in
                // onActivityResult.
                dailogFragment.setTargetFragment(MembershipDetailFragment.this,1001);
                dailogFragment.show(getActivity()
                        .getSupportFragmentManager(), CancelPurchaseDailogFragment.class.getSimpleName());
            }
        });

        // A flag of 1 shows the switch on with a pink thumb. Any other value shows it off with a
        // white thumb.
        if (prefs.getInt(MyPrefs.keys.IS_AUTORENEW) == 1) {
            mFragmentMembershipDetailBinding.switchAutoRenew.setChecked(true);
            mFragmentMembershipDetailBinding.switchAutoRenew.setThumbColorRes(R.color.btnpink);
        } else {
            mFragmentMembershipDetailBinding.switchAutoRenew.setChecked(false);
            mFragmentMembershipDetailBinding.switchAutoRenew.setThumbColorRes(R.color.white);
        }

        // Shows the stored renewal date text exactly as saved.
        mFragmentMembershipDetailBinding.frgTvExpDate.setText(prefs.get(MyPrefs.keys.AUTORENEW_DATE));

        return mFragmentMembershipDetailBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Taps are handled on vwAutoRenew rather than on the switch. When the flag is 1, a
        // confirmation dialog comes first; otherwise a request to turn auto-renew on (value 1) is
        // sent right away.
        mFragmentMembershipDetailBinding.vwAutoRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prefs.getInt(MyPrefs.keys.IS_AUTORENEW) == 1) {
                    alertdialog = new AlertPermissionDialog();
                    alertdialog.setMessage("Are you sure you want to stop auto renewable?");
                    alertdialog.setOkClickListener("Okay", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            /*Auto renew 1 and 0 */
                            showDialog();
                            // Sends the inverse of the switch state. With the switch checked, as
                            // it is whenever the flag is 1, this asks for 0. The confirmation
                            // dialog stays open until the reply arrives.
                            getApiTask().getAutoRenew(!mFragmentMembershipDetailBinding.switchAutoRenew.isChecked() ? 1 : 0, MembershipDetailFragment.this);
                        }
                    });
                    alertdialog.setCancleClickListener("Cancel", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertdialog.dismiss();
                        }
                    });
                    alertdialog.show();
                } else {
                    showDialog();
                    getApiTask().getAutoRenew(1, MembershipDetailFragment.this);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Matching the parent in both directions makes the dialog fill the screen.
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

        }
    }

    @Override
    public void onResponseComplete(Object object, int APIcode) {
        dismissDialog();
        // 139: auto renew request
        if (APIcode == 139) {
            // The cast expects code 139 to carry a ResponseAutoRenew. The server's is_autorenew
            // value is stored first and then read back, so the switch and the preference always
            // agree.
            ResponseAutoRenew mResponseAutoRenew = (ResponseAutoRenew) object;
            prefs.setInt(MyPrefs.keys.IS_AUTORENEW, mResponseAutoRenew.data.is_autorenew);
            if (prefs.getInt(MyPrefs.keys.IS_AUTORENEW) == 1) {
                mFragmentMembershipDetailBinding.switchAutoRenew.setChecked(true);
                mFragmentMembershipDetailBinding.switchAutoRenew.setThumbColorRes(R.color.btnpink);
            } else {
                mFragmentMembershipDetailBinding.switchAutoRenew.setChecked(false);
                mFragmentMembershipDetailBinding.switchAutoRenew.setThumbColorRes(R.color.white);
            }
            // On the direct turn-on path alertdialog may be null or still hold an earlier dialog,
            // hence the null check.
            if (alertdialog != null)
                alertdialog.dismiss();
        }
    }

    @Override
    public void onResponseError(String errMessage, int APIcode) {
        // Hides the progress dialog first. A null message shows no toast but is still logged.
        dismissDialog();
        if (errMessage != null)
            if (mFragmentMembershipDetailBinding.getRoot() != null)
                Toast.makeText(getActivity(), "" + errMessage, Toast.LENGTH_SHORT).show();

        Log.i("TAG1", "" + errMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only to the cancel dialog's code. If IS_SUBSCRIBE is still non-zero, the
        // membership screen stays open.
        if(requestCode==1001){
            if(prefs.getInt(MyPrefs.keys.IS_SUBSCRIBE)==0) {
                Intent intent = new Intent();
                // Forwards the cancellation, with an empty intent, to the fragment that opened
                // this one before closing.
                getTargetFragment().onActivityResult(1001, Activity.RESULT_OK, intent);
                dismiss();
            }
        }
    }
}
