// Stand-in for the AMap SDK: makes camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return position;
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(target, zoom, current.tilt, current.bearing);
            }
        };
    }

    /** Centres the box and takes the largest zoom level at which it fits in the view less the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                float zoom = AMap.MAX_ZOOM;
                while (zoom > AMap.MIN_ZOOM) {
                    double dx = Math.abs(Projection.x(bounds.northeast.longitude, zoom) - Projection.x(bounds.southwest.longitude, zoom));
                    double dy = Math.abs(Projection.y(bounds.northeast.latitude, zoom) - Projection.y(bounds.southwest.latitude, zoom));
                    if (dx <= width - 2 * padding && dy <= height - 2 * padding) {
                        break;
                    }
                    zoom--;
                }
                return new CameraPosition(center, zoom, current.tilt, current.bearing);
            }
        };
    }
}
