/*
 * Contract for a location source: getLocation takes an OnLocationPickListener, and
 * stopLocationUpdates ends the updates.
 */
package com.quarivio.utillib.locationmanage;

public interface ILocationManager {
    void getLocation(OnLocationPickListener onLocationReceiveListener);

    void stopLocationUpdates();
}
