// Stand-in for the AMap map SDK's SmoothMoveMarker (its map engine is native-only): a marker that glides along a line at an even speed over a set time.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the AMap SDK's SmoothMoveMarker, which can report its progress to a listener set with
 * setMoveListener, this stub has no listener, so code outside it is never told how far the marker
 * has gone or that it has arrived.
 */
public class SmoothMoveMarker {
    private static final long STEP_MS = 50;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private long totalMillis = 10000;
    private long startedAt;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            float fraction = Math.min(1f, (SystemClock.uptimeMillis() - startedAt) / (float) totalMillis);
            marker.setPosition(pointAt(fraction));
            if (fraction < 1f) {
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Copies the points and puts the marker on the first one. */
    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    /** In seconds. */
    public void setTotalDuration(int seconds) {
        totalMillis = seconds * 1000L;
    }

    public void startSmoothMove() {
        handler.removeCallbacks(step);
        startedAt = SystemClock.uptimeMillis();
        handler.post(step);
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public void removeMarker() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    public Marker getMarker() {
        return marker;
    }

    public LatLng getPosition() {
        return marker == null ? null : marker.getPosition();
    }

    /** The point at this fraction of the line's length. */
    private LatLng pointAt(float fraction) {
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            total += length(points.get(i - 1), points.get(i));
        }
        double left = total * fraction;
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1), b = points.get(i);
            double segment = length(a, b);
            if (left <= segment && segment > 0) {
                double t = left / segment;
                return new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            }
            left -= segment;
        }
        return points.get(points.size() - 1);
    }

    private static double length(LatLng a, LatLng b) {
        double dx = (b.longitude - a.longitude) * Math.cos(Math.toRadians(a.latitude));
        double dy = b.latitude - a.latitude;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
