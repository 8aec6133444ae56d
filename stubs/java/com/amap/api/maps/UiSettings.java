// Stand-in for the AMap SDK: the map's gesture and control switches (nothing is drawn here).
package com.amap.api.maps;

public class UiSettings {
    /**
     * All ignored here; the SDK applies them.
     */
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setLogoBottomMargin(int margin) {
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
    }
}
