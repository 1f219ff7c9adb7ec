package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelterio.ksgj.activity.ReportProductionNowActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Live, week and month production reports against the stand-in server. */
public class ReportProductionTest extends ReportTestBase {

    @Test
    public void liveProductionShowsMidnightToNow() throws Exception {
        login("admin", "123456");
        Activity now = open(ReportProductionNowActivity.class);
        // today's seeded stops (3) and faults (2) all lie between midnight and now
        waitFor(() -> "3".equals(text(now, R.id.tv_report_device_stop_count))
                && "2".equals(text(now, R.id.tv_report_device_broken_count)) && !text(now, R.id.tv_product_total).equals("0"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(sum("43", today + " 00:00:00", now(), "weight"), text(now, R.id.tv_product_total));
        assertTrue(text(now, R.id.now_product_sales).matches("凌晨 - 目前  已进行 \\d+\\.\\dh"));
        assertTrue(text(now, R.id.tv_time_open_close).startsWith(new SimpleDateFormat("MM月dd日 00:00").format(new Date())));
        assertEquals(hourOfDay() + 1, items(now.findViewById(R.id.rv_doublebar)));
        View stops = now.findViewById(R.id.rv_report_device_stop_count);
        assertEquals(View.GONE, stops.getVisibility());
        tap(now.findViewById(R.id.imgv_report_stop_count));
        assertEquals(View.VISIBLE, stops.getVisibility());
        assertEquals(3, items(stops));
        tap(now.findViewById(R.id.imgv_report_stop_count));
        assertEquals(View.GONE, stops.getVisibility());
    }
}
