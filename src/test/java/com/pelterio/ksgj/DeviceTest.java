/*
 * Tests the energy, run-record, device-detail and warning report screens after logging in as
 * admin. The expected energy is recomputed from the server's meter_readings table and compared
 * with the top row of the energy list. The range pickers are checked against their order and
 * 31-day rules, the quick ranges against their start dates, and the chart WebViews against the
 * script each was loaded with. The pager helpers reach a page's fragment through the adapter to
 * read its list.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelterio.ksgj.activity.ReportDevicePowerActivity;
import com.pelterio.ksgj.activity.ReportDeviceRunNewActivity;
import com.pelterio.ksgj.activity.ReportDeviceWarnActivity;
import com.pelterio.ksgj.activity.ReportEquipmentDetailsActivity;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.ReportDeviceRunListBean;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Energy per device, run records, device details and warnings, against the stand-in server. */
public class DeviceTest extends DeviceTestBase {

    /**
     * Midnight on the first of the current month, formatted the way the start fields show it after
     * quick range 0.
     */
    private static final String MONTH = new SimpleDateFormat("yyyy-MM-01 00:00:00").format(new Date());

    /** The largest of the factory's devices' metered kWh in [start, end], as the energy list shows it. */
    private String mostEnergy(String start, String end) {
        // Starting at 0 means a range with no readings gives 0.0kwh.
        double most = 0;
        // Seven device ids, matching the seven rows the energy list must show.
        for (String device : new String[] {"1", "2", "4", "5", "6", "7", "8"}) {
            double sum = 0;
            for (JsonObject m : server.db().table("meter_readings")) {
                String t = m.get("time").getAsString();
                // Times are compared as strings, which follows time order only for the same
                // zero-padded layout as start and end; both ends are included.
                sum += m.get("device").getAsString().equals(device) && t.compareTo(start) >= 0 && t.compareTo(end) <= 0
                        ? m.get("kwh").getAsDouble() : 0;
            }
            most = Math.max(most, sum);
        }
        // Locale.ROOT keeps a dot as the decimal mark, so a sum of 2400 reads 2400.0kwh.
        return String.format(Locale.ROOT, "%.1fkwh", most);
    }

    @Test
    public void energyPerDeviceForPickedOrQuickRange() throws Exception {
        login("admin", "123456");
        // both hub buttons (设备能耗, 电表能耗) open this screen without extras
        Activity power = open(ReportDevicePowerActivity.class);
        String start = text(power, R.id.ks_tv);
        assertEquals(day(-1) + " 00:00:00", start);
        waitFor(() -> items(power.findViewById(R.id.rv_power)) == 7);
        String pie = chartScript(power, R.id.web_pie);
        // Each chart is checked through the script it was loaded with: the chart function, its
        // data key and the start time it covers.
        assertTrue(pie, pie.startsWith("initChart(") && pie.contains("energySpread") && pie.contains(start));
        String line = chartScript(power, R.id.wb_line);
        assertTrue(line, line.startsWith("lineChart(") && line.contains("meterByHour") && line.contains(start));

        // An end two days ago with a start of yesterday puts the start after the end, the first
        // refused case.
        tap(power.findViewById(R.id.js_time));
        pick(daysAgo(2, 0));
        tap(power.findViewById(R.id.ks_time));
        pick(daysAgo(1, 0));
        tap(power.findViewById(R.id.tv_sure));
        assertEquals("起始时间不能大于结束时间", toast());
        tap(power.findViewById(R.id.ks_time));
        // A start 40 days back keeps the order but goes over the 31-day limit.
        pick(daysAgo(40, 0));
        tap(power.findViewById(R.id.tv_sure));
        assertEquals("时间跨度不能超过31天", toast());
        tap(power.findViewById(R.id.ks_time));
        pick(daysAgo(2, 0));
        tap(power.findViewById(R.id.js_time));
        pick(daysAgo(1, 0));
        tap(power.findViewById(R.id.tv_sure));
        // the day before yesterday the sand maker (200 kW) ran 12 hours
        waitFor(() -> "2400.0kwh".equals(text(row(power.findViewById(R.id.rv_power), 0), R.id.tv_power)));
        assertEquals("制砂机", text(row(power.findViewById(R.id.rv_power), 0), R.id.tv_device));
        assertTrue(chartScript(power, R.id.wb_line).contains(day(-2) + " 00:00:00"));

        // Quick range 0 begins the month; the top value is recomputed up to the end time the
        // screen then shows.
        quickRange(power, 0);
        assertEquals(MONTH, text(power, R.id.ks_tv));
        String end = text(power, R.id.out_tv);
        waitFor(() -> mostEnergy(MONTH, end).equals(text(row(power.findViewById(R.id.rv_power), 0), R.id.tv_power)));
        assertTrue(chartScript(power, R.id.web_pie).contains(MONTH));
    }

    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(daysAgo(-offset, 0).getTime());
    }

    /** The list of the run records' pager page at a position, once shown. */
    private static View page(Activity runs, int position) {
        ViewPager pager = runs.findViewById(R.id.vp_monitor);
        // Reaches the fragment at that position through the adapter, then its rv_public list; the
        // fragment's view must already exist.
        return ((BaseFragment) pager.getAdapter().instantiateItem(pager, position)).getView().findViewById(R.id.rv_public);
    }

    /** Rows of a page's list; its adapter is made with the first answer. */
    private static int pageRows(Activity runs, int position) {
        ViewPager pager = runs.findViewById(R.id.vp_monitor);
        View root = ((BaseFragment) pager.getAdapter().instantiateItem(pager, position)).getView();
        RecyclerView list = root == null ? null : root.findViewById(R.id.rv_public);
        // -1 means not ready: no view yet, no list, or no adapter before the first answer.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void runRecordsPerTypeGridJumpsAndRowOpensDetails() throws Exception {
        login("admin", "123456");
        Activity runs = open(ReportDeviceRunNewActivity.class);
        TabLayout tabs = runs.findViewById(R.id.tab_device);
        // Four type tabs and two rows on the first page are awaited together before anything is
        // read.
        waitFor(() -> tabs.getTabCount() == 4 && pageRows(runs, 0) == 2);
        assertEquals("破碎机", tabs.getTabAt(0).getText().toString());
        View first = row(page(runs, 0), 0);
        assertEquals("1号颚式破碎机", text(first, R.id.tv_device_name));
        assertEquals("86.5A", text(first, R.id.tv_raded));
        assertEquals("运行", text(first, R.id.run_status));

        // The arrow opens the type grid; tapping its second cell must move both the pager and the
        // tabs to position 1.
        tap(runs.findViewById(R.id.iv_arrow));
        View grid = runs.findViewById(R.id.rv_type);
        assertEquals(View.VISIBLE, grid.getVisibility());
        tap(row(grid, 1));
        assertEquals(1, ((ViewPager) runs.findViewById(R.id.vp_monitor)).getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());
        // tapping the type shown keeps its highlight when the grid is drawn again
        tap(row(grid, 1));
        ((RecyclerView) grid).getAdapter().notifyDataSetChanged();
        assertTrue(row(grid, 1).isSelected() && !row(grid, 0).isSelected());
        // Tapping the shade over the rest of the screen hides the grid again.
        tap(runs.findViewById(R.id.view_shadow));
        assertEquals(View.GONE, grid.getVisibility());

        waitFor(() -> pageRows(runs, 1) == 2);
        View stopped = row(page(runs, 1), 1);
        assertEquals("2号振动筛", text(stopped, R.id.tv_device_name));
        assertEquals("停止", text(stopped, R.id.run_status));
        tap(row(page(runs, 1), 0));
        Activity details = next(runs, ReportEquipmentDetailsActivity.class);
        assertEquals("1号振动筛", text(details, R.id.tv_device_name));
    }

    @Test
    public void deviceDetailsCountEventsOfPickedOrQuickRange() throws Exception {
        login("admin", "123456");
        Bundle extras = new Bundle();
        // The device arrives as a serializable bean under data, built from JSON; its variable
        // PS01_I must appear in the chart script.
        extras.putSerializable("data", new Gson().fromJson("{\"id\":\"1\",\"device\":\"1号颚式破碎机\",\"current\":\"86.5\","
                + "\"status\":true,\"variable\":\"PS01_I\"}", ReportDeviceRunListBean.ListBean.class));
        Activity details = open(ReportEquipmentDetailsActivity.class, new Intent().putExtras(extras));
        waitFor(() -> !text(details, R.id.count3).isEmpty());
        String script = chartScript(details, R.id.wb_power);
        assertTrue(script, script.startsWith("lineChart(") && script.contains("PS01_I") && script.contains(day(-1) + " 00:00:00"));

        tap(details.findViewById(R.id.ks_time));
        pick(daysAgo(2, 0));
        tap(details.findViewById(R.id.js_time));
        pick(daysAgo(1, 0));
        tap(details.findViewById(R.id.tv_sure));
        // that day it ran 06:00 to 18:00 with an overload alarm and a stop
        waitFor(() -> "12.0h".equals(text(details, R.id.count1)) && "2".equals(text(details, R.id.count3)));
        assertEquals("12.0h", text(details, R.id.count2));

        // Counting calls first makes the wait below need a new getevent call and a hidden loading
        // view, not just the earlier figures.
        int calls = server.calls("/devices/getevent");
        quickRange(details, 1);
        waitFor(() -> server.calls("/devices/getevent") > calls && details.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        // Quick range 1 starts on the first of a month other than the current one.
        assertTrue(text(details, R.id.ks_tv).endsWith("-01 00:00:00") && !text(details, R.id.ks_tv).equals(MONTH));
        assertTrue(chartScript(details, R.id.wb_power).contains(text(details, R.id.ks_tv)));
    }

    @Test
    public void warningsShowChosenDeviceAndQuickRange() throws Exception {
        login("admin", "123456");
        Activity warn = open(ReportDeviceWarnActivity.class);
        tap(warn.findViewById(R.id.ll_choose));
        choose(warn, "振动筛", "1号振动筛");
        assertEquals("1号振动筛", text(warn, R.id.tv_device));
        tap(warn.findViewById(R.id.ll_choose));
        // Picking 全部 under a type shows the type name, while picking a single device shows that
        // device's name.
        choose(warn, "破碎机", "全部");
        assertEquals("破碎机", text(warn, R.id.tv_device));

        quickRange(warn, 0);
        assertEquals(MONTH, text(warn, R.id.ks_tv));
        // The end is checked by date only, as today, since its time part varies.
        assertTrue(text(warn, R.id.out_tv).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }
}
