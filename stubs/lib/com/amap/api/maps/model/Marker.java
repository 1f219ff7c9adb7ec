// Stand-in for the AMap map SDK's Marker (its map engine is native-only): a marker on the map, with its info window state.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
        map.changed();
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        map.changed();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        map.changed();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
