// Stand-in for the AMap map SDK's BitmapDescriptorFactory (its map engine is native-only): icons from app resources.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
