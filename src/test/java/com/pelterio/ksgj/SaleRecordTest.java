/*
 * Walks the sales record list through four ranges: the default range from yesterday to now, a
 * range picked 60 days back and loaded ten rows a page, the quick-choice popup's yesterday entry,
 * and a search by stone name. The first expected count comes from the server's own rows, counted
 * by rows for factory 43 over the range the screen shows.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.pelterio.ksgj.activity.ReportSalesRecordActivity;

import org.junit.Test;

/** The sales records: a time range (pickers or quick choice), more pages, a search by stone. */
public class SaleRecordTest extends SalesTestBase {

    @Test
    public void recordsOfARangePageByPageAndByStone() throws Exception {
        login("admin", "123456");
        Activity records = open(ReportSalesRecordActivity.class);
        View list = records.findViewById(R.id.rclView);
        // yesterday 00:00 to now
        String from = text(records, R.id.ks_tv);
        // The count is the number of sales rows between the two shown times, and the list must
        // hold exactly that many.
        String count = rows("sales", from, text(records, R.id.out_tv), "weight")[0];
        waitFor(() -> count.equals(String.valueOf(items(list))));
        View latest = row(list, 0);
        assertEquals(day(daysAgo(1, 0)) + " 00:00:00", from);
        assertEquals("未知车牌", text(latest, R.id.report_xiaoshou_car_num));

        tap(records.findViewById(R.id.ks_time));
        pick(daysAgo(60, 0));
        tap(records.findViewById(R.id.tv_sure));
        // Ten rows make one page; pulling up at the list's end loads the next ten.
        waitFor(() -> items(list) == 10 && text(records, R.id.ks_tv).startsWith(day(daysAgo(60, 0))));
        pullUp(records);
        waitFor(() -> items(list) == 20);
        // the second page goes on where the first ended, newest first
        assertTrue(text(row(list, 10), R.id.report_product_time_day).compareTo(text(row(list, 9), R.id.report_product_time_day)) < 0);

        tap(records.findViewById(R.id.ll_qucikchoose));
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
        PopupWindow quick = shadowOf(app()).getLatestPopupWindow();
        // Entry 1 of the popup is yesterday; choosing it reloads the list with that day's two
        // sales.
        assertEquals("昨日", text(row(quick.getContentView(), 1), R.id.tv_text));
        tap(row(quick.getContentView(), 1));
        waitFor(() -> items(list) == 2);
        assertEquals("机制砂", text(row(list, 1), R.id.report_product_name));
        assertEquals("浙北混凝土", text(row(list, 1), R.id.report_product_who_pay));

        type(records, R.id.et_search, "石粉");
        tap(records.findViewById(R.id.tv_search));
        // Seven rows of the chosen range are of that stone.
        waitFor(() -> items(list) == 7);
        assertEquals("石粉 30", text(row(list, 6), R.id.report_product_name) + " " + text(row(list, 6), R.id.report_xiaosohu_tun));
    }
}
