package com.example.administrator.sondestreet.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Checks and requests the location, storage and camera permissions; the location request also
 * reports whether the system location service is on.
 */
public class PermissionPlusUtil {

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE};
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The location permissions are granted. */
    public static boolean mapfestPermissions(Context context) {
        return XXPermissions.hasPermission(context, LOCATION);
    }

    /** The system location service is on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Permissions granted and the location service on. */
    public static boolean isHasPermissionLocation(Context context) {
        return mapfestPermissions(context) && isLocationEnabled(context);
    }

    public static void openPermissionLocation(final Context context, final OnPermissionLocationResult result) {
        XXPermissions.with((Activity) context)
                .permission(LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (!all) {
                            return;
                        }
                        result.locationPermissionSuccess();
                        if (isLocationEnabled(context)) {
                            result.locationEnabledSuccess();
                            result.locationAllSuccess();
                        } else {
                            result.locationEnabledFail();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        result.locationPermissionFail();
                    }
                });
    }

    public static void openPermissionWrite(Context context, OnPermissionResult result) {
        request(context, result, STORAGE);
    }

    public static void openPermissionCamera(Context context, OnPermissionResult result) {
        request(context, result, Manifest.permission.CAMERA);
    }

    /** Asks for the storage permissions when they are not granted yet. */
    public static void checkAndRequestStoragePermission(Context context) {
        if (!XXPermissions.hasPermission(context, STORAGE)) {
            XXPermissions.with((Activity) context).permission(STORAGE).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean all) {
                }

                @Override
                public void noPermission(List<String> denied, boolean never) {
                }
            });
        }
    }

    private static void request(Context context, final OnPermissionResult result, String... permissions) {
        XXPermissions.with((Activity) context)
                .permission(permissions)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            result.success();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        result.fail();
                    }
                });
    }

    public interface OnPermissionResult {
        void success();

        void fail();
    }

    public interface OnPermissionLocationResult {
        void locationPermissionSuccess();

        void locationPermissionFail();

        void locationEnabledSuccess();

        void locationEnabledFail();

        void locationAllSuccess();
    }
}
