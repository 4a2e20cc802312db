/*
 * Builds photo, location and permission helpers from a Context, and checks whether every listed
 * permission is granted. Each getter makes a new instance per call, and no state is shared between
 * them.
 */
package com.quarivio.utillib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.quarivio.utillib.imagechooser.ChooseType;
import com.quarivio.utillib.imagechooser.PhotoRequest;
import com.quarivio.utillib.locationmanage.ILocationManager;
import com.quarivio.utillib.locationmanage.LocationManagerImpl;
import com.quarivio.utillib.permissionutils.PermissionRequest;

public class UtilLib {

    public static PhotoRequest getPhoto(Context context, ChooseType type){
        return new PhotoRequest(context,type);
    }

    public static ILocationManager getLocationManager(Context context){
        return new LocationManagerImpl(context);
    }

    public static PermissionRequest getPermission(Context context, String[] permissions){
        return new PermissionRequest(context,permissions,3);
    }

    public static boolean hasPermission(Context context, String[] permissions){
        // Below Android M the loop is skipped and true is returned, since permissions are not
        // checked at runtime there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for(String permission:permissions){
                // Stops at the first permission not granted. An empty array returns true.
                if(!(context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)){
                    return false;
                }
            }
        }
        return true;
    }
}
