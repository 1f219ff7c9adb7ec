/*
 * Checks the live stock screen's silo rows when they first arrive over the server's WebSocket and
 * again after a silo level changes. It also checks that a socket nobody answers ends the loading
 * with a toast.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.pelterio.ksgj.activity.ReportDongtaiKucunActivity;

import org.junit.Test;

import java.net.ServerSocket;

/** Live stock: the silo levels the server's WebSocket sends, and sends again when they change. */
public class StockTest extends SalesTestBase {

    private static int bar(View row) {
        return ((ProgressBar) row.findViewById(R.id.pb_weight)).getProgress();
    }

    @Test
    public void siloLevelsArriveAndFollowTheServer() throws Exception {
        Activity main = login("admin", "123456");
        ReportDongtaiKucunActivity.start(main);
        Activity stock = next(main, ReportDongtaiKucunActivity.class);
        RecyclerView silos = stock.findViewById(R.id.rv_dongtai_kucun);
        waitFor(() -> silos.getAdapter() != null && items(silos) == 3);
        View first = row(silos, 0);
        assertEquals("瓜子片仓·", text(first, R.id.tv_type_name));
        assertEquals("8.4米", text(first, R.id.tv_height));
        // A level of 8.4 m shows as 70, and below a level of 6 m shows as 50, so both keep 0.12 m
        // per bar point.
        assertEquals(70, bar(first));
        assertEquals(43, bar(row(silos, 1)));

        // Changing the level in the server's table is enough: the socket sends the new level and
        // the row updates.
        server.db().table("silos").get(0).addProperty("level", "6");
        waitFor(() -> "6米".equals(text(row(silos, 0), R.id.tv_height)));
        assertEquals(50, bar(row(silos, 0)));
    }

    @Test
    public void unreachableSocketEndsTheLoadingWithAMessage() throws Exception {
        Activity main = login("admin", "123456");
        int closed;
        // The port is taken and released at once, so nothing is listening on it when the screen
        // connects.
        try (ServerSocket free = new ServerSocket(0)) {
            closed = free.getLocalPort();
        }
        // The address is set before the screen opens so that the screen connects to it.
        System.setProperty("ksgj.socketUrl", "ws://127.0.0.1:" + closed + "/service/websocket");
        ReportDongtaiKucunActivity.start(main);
        Activity stock = next(main, ReportDongtaiKucunActivity.class);
        waitFor(() -> "网络连接失败".equals(toast()));
        assertEquals(View.GONE, stock.findViewById(R.id.loading_layout).getVisibility());
    }
}
