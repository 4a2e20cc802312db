/*
 * Short-lived activity that asks for the permissions named in its intent, hands the grant results
 * back through the ResultReceiver from the same intent, and then finishes.
 */
package com.quarivio.utillib.permissionutils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.os.ResultReceiver;

public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after recreation so that the request is not shown twice.
        if (savedInstanceState == null)
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permissions"), getIntent().getIntExtra("request_code", 0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ResultReceiver resultReceiver = getIntent().getParcelableExtra("result_receiver");
        Bundle bundle = new Bundle();
        bundle.putIntArray("grant_result", grantResults);
        // The request code goes back as the result code, and the results go under grant_result,
        // the key that PermissionRequest reads.
        resultReceiver.send(requestCode, bundle);
        finish();
    }
}
