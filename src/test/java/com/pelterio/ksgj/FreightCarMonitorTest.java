/*
 * Opens a car's video screen from its card on the car map and checks that the live stream starts
 * on its own, that the clip list loads, and that tapping a clip replaces the live stream with that
 * clip. The VideoView is read through its Robolectric shadow, which records the URI it was given
 * and its play state.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import com.pelterio.ksgj.activity.FreightCarMonitorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

/** A car's video, opened from its card on the map (浙E12345: a live camera and three clips). */
public class FreightCarMonitorTest extends AppTest {

    @Test
    public void liveVideoPlaysAndAClipPlaysFromTheList() throws Exception {
        final Activity main = login("admin", "123456");
        CarMapTest.tapCar(CarMapTest.openMap(main), "浙E12345");
        click(main, R.id.tv_monitor);
        final FreightCarMonitorActivity monitor = next(main, FreightCarMonitorActivity.class);
        final ShadowVideoView video = shadowOf((VideoView) monitor.findViewById(R.id.vv_monitor));
        final RecyclerView clips = monitor.findViewById(R.id.rv_video);
        // The stream address and the clip list come from separate loads, so both are awaited
        // together.
        waitFor(() -> video.getVideoURIString() != null && clips.getAdapter().getItemCount() == 3);
        assertEquals(server.url() + "/files/cars/E12345-live.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("浙E12345 实时视频", CarMapTest.text(monitor, R.id.tv_playing));

        // settle lets the list lay out its rows, so holders exist for positions 0 and 1.
        CarMapTest.settle();
        View second = clips.findViewHolderForAdapterPosition(1).itemView;
        String time = FreightCarRankTest.text(second, R.id.tv_time);
        // The second clip's time text must sort before the first's, so the list runs from the
        // latest clip down; the time is also the failure message.
        assertTrue(time, time.compareTo(FreightCarRankTest.text(clips.findViewHolderForAdapterPosition(0).itemView, R.id.tv_time)) < 0);
        // Tapping a clip's play icon switches the same VideoView to that clip and starts it at
        // once, and the caption becomes "回放 " plus the clip's time.
        second.findViewById(R.id.iv_play).performClick();
        assertEquals(server.url() + "/files/cars/E12345-2.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("回放 " + time, CarMapTest.text(monitor, R.id.tv_playing));
    }
}
