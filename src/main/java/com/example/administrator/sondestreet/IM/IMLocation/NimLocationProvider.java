package com.example.administrator.sondestreet.IM.IMLocation;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * Location of the chat's location messages: the current AMap location to send.
 */
public class NimLocationProvider implements LocationProvider {

    @Override
    public void requestLocation(Context context, final Callback callback) {
        new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    callback.onSuccess(aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation.getAddress());
                }
            }
        });
    }
}
