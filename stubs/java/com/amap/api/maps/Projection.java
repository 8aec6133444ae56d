// Stand-in for the AMap SDK: screen pixels to map points, in Web Mercator with 256-pixel tiles
// around the camera centre (at the map's centre point on the screen).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final Point center;

    Projection(CameraPosition camera, Point center) {
        this.camera = camera;
        this.center = center;
    }

    /**
     * Ignores bearing and tilt, unlike the SDK's projection, which accounts for both.
     */
    public LatLng fromScreenLocation(Point point) {
        double x = x(camera.target.longitude, camera.zoom) + point.x - center.x;
        double y = y(camera.target.latitude, camera.zoom) + point.y - center.y;
        double size = size(camera.zoom);
        double lng = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }

    static double size(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double x(double longitude, float zoom) {
        return (longitude + 180) / 360 * size(zoom);
    }

    static double y(double latitude, float zoom) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size(zoom);
    }
}
