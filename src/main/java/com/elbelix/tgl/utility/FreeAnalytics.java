/*
 * Tracker writes only the event text to the debug log under the tag FreeAnalytics; the context
 * argument is not read.
 */
package com.elbelix.tgl.utility;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for the analytics service: events are written to the local log only.
 */
public class FreeAnalytics {

    public static void Tracker(Context context, String event) {
        Log.d("FreeAnalytics", event);
    }
}
