/*
 * Base dialog fragment that picks up the shared preference store on attach and lazily creates one
 * API task and one non-cancelable progress dialog, shown and hidden through showDialog and
 * dismissDialog.
 */
package com.elbelix.tgl.baseclass;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.DialogFragment;

import com.elbelix.tgl.retrofit.task.ApiTask;
import com.elbelix.tgl.utility.MyPrefs;

public class BaseDialogFragment extends DialogFragment {

    public MyPrefs prefs;
    private ApiTask apiTask;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        prefs = MyPrefs.getInstance(context);
    }

    public ApiTask getApiTask() {
        if (apiTask == null)
            apiTask = new ApiTask();
        return apiTask;
    }

    public void showDialog() {
        // Before attach or after detach there is no activity to host the dialog, so the call does
        // nothing.
        if (getActivity() == null)
            return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
