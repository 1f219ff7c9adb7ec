/*
 * Tests the price list as the report hub opens it, then one stone's change history on its detail
 * screen. The history begins 300 days back, loads ten changes per page, and pulling up loads the
 * rest. It also checks the detail screen started with no range or stone, which shows a single
 * empty-state row.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.pelterio.ksgj.activity.ReportPriceRecordDetailActivity;
import com.pelterio.ksgj.activity.ReportPriceRecordNewActivity;

import org.junit.Test;

import java.util.Calendar;

/** The price list (as the report hub opens it) and a stone's price changes. */
public class PriceListTest extends SalesTestBase {

    @Test
    public void priceListOpensAStonesChangesPageByPage() throws Exception {
        login("admin", "123456");
        Activity list = open(ReportPriceRecordNewActivity.class);
        View stones = list.findViewById(R.id.rclView);
        // The five stones come from the test server's price data.
        waitFor(() -> items(stones) == 5);
        View guazipian = row(stones, 4);
        assertEquals("瓜子片", text(guazipian, R.id.tv_stone_name));
        assertEquals("60元/吨", text(guazipian, R.id.tv_stone_price));
        assertEquals("70元/吨", text(row(stones, 0), R.id.tv_stone_price));

        tap(guazipian);
        Activity detail = next(list, ReportPriceRecordDetailActivity.class);
        assertEquals("瓜子片", text(detail, R.id.detail_product_name));
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -300);
        // The history range starts 300 days before today at midnight.
        assertEquals(day(start) + " 00:00:00", text(detail, R.id.ks_tv));
        // twelve changes in the last 300 days, newest first, ten to a page
        View changes = detail.findViewById(R.id.rclView);
        waitFor(() -> items(changes) == 10);
        View latest = row(changes, 0);
        assertEquals(day(daysAgo(1, 0)) + " 10:00:00", text(latest, R.id.report_detail_product_time));
        // Each change row also shows the time of the change before it, twenty days earlier for the
        // latest change.
        assertEquals(day(daysAgo(20, 0)) + " 08:00:00", text(latest, R.id.report_detail_product_befortime));
        assertEquals("60.0", text(latest, R.id.report_detail_product_price));
        pullUp(detail);
        // Pulling up fetches the second page and adds the last two changes.
        waitFor(() -> items(changes) == 12);
        // The oldest change has no earlier change, so its previous-time field is empty.
        assertEquals("", text(row(changes, 11), R.id.report_detail_product_befortime));

        // the screen's own start passes no range or stone: it opens with no changes to show
        ReportPriceRecordDetailActivity.start(app());
        Activity bare = open(ReportPriceRecordDetailActivity.class, shadowOf(app()).getNextStartedActivity());
        View none = bare.findViewById(R.id.rclView);
        // A single row holding the empty-data text.
        waitFor(() -> items(none) == 1);
        withText(row(none, 0), "暂无数据");
    }
}
