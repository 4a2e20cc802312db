/*
 * Gets the device location for one stored listener. getLocation first checks both location
 * permissions and requests them through UtilLib if needed. It then checks the system location
 * switch and, if both pass, calls getNewLocation. That method reports each enabled provider's
 * cached fix through getLastLocation and registers for live updates. GetLocationListener forwards
 * the first live fix through onLocationChanged and then unregisters itself. Errors go to
 * getNewLocation's argument, but fixes go to the field that getLocation sets, so getLocation must
 * set that field before any fix can reach a caller.
 */
package com.quarivio.utillib.locationmanage;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarivio.utillib.R;
import com.quarivio.utillib.UtilLib;
import com.quarivio.utillib.permissionutils.PermissionResponse;
import com.quarivio.utillib.permissionutils.PermissionResultCallback;

public class LocationManagerImpl implements ILocationManager {
    private Context context;
    /**
     * Minimum distance in metres between updates; a value this small lets almost any movement
     * count.
     */
    private static final float LOCATION_UPDATE_DISTANCE = 0.00001f;
    /**
     * Minimum time between updates in milliseconds.
     */
    private static final int LOCATION_UPDATE_TIME = 1;
    private LocationManager locationManager;
    private OnLocationPickListener onLocationReceiveListener;
    private GetLocationListener locationListener;

    public LocationManagerImpl(Context context) {
        this.context = context;

        locationManager = (LocationManager) this.context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // One listener instance is registered for both providers, so a single removeUpdates call
        // stops both.
        locationListener = new GetLocationListener();
    }

    @Override
    public void getLocation(final OnLocationPickListener onLocationReceiveListener) {
        this.onLocationReceiveListener = onLocationReceiveListener;

        // Both permissions are requested together, and only isAllGranted continues to
        // getNewLocation. A partial grant is reported as a denial.
        if (!UtilLib.hasPermission(context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            UtilLib.getPermission(context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
                    .enqueue(new PermissionResultCallback() {
                        @Override
                        public void onComplete(PermissionResponse permissionResponse) {
                            if (permissionResponse.isAllGranted())
                                getNewLocation(onLocationReceiveListener);
                            else
                                onLocationReceiveListener.onError("Location Permission Denied.");
                        }
                    });
        } else if (!isLocationEnabled()) {
            // The error is sent right after the dialog is shown, without waiting for the user's
            // choice, so the caller has to call getLocation again after enabling location.
            showLocationDialog("Please Enable Location Provider.");
            if (onLocationReceiveListener != null)
                onLocationReceiveListener.onError("Please Enable Location Provider.");
        } else
            getNewLocation(onLocationReceiveListener);
    }

    /**
     * Reports an error only when both providers are off. Otherwise it can call getLastLocation up
     * to twice, network first and then GPS. For example, with both providers on and both holding a
     * cached fix, getLastLocation fires twice before any live update arrives.
     */
    public void getNewLocation(OnLocationPickListener onLocationPickListener) {
        try {
            boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


            if (!isGpsProviderEnabled && !isNetworkProviderEnabled)
                onLocationPickListener.onError("Please Enable Location Provider.");
            else {
                // If neither permission is granted, it returns without calling any callback.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    return;

                if (isNetworkProviderEnabled) {
                    sendLocation(locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_TIME, LOCATION_UPDATE_DISTANCE, locationListener);
                }
                if (isGpsProviderEnabled) {
                    sendLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_UPDATE_TIME, LOCATION_UPDATE_DISTANCE, locationListener);
                }
            }
        } catch (Exception e) {
            // Exceptions, such as a SecurityException from the provider calls, are only logged,
            // and the caller receives no callback.
            e.printStackTrace();
        }
    }

    /**
     * Ends a request that is still waiting for its first fix, e.g. when the screen closes.
     */
    @Override
    public void stopLocationUpdates() {
        // Has no effect once the first fix has arrived, because GetLocationListener has already
        // unregistered itself by then.
        locationManager.removeUpdates(locationListener);
    }

    /**
     * getLastKnownLocation returns null when a provider has no cached fix, so those nulls are
     * dropped here.
     */
    private void sendLocation(Location lastKnownLocation) {
        if (lastKnownLocation != null && onLocationReceiveListener != null)
            onLocationReceiveListener.getLastLocation(lastKnownLocation);
    }

    public void showLocationDialog(String title) {
        final Dialog myDialog = new Dialog(context);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.dialog_permission);
        // Not cancelable, so only the two buttons close the dialog.
        myDialog.setCancelable(false);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        myDialog.getWindow().setBackgroundDrawable(colorDrawable);

        myDialog.show();
        // The first child of each button layout is cast to TextView, so the layout must keep a
        // TextView at index 0.
        LinearLayout ok = myDialog.findViewById(R.id.dialog_permission_ll_ok);
        LinearLayout cancel = myDialog.findViewById(R.id.dialog_permission_ll_cancel);

        ((TextView) ok.getChildAt(0)).setText("Enable");
        ((TextView) cancel.getChildAt(0)).setText(context.getString(android.R.string.cancel));
        final TextView dialog_permission_text = myDialog.findViewById(R.id.dialog_permission_text);

        dialog_permission_text.setText(title);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                // Opens the system location settings. The result is not observed, so nothing is
                // retried after the user returns.
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        myDialog.show();
    }

    private boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                // If the setting is missing, locationMode stays 0, which equals LOCATION_MODE_OFF,
                // so a missing setting is treated as location being disabled.
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // Before KitKat, the setting holds a comma-separated list of allowed providers, and
            // any non-empty value means at least one is enabled.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Makes live updates one-shot: the first non-null fix is forwarded and then both provider
     * registrations are removed.
     */
    private class GetLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // Fixes that arrive while no listener is stored are ignored, and registration stays
            // active until a listener is present.
            if (location != null && onLocationReceiveListener != null) {
                onLocationReceiveListener.onLocationChanged(location);
                locationManager.removeUpdates(locationListener);
            }
        }

        /**
         * Status and provider enable or disable events are ignored, so turning a provider off
         * mid-request does not trigger onError.
         */
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    }
}
