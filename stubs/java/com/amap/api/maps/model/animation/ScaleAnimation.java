// Stand-in for the AMap SDK: a marker scale animation.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    /**
     * Scale values ignored here, unlike the SDK.
     */
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
