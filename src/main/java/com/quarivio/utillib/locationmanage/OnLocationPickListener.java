/*
 * Callbacks for a cached fix, a live fix, or an error message.
 */
package com.quarivio.utillib.locationmanage;

import android.location.Location;

public interface OnLocationPickListener {
    void getLastLocation(Location location);

    void onLocationChanged(Location location);

    void onError(String message);
}
