/* Stand-in for com.facebook.FacebookSdk of the Facebook SDK. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * Empty here, unlike the SDK's initialization.
     */
    public static void sdkInitialize(Context context) {
    }

    /** The app only logs this; the stand-in answers the package name in place of a signature hash. */
    public static String getApplicationSignature(Context context) {
        return context.getPackageName();
    }
}
