/*
 * Opens a car's position and track screen from its card on the car map and checks the position
 * marker and card, a track replay for one day, a range with no track, and a range longer than
 * seven days. setRange fills the range dialog, which the screen shows on opening, through
 * FreightCarRankTest.pick, and each new range is asked for by reopening that dialog with the
 * ll_oldlocation button.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.pelterio.ksgj.activity.FreightCarAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/** A car's position and track, opened from its card on the map (浙E12345: 8 points in the last two hours). */
public class FreightCarTrackTest extends AppTest {

    @Test
    public void positionCardAndTrackReplayEmptyRangeAndSpanLimit() throws Exception {
        final Activity main = login("admin", "123456");
        CarMapTest.tapCar(CarMapTest.openMap(main), "浙E12345");
        click(main, R.id.tv_oldlocation);
        final FreightCarAddressActivity track = next(main, FreightCarAddressActivity.class);
        // The map is the AMap of the MapView that is the first child of the map container.
        final AMap map = ((MapView) ((ViewGroup) track.findViewById(R.id.rl_car_address)).getChildAt(0)).getMap();
        // The marker and the distance text come from the position load; waiting for both means the
        // card is filled.
        waitFor(() -> map.getMarkers().size() == 1 && "35.62KM".equals(CarMapTest.text(track, R.id.tv_car_dis)));
        LatLng now = new LatLng(31.0425, 119.7110);
        Marker position = map.getMarkers().get(0);
        assertEquals(now, position.getPosition());
        assertEquals("浙E12345", position.getTitle());
        assertEquals("行驶中", position.getSnippet());
        assertTrue(position.isInfoWindowShown());
        assertEquals(now, map.getCameraPosition().target);
        // The camera centres on the car's position at zoom 16.
        assertEquals(16f, map.getCameraPosition().zoom, 0);
        assertEquals("浙E12345", CarMapTest.text(track, R.id.tv_plate));
        assertEquals("86%", CarMapTest.text(track, R.id.tv_car_GPS));

        Dialog range = ShadowDialog.getLatestDialog();
        assertTrue(range.isShowing());
        // Only a start one day back is chosen, so the end stays at what the dialog already holds.
        setRange(range, daysAgo(1), null);
        waitFor(() -> map.getPolylines().size() == 1);
        // The eight points of the last two hours form a single polyline, and the position marker
        // now carries the car icon.
        assertEquals(8, map.getPolylines().get(0).getPoints().size());
        assertEquals(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car), map.getMarkers().get(0).getOptions().getIcon());
        // Advancing the main looper 31 seconds runs any delayed work; afterwards the map must
        // still hold one marker at the car's current position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(1, map.getMarkers().size());
        assertEquals(now, map.getMarkers().get(0).getPosition());

        click(track, R.id.ll_oldlocation);
        setRange(range, daysAgo(5), daysAgo(4));
        // Five to four days back holds no points: a toast reports it and the earlier polyline
        // stays on the map.
        waitFor(() -> "该时段无轨迹".equals(toast()));
        assertEquals(1, map.getPolylines().size());

        // The request count is taken once requests have stopped, so an equal count after the
        // submit shows the span check refused nine days before any request was sent.
        int requests = quietRequests();
        CarMapTest.settle();
        click(track, R.id.ll_oldlocation);
        setRange(range, daysAgo(9), Calendar.getInstance());
        // The toast is already there straight after the submit, with no waiting, because the check
        // needs no reply.
        assertEquals("最多可查看7天区间的轨迹", toast());
        assertEquals(requests, server.requests());
        CarMapTest.settle(); // re-enables ButterKnife's clicks, which stay off until the looper runs
    }

    private static Calendar daysAgo(int days) {
        // A Calendar set to the current time of day that many days back.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    /** Picks the start (and the end, unless null) in the range dialog and submits it. */
    private static void setRange(Dialog range, Calendar start, Calendar end) {
        // Each click opens a picker dialog that becomes the latest dialog, so pick must run right
        // after its click to work the right picker.
        range.findViewById(R.id.tv_start).performClick();
        FreightCarRankTest.pick(ShadowDialog.getLatestDialog(), start);
        if (end != null) {
            range.findViewById(R.id.tv_end).performClick();
            FreightCarRankTest.pick(ShadowDialog.getLatestDialog(), end);
        }
        range.findViewById(R.id.tv_submit).performClick();
    }
}
