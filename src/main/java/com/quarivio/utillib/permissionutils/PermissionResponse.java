/*
 * Wraps the grant results returned by PermissionActivity.
 */
package com.quarivio.utillib.permissionutils;

import android.content.pm.PackageManager;

public class PermissionResponse {
    private final int[] grantResults;

    public PermissionResponse(int[] grantResults) {
        this.grantResults = grantResults;
    }

    public boolean isAllGranted() {
        // A null or empty result, as when the request was interrupted, counts as not granted, so
        // true needs at least one grant and no denial.
        if (grantResults == null || grantResults.length == 0)
            return false;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }
}
