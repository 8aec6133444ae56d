// Stand-in for the AMap location SDK's client: the device position is a setting - the system
// property "amap.location" ("lat,lng"), else a fixed point in Hangzhou (30.25,120.15). Its
// address is that of the nearest known place (see services.core.Places). startLocation reports it
// to the listener on the main thread, once, or every interval until stopLocation unless the
// option asks for one fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private static final double DEFAULT_LATITUDE = 30.25;
    private static final double DEFAULT_LONGITUDE = 120.15;
    /**
     * The option's interval is ignored, while the SDK reports at the interval the option sets.
     */
    private static final long INTERVAL = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (listener != null) {
                listener.onLocationChanged(getLastKnownLocation());
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Never null here, while the SDK can give null before its first fix.
     */
    public AMapLocation getLastKnownLocation() {
        double latitude = DEFAULT_LATITUDE;
        double longitude = DEFAULT_LONGITUDE;
        String setting = System.getProperty("amap.location");
        if (setting != null) {
            String[] parts = setting.split(",");
            latitude = Double.parseDouble(parts[0].trim());
            longitude = Double.parseDouble(parts[1].trim());
        }
        return new AMapLocation(latitude, longitude, Places.nearest(latitude, longitude));
    }
}
