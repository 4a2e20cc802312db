/*
 * Shows a non-cancelable message dialog with a custom layout on whichever activity is current.
 * register hooks application lifecycle callbacks that keep a static reference to the latest
 * created or resumed activity and drop it when that activity is destroyed, and show builds a
 * Dialog on that activity. Callers set the message and the button texts and listeners first, then
 * call show, and later dismiss.
 */
package com.quarivio.utillib;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertPermissionDialog {

    /**
     * Shared by all instances and changed only by the callbacks from register; it is null before
     * register runs and after the tracked activity is destroyed.
     */
    private static Activity currentActivity;

    private Dialog myDialog;
    private String message;
    private String okText;
    private String cancelText;
    private View.OnClickListener okClickListener;
    private View.OnClickListener cancelClickListener;

    public static Activity get() {
        return currentActivity;
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Set on both create and resume, so returning to an earlier activity makes it
                // current again.
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is the tracked one, so destroying a
                // background activity leaves the current one in place.
                if (currentActivity == activity)
                    currentActivity = null;
            }
        });
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOkClickListener(String okText, View.OnClickListener okClickListener) {
        this.okText = okText;
        this.okClickListener = okClickListener;
    }

    public void setCancleClickListener(String cancelText, View.OnClickListener cancelClickListener) {
        this.cancelText = cancelText;
        this.cancelClickListener = cancelClickListener;
    }

    public void show() {
        // Needs register to have run and an activity to be alive, since the dialog is attached to
        // the tracked activity.
        myDialog = new Dialog(get());
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.dialog_permission);
        // The back key and outside taps do not close it, so only the buttons or dismiss end the
        // dialog.
        myDialog.setCancelable(false);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView dialog_permission_text = myDialog.findViewById(R.id.dialog_permission_text);
        dialog_permission_text.setText(message);

        LinearLayout ok = myDialog.findViewById(R.id.dialog_permission_ll_ok);
        LinearLayout cancel = myDialog.findViewById(R.id.dialog_permission_ll_cancel);
        ((TextView) ok.getChildAt(0)).setText(okText);
        ok.setOnClickListener(okClickListener);
        if (cancelClickListener != null) {
            ((TextView) cancel.getChildAt(0)).setText(cancelText);
            cancel.setOnClickListener(cancelClickListener);
        } else {
            // Without a cancel listener the cancel row is removed from the layout, leaving a
            // single-button dialog.
            cancel.setVisibility(View.GONE);
        }

        myDialog.show();
    }

    public void dismiss() {
        // Does nothing when show was never called.
        if (myDialog != null)
            myDialog.dismiss();
    }
}
