/*
 * Receives the outcome of a PermissionRequest on the main thread as a PermissionResponse.
 */
package com.quarivio.utillib.permissionutils;

public interface PermissionResultCallback {
    void onComplete(PermissionResponse permissionResponse);
}
