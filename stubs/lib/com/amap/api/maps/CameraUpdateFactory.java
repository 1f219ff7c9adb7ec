// Stand-in for the AMap map SDK's CameraUpdateFactory (its map engine is native-only): camera moves to a position, a new centre, or bounds fitted into the map.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return position;
            }
        };
    }

    /** Same zoom, new centre. */
    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            }
        };
    }

    /** Centres the bounds and takes the largest zoom (3 to 20) at which they fit inside the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                double west = Projection.worldX(bounds.southwest.longitude, 0);
                double east = Projection.worldX(bounds.northeast.longitude, 0);
                double north = Projection.worldY(bounds.northeast.latitude, 0);
                double south = Projection.worldY(bounds.southwest.latitude, 0);
                double zoom = Math.min(log2((width - 2.0 * padding) / (east - west)),
                        log2((height - 2.0 * padding) / (south - north)));
                zoom = Math.max(3, Math.min(20, zoom));
                LatLng target = Projection.fromWorld((west + east) / 2, (north + south) / 2, 0);
                return new CameraPosition(target, (float) zoom, 0, 0);
            }
        };
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
