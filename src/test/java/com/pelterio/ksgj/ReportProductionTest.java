/*
 * Checks the live, week and month production reports of factory 43. Each test logs in and opens a
 * screen, then waits until the shown weight total equals sum over the window that screen should
 * use. The week and month tests also check the chart WebView: chartScript finishes the page load
 * by hand and returns the script the app then evaluates in it. quickChoice taps a row of the
 * quick-range popup, and day formats the date part of a window's bounds.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.pelterio.ksgj.activity.ReportProductionMonthNewActivity;
import com.pelterio.ksgj.activity.ReportProductionNowActivity;
import com.pelterio.ksgj.activity.ReportProductionWeekNewActivity;
import com.pelterio.ksgj.bean.ReportProductFaultBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Live, week and month production reports against the stand-in server. */
public class ReportProductionTest extends ReportTestBase {

    @Test
    public void liveProductionShowsMidnightToNow() throws Exception {
        login("admin", "123456");
        // The live screen covers today from midnight to now.
        Activity now = open(ReportProductionNowActivity.class);
        // today's seeded stops (3) and faults (2) all lie between midnight and now
        waitFor(() -> "3".equals(text(now, R.id.tv_report_device_stop_count))
                && "2".equals(text(now, R.id.tv_report_device_broken_count)) && !text(now, R.id.tv_product_total).equals("0")
                && items(now.findViewById(R.id.rv_doublebar)) == hourOfDay() + 1);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The total is summed from today's midnight to now().
        assertEquals(sum("43", today + " 00:00:00", now(), "weight"), text(now, R.id.tv_product_total));
        // The elapsed time is shown with one decimal after an "h"-suffixed label, with two spaces
        // before 已进行.
        assertTrue(text(now, R.id.now_product_sales).matches("凌晨 - 目前  已进行 \\d+\\.\\dh"));
        assertTrue(text(now, R.id.tv_time_open_close).startsWith(new SimpleDateFormat("MM月dd日 00:00").format(new Date())));
        // The stop list starts hidden, and each tap on the stop icon toggles it. Once shown, it
        // holds the 3 seeded stops.
        View stops = now.findViewById(R.id.rv_report_device_stop_count);
        assertEquals(View.GONE, stops.getVisibility());
        tap(now.findViewById(R.id.imgv_report_stop_count));
        assertEquals(View.VISIBLE, stops.getVisibility());
        assertEquals(3, items(stops));
        tap(now.findViewById(R.id.imgv_report_stop_count));
        assertEquals(View.GONE, stops.getVisibility());

        // answers without a stop or fault list show none
        ((ReportProductionNowActivity) now).setDeviceBean(noStops());
        ((ReportProductionNowActivity) now).setFaultBean(new ReportProductFaultBean());
        // The counts are read from the whole window, because the live screen is an activity rather
        // than a pager page.
        showsNoStopsOrFaults(now.getWindow().getDecorView());
    }

    /** The date of a day as the report windows start it. */
    private static String day(Calendar c) {
        // Reports date their windows with yyyy-MM-dd followed by a time of day; this returns only
        // the date part.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Lets the chart page finish loading and returns the script the app then runs in it. */
    private static String chartScript(WebView web) {
        // Robolectric's WebView never finishes a page on its own. onPageFinished is therefore
        // called directly with the last loaded URL, and that call is what makes the app evaluate
        // its chart script.
        ShadowWebView shadow = shadowOf(web);
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        return shadow.getLastEvaluatedJavascript();
    }

    /**
     * Opens the quick-range popup and taps its row at position. The popup is awaited because it
     * appears only after the tap is handled.
     */
    private static void quickChoice(Activity screen, int position) throws Exception {
        tap(screen.findViewById(R.id.ll_qucikchoose));
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
        PopupWindow quick = shadowOf(app()).getLatestPopupWindow();
        tap(row(quick.getContentView(), position));
    }

    @Test
    public void weekReportShowsShiftAndDayBarsAndFeedsTheChart() throws Exception {
        login("admin", "123456");
        Activity week = open(ReportProductionWeekNewActivity.class);
        // Days since Monday come from DAY_OF_WEEK (Sunday 1 to Saturday 7) as (d + 5) % 7. Monday
        // gives 0, Wednesday gives 2 and Sunday gives 6. The window starts that Monday at
        // 00:00:00.
        Calendar monday = daysAgo((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7, 0);
        String start = day(monday) + " 00:00:00";
        // The same calendar is moved on to Sunday, and the lambda reads it only after that move,
        // so the end is Sunday 23:59:59.
        monday.add(Calendar.DAY_OF_MONTH, 6);
        waitFor(() -> sum("43", start, day(monday) + " 23:59:59", "weight").equals(text(week, R.id.tv_product_total)));
        ViewPager openTime = week.findViewById(R.id.vp_opentime);
        // Page 1 of vp_opentime has one bar per day from Monday through today, 3 on a Wednesday.
        // Page 0, the shift page, must have at least one bar.
        waitFor(() -> items(openTime.getChildAt(1).findViewById(R.id.rv_doublebar))
                == (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
                && items(openTime.getChildAt(0).findViewById(R.id.rv_doublebar)) >= 1);
        // Tapping the second tab above the pager must move the pager to item 1.
        tap(((ViewGroup) week.findViewById(R.id.st_report_week_kaiji_time)).getChildAt(1));
        assertEquals(1, openTime.getCurrentItem());

        WebView chart = week.findViewById(R.id.wbview);
        assertEquals("https://report.example/#/LineChart", shadowOf(chart).getLastLoadedUrl());
        // The chart call must carry the week's data and start time. The script is passed as the
        // assertion message so a failure shows it.
        String script = chartScript(chart);
        assertTrue(script, script.startsWith("lineChart(") && script.contains("productWeek") && script.contains(start));

        quickChoice(week, 1);
        // Quick row 1 is the previous week: the Monday offset grows by 7 days and the window ends
        // on that week's Sunday.
        Calendar lastMonday = daysAgo((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 7, 0);
        String lastStart = day(lastMonday) + " 00:00:00";
        lastMonday.add(Calendar.DAY_OF_MONTH, 6);
        waitFor(() -> sum("43", lastStart, day(lastMonday) + " 23:59:59", "weight").equals(text(week, R.id.tv_product_total)));
        assertEquals(lastStart, text(week, R.id.ks_tv));
        // Finishing the page again must yield a new script that carries the previous week's start.
        assertTrue(chartScript(chart).contains(lastStart));
    }

    @Test
    public void weekChartKeepsItsPageWhenTheScreenIsRecreated() throws Exception {
        login("admin", "123456");
        ActivityController<ReportProductionWeekNewActivity> controller = Robolectric.buildActivity(ReportProductionWeekNewActivity.class).setup();
        // After recreate, the new activity's WebView must load the chart page again and still run
        // the chart script when that page finishes.
        controller.recreate();
        WebView chart = controller.get().findViewById(R.id.wbview);
        assertEquals("https://report.example/#/LineChart", shadowOf(chart).getLastLoadedUrl());
        assertTrue(chartScript(chart).startsWith("lineChart("));
        controller.pause().stop().destroy();
    }

    @Test
    public void monthReportTakesPickedRange() throws Exception {
        login("admin", "123456");
        Activity month = open(ReportProductionMonthNewActivity.class);
        // The month window starts on the first of the current month; the fixed 01 in the pattern
        // produces it.
        String first = new SimpleDateFormat("yyyy-MM-01 00:00:00").format(new Date());
        assertEquals(first, text(month, R.id.ks_tv));
        // The end of the default window is whatever out_tv shows.
        waitFor(() -> sum("43", first, text(month, R.id.out_tv), "weight").equals(text(month, R.id.tv_product_total)));
        // The month chart loads from a different host than the week chart.
        assertEquals("https://web.steward-host.example/#/LineChart", shadowOf((WebView) month.findViewById(R.id.wbview)).getLastLoadedUrl());

        // The picked window runs from three days ago 00:00 to two days ago 00:00.
        tap(month.findViewById(R.id.ks_time));
        pick(daysAgo(3, 0));
        tap(month.findViewById(R.id.js_time));
        pick(daysAgo(2, 0));
        tap(month.findViewById(R.id.tv_sure));
        String from = day(daysAgo(3, 0)) + " 00:00:00";
        waitFor(() -> sum("43", from, day(daysAgo(2, 0)) + " 00:00:00", "weight").equals(text(month, R.id.tv_product_total)));
        // that day ran 23 hours plus the first hour of the next; its one stop took 1.2 hours
        assertEquals("24.0h", text(month, R.id.kj_time));
        // Downtime is the running time minus the stop: 24.0 − 1.2 = 22.8 hours.
        assertEquals("22.8h", text(month, R.id.no_run_time));
    }
}
