/*
 * Base activity that loads the shared preference store when created, rechecks connectivity on
 * create and resume into a static flag, and lazily hands out one API task and one blocking
 * progress dialog per activity. Subclasses pair showDialog with dismissDialog around work, and can
 * open another app's dropoff deep link, with a store page as fallback.
 */
package com.elbelix.tgl.baseclass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elbelix.tgl.retrofit.task.ApiTask;
import com.elbelix.tgl.utility.MyPrefs;

public class BaseAppCompactActivity extends AppCompatActivity {

    /**
     * Static, so it holds the result of whichever activity last ran onCreate or onResume, and it
     * is shared by all activities.
     */
    public static boolean isInternet;
    public MyPrefs prefs;
    private ApiTask apiTask;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = MyPrefs.getInstance(this);
        isInternet = internetConnection();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInternet = internetConnection();
    }

    public ApiTask getApiTask() {
        if (apiTask == null)
            apiTask = new ApiTask();
        return apiTask;
    }

    public void showDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        // The same dialog is reused, and it is not shown while the activity is finishing, so no
        // dialog opens on a closing activity.
        if (!progressDialog.isShowing() && !isFinishing())
            progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public boolean internetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network yields null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void getUberClick(float latitude, float longitude, Activity activity) {
        String appPackageName = "com.ubercab";
        try {
            // Throws NameNotFoundException when the package is missing, which sends control to the
            // store fallback instead of the deep link.
            activity.getPackageManager().getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("uber://?action=setPickup&pickup=my_location&dropoff[latitude]=" + latitude + "&dropoff[longitude]=" + longitude)));
        } catch (PackageManager.NameNotFoundException e) {
            try {
                // Tries the store app first; without a handler for that scheme it falls back to
                // the web store page.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
    }

    public void showSnackBar(View view, String message, int duration) {
        Snackbar.make(view, message, duration).show();
    }
}
