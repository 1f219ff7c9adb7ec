/*
 * Checks the live sales report against today's seed sales. It logs in, opens the screen and waits
 * until the totals, the elapsed-time label and both double-bar lists have filled. It then reads
 * figures, row texts and bar colours, and finally the pie charts of the view pager. The pie pages
 * are web views whose scripts are read through chart, so the test sees which server path and token
 * each chart is handed.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.pelterio.ksgj.activity.ReportSaleNowActivity;

import org.junit.Test;

/** The live sales report: today's sales of the seed data (08:20 30.5 t, 09:10 42 t, 10:05 28 t, 10:40 15 t). */
public class SaleNowTest extends SalesTestBase {

    /**
     * Finds a pager page's chart view through the fragment the adapter gives for that position;
     * that fragment must already have a view.
     */
    private static View pie(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.wbview);
    }

    /** The colour of a bar's filled part. */
    private static int fill(View bar) {
        // Goes down the bar's layer drawable to its progress layer, a clip drawable around a
        // gradient drawable; a bar drawn any other way fails with a ClassCastException.
        Drawable progress = ((LayerDrawable) ((ProgressBar) bar).getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
        return ((GradientDrawable) ((ClipDrawable) progress).getDrawable()).getColor().getDefaultColor();
    }

    @Test
    public void liveSalesShowTodaysFiguresBarsAndPies() throws Exception {
        login("admin", "123456");
        Activity now = open(ReportSaleNowActivity.class);
        View hours = now.findViewById(R.id.dhb_saleandmoney).findViewById(R.id.rv_doublebar);
        View stones = now.findViewById(R.id.dhb_salesonte).findViewById(R.id.rv_doublebar);
        // Each list has three rows because the seed sales fall into the 8, 9 and 10 o'clock hours,
        // and 30.5 + 42 + 28 + 15 gives the 115.5 t total.
        waitFor(() -> "115.5".equals(text(now, R.id.tv_product_total)) && items(hours) == 3 && items(stones) == 3
                && text(now, R.id.now_product_sales).length() > 0);
        // The label ends with the hours gone since midnight, to one decimal.
        assertTrue(text(now, R.id.now_product_sales).matches("凌晨 - 目前  已进行 \\d+\\.\\dh"));
        assertEquals("0.69", text(now, R.id.tv_product_avg));
        assertEquals("4", text(now, R.id.tv_product_high));
        // the 10 o'clock hour sold most by weight, the 9 o'clock one by amount; 50, 55 and 35 minutes between sales
        assertEquals("43", text(now, R.id.tv_power_total));
        assertEquals("0.29", text(now, R.id.tv_power_avg));
        assertEquals("46", text(now, R.id.tv_device_percent));
        assertEquals("08:00 30.5 1830", text(row(hours, 0), R.id.tv_time) + " " + text(row(hours, 0), R.id.tv_weight)
                + " " + text(row(hours, 0), R.id.tv_power));
        assertEquals("瓜子片 58.5 3510", text(row(stones, 0), R.id.tv_time) + " " + text(row(stones, 0), R.id.tv_weight)
                + " " + text(row(stones, 0), R.id.tv_power));
        // the legend's left bar (weight) and the rows' weight bars have the left style, the default blue
        assertEquals(0xFF1E88E5, fill(now.findViewById(R.id.dhb_saleandmoney).findViewById(R.id.pb_show_left)));
        assertEquals(0xFF1E88E5, fill(row(hours, 0).findViewById(R.id.pb_weight)));

        ViewPager pager = now.findViewById(R.id.vp_sale);
        String volume = chart(pie(pager, 0));
        assertTrue(volume, volume.startsWith("initChart(") && volume.contains("/steward/sale/salesVolumePie")
                && volume.contains(com.pelterio.ksgj.base.AppConstant.Token));
        // Tapping the strip's second tab moves the pager to page 1, whose pie must load the amount
        // chart rather than the volume chart.
        tap(((ViewGroup) now.findViewById(R.id.st_report_week_cliang)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(chart(pie(pager, 1)).contains("/steward/sale/saleroomPie"));
    }
}
