// Stand-in for the AMap SDK: a marker kept by the map until it is removed.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public class Marker {
    private final List<Marker> markers;
    private final LatLng position;
    private final BitmapDescriptor icon;
    private float zIndex;
    private Object object;
    private Animation animation;

    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        this.position = options.position;
        this.icon = options.icon;
        this.zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getZIndex() {
        return zIndex;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setToTop() {
        markers.remove(this);
        markers.add(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Nothing is played here and the result only tells whether an animation was set, unlike AMap,
     * which runs the animation on the map.
     */
    public boolean startAnimation() {
        return animation != null;
    }

    public void remove() {
        markers.remove(this);
    }
}
