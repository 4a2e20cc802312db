/*
 * Exercises the util library's asynchronous helpers from a real host activity. Each call starts a
 * library activity; the test builds it from the started intent, feeds it the result the system
 * would give, and waits for the callback passed to enqueue. The photo case answers the picker with
 * a content URI registered on the shadow resolver. The permission and location cases answer
 * PermissionActivity through answerPermissionRequest. Callbacks record into local lists, and
 * waitFor on the list size makes sure the library has replied before the next step begins.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.elbelix.tgl.activity.LoginActivity;
import com.quarivio.utillib.UtilLib;
import com.quarivio.utillib.imagechooser.ChoosePhotoActivity;
import com.quarivio.utillib.imagechooser.ChooseType;
import com.quarivio.utillib.locationmanage.ILocationManager;
import com.quarivio.utillib.locationmanage.OnLocationPickListener;
import com.quarivio.utillib.permissionutils.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J24: the util library's photo chooser, permission request and location calls. */
public class UtilLibTest extends AppTestBase {
    /**
     * Both location permissions, in the order getLocation is expected to request them.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /** Builds the PermissionActivity the library started and answers its request as the system would. */
    private String[] answerPermissionRequest(int result) {
        PermissionActivity p = Robolectric.buildActivity(PermissionActivity.class, waitForStart(PermissionActivity.class)).setup().get();
        // The request is read back from the shadow and answered with its own request code, so the
        // library can match the reply to what it asked.
        String[] asked = shadowOf(p).getLastRequestedPermission().requestedPermissions;
        int[] grants = new int[asked.length];
        // Every asked permission gets the same result, so here a request is either wholly granted
        // or wholly denied.
        Arrays.fill(grants, result);
        p.onRequestPermissionsResult(shadowOf(p).getLastRequestedPermission().requestCode, asked, grants);
        return asked;
    }

    @Test
    public void photoChooserGivesThePickedImagesPathOrNullWhenCancelled() throws Exception {
        Activity host = launch(LoginActivity.class, null);
        List<String> paths = new ArrayList<>();
        // Arbitrary bytes; the test only checks that they arrive unchanged in the chosen file.
        byte[] image = {1, 2, 3, 4};
        Uri picked = Uri.parse("content://media/external/images/1");
        // The first pass accepts the pick and the second cancels it, so paths ends with one entry
        // per pass.
        for (int result : new int[]{Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            UtilLib.getPhoto(host, ChooseType.REQUEST_ANY).enqueue(paths::add);
            ChoosePhotoActivity chooser = Robolectric.buildActivity(ChoosePhotoActivity.class, waitForStart(ChoosePhotoActivity.class)).setup().get();
            // Registered before the result is delivered, because the accepted pass expects the
            // content to be readable and copied to a file.
            shadowOf(chooser.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
            // The chooser forwards to a system chooser intent, which the shadow records instead of
            // starting.
            Intent pick = shadowOf(chooser).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
            // Both passes deliver the same data URI, so the null path on cancel comes from the
            // result code alone.
            shadowOf(chooser).receiveResult(pick, result, new Intent().setData(picked));
            // Fixed before waiting so the lambda has a set target: the size goes 0 to 1 on the
            // first pass and 1 to 2 on the second.
            int expected = paths.size() + 1;
            waitFor("chosen path", () -> paths.size() == expected);
            assertTrue(chooser.isFinishing());
        }
        // The accepted pick yields a file path whose bytes match the registered stream.
        assertArrayEquals(image, Files.readAllBytes(Paths.get(paths.get(0))));
        assertNull(paths.get(1));
    }

    @Test
    public void permissionRequestReportsDeniedOrGrantedAndHasPermissionFollows() {
        Activity host = launch(LoginActivity.class, null);
        String[] camera = {Manifest.permission.CAMERA};
        List<Boolean> answers = new ArrayList<>();
        // Robolectric starts with no runtime permissions granted, so the first camera check fails.
        assertFalse(UtilLib.hasPermission(host, camera));
        UtilLib.getPermission(host, camera).enqueue(r -> answers.add(r.isAllGranted()));
        // The library asked for exactly the camera permission and is told that it was denied.
        assertArrayEquals(camera, answerPermissionRequest(PackageManager.PERMISSION_DENIED));
        waitFor("denied", () -> answers.size() == 1);
        UtilLib.getPermission(host, camera).enqueue(r -> answers.add(r.isAllGranted()));
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);
        waitFor("granted", () -> answers.size() == 2);
        assertFalse(answers.get(0));
        assertTrue(answers.get(1));
        // hasPermission follows the application's permission state, which is set here directly on
        // its shadow.
        shadowOf(app).grantPermissions(camera);
        assertTrue(UtilLib.hasPermission(host, camera));
    }

    @Test
    public void locationAsksForPermissionReportsDenialOrTheLocationAndAsksToEnableProvider() {
        Activity host = launch(LoginActivity.class, null);
        List<String> events = new ArrayList<>();
        OnLocationPickListener listener = new OnLocationPickListener() {
            @Override
            public void getLastLocation(Location location) {
                events.add(location.getLatitude() + "," + location.getLongitude());
            }

            @Override
            public void onLocationChanged(Location location) {
                events.add("changed " + location.getLatitude());
            }

            @Override
            public void onError(String message) {
                events.add(message);
            }
        };

        // No location permission is held yet, so the call starts PermissionActivity for both
        // permissions.
        UtilLib.getLocationManager(host).getLocation(listener);
        assertArrayEquals(LOCATION, answerPermissionRequest(PackageManager.PERMISSION_DENIED));
        waitFor("denial", () -> events.size() == 1);
        // A denial reaches onError with this message, and nothing else is reported.
        assertEquals("Location Permission Denied.", events.get(0));

        shadowOf(app).grantPermissions(LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With permissions held but location off, the error is reported at once, so the next
        // assertion needs no wait; a dialog with the same text is also shown.
        shadowOf(lm).setLocationEnabled(false);
        UtilLib.getLocationManager(host).getLocation(listener);
        assertEquals("Please Enable Location Provider.", events.get(1));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Please Enable Location Provider.", text(d.getWindow().getDecorView(), R.id.dialog_permission_text));

        shadowOf(lm).setLocationEnabled(true);
        // GPS must be enabled and hold a last known fix for the location path to report that fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.2);
        fix.setLongitude(55.27);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ILocationManager waiting = UtilLib.getLocationManager(host);
        waiting.getLocation(listener);
        // The fix reaches getLastLocation as latitude and longitude joined by a comma.
        assertEquals("25.2,55.27", events.get(2));
        // The same call also registers one GPS update request. The instance is kept so that
        // stopLocationUpdates runs on it and removes that request.
        assertEquals(1, shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        waiting.stopLocationUpdates();
        assertTrue(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }
}
