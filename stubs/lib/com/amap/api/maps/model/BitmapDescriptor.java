// Stand-in for the AMap map SDK's BitmapDescriptor (its map engine is native-only): a marker icon, kept as the app resource it came from.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    /** The drawable or mipmap resource of the icon. */
    public int getResId() {
        return resId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BitmapDescriptor && ((BitmapDescriptor) o).resId == resId;
    }

    @Override
    public int hashCode() {
        return resId;
    }
}
