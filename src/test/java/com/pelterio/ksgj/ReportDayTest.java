/*
 * Drives the day production report under Robolectric against the test server's seeded data. Each
 * test calls openDay, which logs in and only then opens the report. The tests reach the pager's
 * pages through fragment and page, act on them with the base class's tap, pick and waitFor, and
 * compare figures with sum over the server's production hours. The class page covers picking a
 * class, the time window and the quick ranges, and the date and period pages cover stepping
 * between days. The claim test goes through ClaimClassActivity and then expects the day report to
 * show the new or edited claim.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.pelterio.ksgj.activity.ClaimClassActivity;
import com.pelterio.ksgj.activity.ReportProductionDayNewActivity;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.ReportProductFaultBean;
import com.pelterio.ksgj.fragment.ProductDayClassFragment;
import com.pelterio.ksgj.fragment.ProductDayDateFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** The day production report: by class, by date and by period, and claiming a class. */
public class ReportDayTest extends ReportTestBase {

    /** The fragment of the day report's pager at a position (0 period, 1 class, 2 date), once it is shown. */
    private static BaseFragment fragment(Activity day, int position) {
        // Selecting the item alone is not enough: the main looper must be idled before the adapter
        // is asked for this position's fragment, so that the pager has finished switching to that
        // page.
        ViewPager pager = day.findViewById(R.id.vp_product_day);
        pager.setCurrentItem(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (BaseFragment) pager.getAdapter().instantiateItem(pager, position);
    }

    /**
     * Returns the view of the fragment at that position. Callers keep this one view and read it
     * again after later taps, so it must stay the live view of the page.
     */
    private static View page(Activity day, int position) {
        return fragment(day, position).getView();
    }

    /**
     * The login must come first, because the report is opened as the signed-in admin of factory
     * 43.
     */
    private Activity openDay() throws Exception {
        login("admin", "123456");
        return open(ReportProductionDayNewActivity.class);
    }

    @Test
    public void byClassPicksWindowQuickRangeAndClass() throws Exception {
        Activity day = openDay();
        // Position 1 of the pager is the by-class page.
        View page = page(day, 1);
        // the default window (yesterday 00:00 to now) holds the current class and the one before
        waitFor(() -> "甲班".equals(text(page, R.id.tv_classinfo_name)));
        // The current class's attendance figure, read once its name has arrived.
        assertEquals("11", text(page, R.id.tv_classinfo_comenum));
        // Kept so that the wait below passes only when the totals have also been refreshed for the
        // other class, not just its name.
        String currentTotal = text(page, R.id.tv_product_total);

        // Opens the dialog listing the window's classes; row 1 is the class before the current
        // one.
        tap(page.findViewById(R.id.tv_class_list));
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_class);
        assertTrue(items(classes) >= 2);
        tap(row(classes, 1));
        waitFor(() -> "乙班".equals(text(page, R.id.tv_classinfo_name)) && !currentTotal.equals(text(page, R.id.tv_product_total)));

        // a start after the end is refused
        tap(page.findViewById(R.id.js_time));
        pick(daysAgo(1, 10));
        tap(page.findViewById(R.id.ks_time));
        pick(daysAgo(0, 0));
        tap(page.findViewById(R.id.tv_sure));
        assertEquals("起始时间不能大于结束时间", toast());
        // ten days back no class was claimed
        tap(page.findViewById(R.id.ks_time));
        pick(daysAgo(10, 0));
        tap(page.findViewById(R.id.js_time));
        pick(daysAgo(9, 0));
        assertTrue(text(page, R.id.ks_tv).endsWith(" 00:00:00"));
        tap(page.findViewById(R.id.tv_sure));
        // With no claimed class, the page swaps its class block for the no-class view, hides the
        // class list entry and keeps the device name off screen.
        waitFor(() -> page.findViewById(R.id.ll_noclass).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.tv_class_list).getVisibility());
        assertFalse(page.findViewById(R.id.tv_device_name).isShown());

        // The quick-range popup's first row is the "today" choice. Picking it resets the start to
        // today's midnight, brings the current class back and closes the popup.
        tap(page.findViewById(R.id.ll_qucikchoose));
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
        PopupWindow quick = shadowOf(app()).getLatestPopupWindow();
        assertEquals("今日", text(row(quick.getContentView(), 0), R.id.tv_text));
        tap(row(quick.getContentView(), 0));
        waitFor(() -> "甲班".equals(text(page, R.id.tv_classinfo_name)));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 00:00:00", text(page, R.id.ks_tv));
        assertTrue(!quick.isShowing());

        quietRequests();
        // The fragment is handed, by hand, a device answer with no stop list and an empty fault
        // answer. Both stop and fault counts must then read 0, with an empty stop list.
        ProductDayClassFragment byClass = (ProductDayClassFragment) fragment(day, 1);
        byClass.setDeviceBean(noStops());
        byClass.setFaultBean(new ReportProductFaultBean());
        showsNoStopsOrFaults(page);
    }

    @Test
    public void byDateAndPeriodStepDaysNeverPastToday() throws Exception {
        Activity day = openDay();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(daysAgo(1, 0).getTime());
        // Page 0, the period page, labels today with the 今日· prefix and shows the 3 stops seeded
        // for today.
        View period = page(day, 0);
        waitFor(() -> ("今日·" + today).equals(text(period, R.id.tv_time)) && "3".equals(text(period, R.id.tv_report_device_stop_count)));
        // Page 2, the date page, starts on today.
        View date = page(day, 2);
        waitFor(() -> "2".equals(text(date, R.id.tv_report_device_broken_count)));
        // Stepping forward from today leaves the label on today.
        tap(date.findViewById(R.id.rl_next));
        assertEquals("今日·" + today, text(date, R.id.tv_time));

        // One step back must reload yesterday as a whole day. That means 3 stops, 2 faults, the
        // weight total from 00:00:00 to 23:59:59 and 24 hourly bars.
        tap(date.findViewById(R.id.rl_before));
        waitFor(() -> yesterday.equals(text(date, R.id.tv_time)) && "3".equals(text(date, R.id.tv_report_device_stop_count))
                && "2".equals(text(date, R.id.tv_report_device_broken_count))
                && sum("43", yesterday + " 00:00:00", yesterday + " 23:59:59", "weight").equals(text(date, R.id.tv_product_total))
                && items(date.findViewById(R.id.rv_doublebar)) == 24);
        tap(date.findViewById(R.id.rl_next));
        waitFor(() -> ("今日·" + today).equals(text(date, R.id.tv_time)));
        // quietRequests returns the request count reached so far. A second forward step from today
        // must leave server.requests() at that count, so no reload is sent.
        int calls = quietRequests();
        tap(date.findViewById(R.id.rl_next));
        assertEquals("今日·" + today, text(date, R.id.tv_time));
        assertEquals(calls, server.requests());

        // The same hand-set answers as on the class page, now on the date page.
        ProductDayDateFragment byDate = (ProductDayDateFragment) fragment(day, 2);
        byDate.setDeviceBean(noStops());
        byDate.setFaultBean(new ReportProductFaultBean());
        showsNoStopsOrFaults(date);
    }

    @Test
    public void claimClassThenEditItFromTheDayReport() throws Exception {
        Activity day = openDay();
        View page = page(day, 1);
        waitFor(() -> "甲班".equals(text(page, R.id.tv_classinfo_name)));
        // The title bar's right text is what opens the claim screen.
        assertEquals(View.VISIBLE, day.findViewById(R.id.right_tv).getVisibility());
        tap(day.findViewById(R.id.right_tv));
        Activity claim = next(day, ClaimClassActivity.class);
        tap(claim.findViewById(R.id.tv_start_time));
        // The claim window runs from 30 minutes ago to now. The wheels take the seconds as well,
        // so both ends match those calendars.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MINUTE, -30);
        pick(start);
        tap(claim.findViewById(R.id.tv_end_time));
        pick(Calendar.getInstance());
        // The class dialog loads asynchronously, so the wait covers both its list existing and its
        // 3 rows arriving. Row 2 is 丙班, and picking it also fills tv_class_pig with 王刚.
        tap(claim.findViewById(R.id.tv_choose_class));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_class) != null
                && items(ShadowDialog.getLatestDialog().findViewById(R.id.rv_class)) == 3);
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_class), 2));
        assertEquals("丙班", text(claim, R.id.tv_choose_class));
        assertEquals("王刚", text(claim, R.id.tv_class_pig));
        // Confirming without an attendance number is refused with a toast.
        tap(claim.findViewById(R.id.tv_sure));
        assertEquals("请填写出勤人数", toast());
        ((EditText) claim.findViewById(R.id.et_num_come)).setText("9");
        // Once the number is filled in, confirming finishes the claim screen with a success toast.
        tap(claim.findViewById(R.id.tv_sure));
        waitFor(claim::isFinishing);
        assertEquals("认领成功", toast());
        // the new claim started last, so the day report shows it first
        waitFor(() -> "丙班".equals(text(page, R.id.tv_classinfo_name)) && "9".equals(text(page, R.id.tv_classinfo_comenum)));

        // The edit entry reopens ClaimClassActivity in edit mode, titled 编辑班次 and prefilled with
        // the saved attendance of 9.
        tap(page.findViewById(R.id.tv_class_edit));
        Activity edit = next(day, ClaimClassActivity.class);
        assertEquals("编辑班次", text(edit, R.id.title_tv));
        assertEquals("9", text(edit, R.id.et_num_come));
        ((EditText) edit.findViewById(R.id.et_num_come)).setText("7");
        // Saving 7 finishes the screen, and the day report picks up the new attendance without
        // being reopened.
        tap(edit.findViewById(R.id.tv_sure));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        waitFor(() -> "7".equals(text(page, R.id.tv_classinfo_comenum)));
    }
}
