/*
 * Wraps a single AMapLocationClient. Every constructor except the one-argument one starts work at
 * once, either locating directly when silent or going through ManifestPermissions first. Each fix
 * goes to the GetOnReceiveLocation listener when one is set; without one, a successful fix is
 * written to User. OnOKRequestPermissions hears whether permission was granted. onceLocation
 * decides whether the client stops after the first fix or keeps reporting at the set interval.
 */
package com.example.administrator.sondestreet.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.User;

import java.util.List;

/**
 * Gets the device location through the AMap location client and reports it to the listener.
 * Unless silent, it first asks for the location permissions (from an Activity).
 */
public class LocationUtil implements AMapLocationListener {

    /**
     * CHANGE_WIFI_STATE is requested together with the location permissions, and all three must be
     * granted for the request to count as all granted.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE};

    private final Context context;
    private GetOnReceiveLocation onReceiveLocation;
    private OnOKRequestPermissions onOKRequestPermissions;
    /**
     * True by default and in every shorter constructor, so only the full constructor can ask for
     * continuous updates.
     */
    private boolean onceLocation = true;
    private AMapLocationClient locationClient;

    /** Use ManifestPermissions() to locate; the fix is kept as the user's location. */
    public LocationUtil(Context context) {
        this.context = context;
    }

    public LocationUtil(Context context, GetOnReceiveLocation onReceiveLocation) {
        this(context, false, onReceiveLocation);
    }

    /** silent: no permission request, locate with what is granted (for services). */
    public LocationUtil(Context context, boolean silent, GetOnReceiveLocation onReceiveLocation) {
        // Fixed to a single fix and no permission listener.
        this(context, silent, onReceiveLocation, null, true);
    }

    public LocationUtil(Context context, boolean silent, GetOnReceiveLocation onReceiveLocation,
                        OnOKRequestPermissions onOKRequestPermissions, boolean onceLocation) {
        this.context = context;
        this.onReceiveLocation = onReceiveLocation;
        this.onOKRequestPermissions = onOKRequestPermissions;
        this.onceLocation = onceLocation;
        if (silent) {
            startLocation();
        } else {
            ManifestPermissions();
        }
    }

    /** Asks for the location permissions when needed, then locates. */
    public void ManifestPermissions() {
        // With the permissions already held, or with a context that is not an Activity, there is
        // no request to show. It reports true and locates with whatever has been granted.
        if (XXPermissions.hasPermission(context, LOCATION) || !(context instanceof Activity)) {
            permissionsResult(true);
            startLocation();
            return;
        }
        XXPermissions.with((Activity) context)
                .permission(LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // A partial grant is reported as false and starts no location.
                        permissionsResult(all);
                        if (all) {
                            startLocation();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        permissionsResult(false);
                    }
                });
    }

    private void permissionsResult(boolean ok) {
        if (onOKRequestPermissions != null) {
            onOKRequestPermissions.okRequestPermissions(ok);
        }
    }

    private void startLocation() {
        // Calling start again replaces the client. The old client is stopped and destroyed first,
        // so it sends no further fixes.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // The application context stops the client from keeping an Activity alive.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(onceLocation);
        // The 2000 ms interval only matters in continuous mode. With onceLocation the client is
        // stopped in onLocationChanged after the first fix.
        option.setInterval(2000);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        // Stops even when the fix failed, so a once-only request never retries by itself.
        if (onceLocation) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // A listener receives every fix, failed ones included, and must check getErrorCode itself.
        // User is updated only when there is no listener and the error code is 0.
        if (onReceiveLocation != null) {
            onReceiveLocation.receiveLocation(aMapLocation);
        } else if (aMapLocation.getErrorCode() == 0) {
            User.getInstance().setLatitude(aMapLocation.getLatitude());
            User.getInstance().setLongitude(aMapLocation.getLongitude());
        }
    }

    public interface GetOnReceiveLocation {
        void receiveLocation(AMapLocation aMapLocation);
    }

    public interface OnOKRequestPermissions {
        void okRequestPermissions(boolean isOk);
    }
}
