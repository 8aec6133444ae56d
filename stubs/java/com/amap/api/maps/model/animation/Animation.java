// Stand-in for the AMap SDK: a marker animation (nothing is drawn here, so it ends at once).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public class Animation {
    /**
     * Duration ignored here, unlike the SDK.
     */
    public void setDuration(long duration) {
    }

    public void setInterpolator(Interpolator interpolator) {
    }
}
