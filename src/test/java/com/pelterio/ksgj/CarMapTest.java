/*
 * Logs in, opens the freight-car map tab and checks what factory 43's data puts on it: the status
 * totals, the marker icons, the card that a marker tap opens, the recentre button, and the redraw
 * after a factory switch. The static helpers wait for the map to fill, find markers by their plate
 * title and tap a marker at its projected pixel.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;


import org.junit.Test;

import java.time.Duration;

/** The freight-car tab's map against the stand-in server (factory 43: 12 cars in 2 areas). */
public class CarMapTest extends AppTest {

    @Test
    public void mapShowsCarsAreasTotalsAndCardThenRecentresAndFollowsFactorySwitch() throws Exception {
        final Activity main = login("admin", "123456");
        MapView mapView = openMap(main);
        final AMap map = mapView.getMap();
        waitFor(() -> "12".equals(text(main, R.id.tv_car_total)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_content_top).getVisibility());
        // 6 running, 4 stopped and 2 offline make up the total of 12.
        assertEquals("6", text(main, R.id.tv_car_run));
        assertEquals("4", text(main, R.id.tv_car_stop));
        assertEquals("2", text(main, R.id.tv_car_offline));
        Marker truck = marker(map, "浙E12345");
        // Each plate's icon is compared with a descriptor built from the resource it is expected
        // to use.
        assertEquals(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_huo), truck.getOptions().getIcon());
        assertEquals(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_wa), marker(map, "浙E34567").getOptions().getIcon());

        tapCar(mapView, "浙E12345");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_car).getVisibility());
        assertEquals("浙E12345", text(main, R.id.tv_plate));
        assertEquals("行驶中", ((TextView) main.findViewById(R.id.ll_car).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("86%", text(main, R.id.tv_car_GPS));
        assertEquals("35.62KM", text(main, R.id.tv_car_dis));
        assertEquals("5小时20分", text(main, R.id.tv_car_time));
        assertTrue(truck.isInfoWindowShown());

        // The locate button hides the car card and moves the camera; settle lets the move finish
        // before its target is read.
        click(main, R.id.iv_location);
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.ll_car).getVisibility());
        assertEquals(new LatLng(31.045, 119.7075), map.getCameraPosition().target);

        // Row 1 of the switch list is factory 12, and switchFactory returns once that id is
        // stored.
        switchFactory(1, "12");
        // Exactly 3 markers and 1 polygon show that the old factory's cars and areas were replaced
        // rather than added to.
        waitFor(() -> map.getMarkers().size() == 3 && map.getPolygons().size() == 1 && "3".equals(text(main, R.id.tv_car_total)));
        for (Marker marker : map.getMarkers()) {
            assertTrue(marker.getTitle(), marker.getTitle().startsWith("皖R"));
        }
        Polygon area = map.getPolygons().get(0);
        assertEquals(new LatLng(30.549, 117.44), area.getPoints().get(0));
    }

    /** Opens the car tab and waits until factory 43's cars and areas are on the map and the camera has settled. */
    static MapView openMap(final Activity main) throws Exception {
        click(main, R.id.tv_tab_car);
        // The map view is awaited first, since it appears only after the tab's content is created.
        waitFor(() -> main.findViewById(R.id.mMapView) != null);
        final MapView mapView = main.findViewById(R.id.mMapView);
        waitFor(() -> mapView.getMap().getMarkers().size() == 12 && mapView.getMap().getPolygons().size() == 2);
        // Camera moves started by the loaded data finish here, so later projections to pixels are
        // stable.
        settle();
        return mapView;
    }

    /** Taps the car's marker. */
    static void tapCar(MapView mapView, String plate) {
        tap(mapView, mapView.getMap().getProjection().toScreenLocation(marker(mapView.getMap(), plate).getPosition()));
    }

    /** Lets the map finish its camera moves. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Marker marker(AMap map, String title) {
        for (Marker marker : map.getMarkers()) {
            if (marker.getTitle().equals(title)) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    /** A finger down and up at this pixel of the view. */
    static void tap(View view, Point at) {
        // A pixel outside the view fails here, since a tap there could not land on the marker.
        assertTrue(at + " is off the view", at.x >= 0 && at.y >= 0 && at.x < view.getWidth() && at.y < view.getHeight());
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        // An event time 50 ms after the down time makes the release a short press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }
}
