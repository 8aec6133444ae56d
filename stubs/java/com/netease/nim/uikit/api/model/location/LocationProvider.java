// Stand-in for the NetEase UIKit: the app's source of the location sent by LocationAction.
package com.netease.nim.uikit.api.model.location;

import android.content.Context;

public interface LocationProvider {
    interface Callback {
        void onSuccess(double longitude, double latitude, String address);
    }

    /**
     * There is no openMap here, unlike the UIKit's LocationProvider.
     */
    void requestLocation(Context context, Callback callback);
}
