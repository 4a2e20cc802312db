/* Stand-in for com.facebook.appevents.AppEventsLogger of the Facebook SDK: no events leave the device. */
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    public static void activateApp(Context context) {
        Log.d("AppEventsLogger", "activateApp " + context.getPackageName());
    }
}
