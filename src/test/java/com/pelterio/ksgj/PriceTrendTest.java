/*
 * Tests the price trend screen reached from the price list's right-hand title button. Each stone
 * row draws its price line in a WebView, and chart reads the JavaScript setData call from it. The
 * range starts at yesterday's midnight, can be changed with the date pickers, which refuse a start
 * after the end, or with the quick-range popup. A row's detail link passes the trend's current
 * range to the detail screen.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.pelterio.ksgj.activity.ReportPriceRecordActivity;
import com.pelterio.ksgj.activity.ReportPriceRecordDetailActivity;
import com.pelterio.ksgj.activity.ReportPriceRecordNewActivity;

import org.junit.Test;

import java.util.Calendar;

/** The price trend per stone, reached from the price list's title bar. */
public class PriceTrendTest extends SalesTestBase {

    @Test
    public void trendRowsForPickedOrQuickRangeOpenTheirDetail() throws Exception {
        login("admin", "123456");
        Activity list = open(ReportPriceRecordNewActivity.class);
        assertEquals("价格走势", text(list, R.id.right_tv));
        tap(list.findViewById(R.id.right_tv));
        Activity trend = next(list, ReportPriceRecordActivity.class);
        // The default range starts at yesterday's midnight.
        String yesterday = day(daysAgo(1, 0)) + " 00:00:00";
        assertEquals(yesterday, text(trend, R.id.ks_tv));
        View stones = trend.findViewById(R.id.rclView);
        waitFor(() -> items(stones) == 5);
        // 瓜子片 went from 58 to 60 yesterday at 10:00
        View guazipian = row(stones, 4);
        assertEquals("瓜子片", text(guazipian, R.id.price_record_pro_name));
        String line = chart(guazipian.findViewById(R.id.wb_price_show));
        // The line begins at the range start with the price in force then, 58, followed by
        // yesterday's 10:00 change to 60.
        assertTrue(line, line.startsWith("javascript:setData([{\"date\":\"" + yesterday + "\",\"stone_price\":58.0},{\"date\":\""
                + day(daysAgo(1, 0)) + " 10:00:00\",\"stone_price\":60.0},"));

        // a start after the end is refused
        tap(trend.findViewById(R.id.js_time));
        // Setting js_time to two days ago puts it before the start of yesterday.
        pick(daysAgo(2, 0));
        tap(trend.findViewById(R.id.tv_sure));
        assertEquals("起始时间不能大于结束时间", toast());

        tap(trend.findViewById(R.id.ll_qucikchoose));
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
        PopupWindow quick = shadowOf(app()).getLatestPopupWindow();
        // The sixth entry of the quick-range popup.
        assertEquals("上月", text(row(quick.getContentView(), 5), R.id.tv_text));
        tap(row(quick.getContentView(), 5));
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The day is set to 1 before the month goes back. On 31 March, going back first would give
        // 31 February, which rolls to early March. This order gives 1 February.
        first.add(Calendar.MONTH, -1);
        String start = day(first) + " 00:00:00";
        assertEquals(start, text(trend, R.id.ks_tv));
        // Waits until the first row's chart includes the new start, which shows the rows were
        // reloaded for that range.
        waitFor(() -> items(stones) == 5 && chart(row(stones, 0).findViewById(R.id.wb_price_show)).contains(start));

        tap(row(stones, 0).findViewById(R.id.tv_price_check_detail));
        Activity detail = next(trend, ReportPriceRecordDetailActivity.class);
        assertEquals("机制砂", text(detail, R.id.detail_product_name));
        assertEquals(start, text(detail, R.id.ks_tv));
        // The detail screen receives both ends of the trend's range.
        assertEquals(text(trend, R.id.out_tv), text(detail, R.id.out_tv));
    }
}
