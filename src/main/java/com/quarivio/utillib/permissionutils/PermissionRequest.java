/*
 * Starts PermissionActivity with the permissions and request code, and turns its reply into a
 * PermissionResponse for the callback.
 */
package com.quarivio.utillib.permissionutils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.os.ResultReceiver;

public class PermissionRequest {
    private Context context;
    private String[] permissions;
    private int requestCode;

    public PermissionRequest(Context context, String[] permissions, int requestCode) {
        this.context = context;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public void enqueue(final PermissionResultCallback callback) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("permissions", permissions);
        intent.putExtra("request_code", requestCode);
        // Bound to the main looper, so the callback runs on the main thread whatever thread called
        // enqueue.
        intent.putExtra("result_receiver", new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                callback.onComplete(new PermissionResponse(resultData.getIntArray("grant_result")));
            }
        });
        // Needed when context is not an activity, since starting an activity from such a context
        // requires the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
