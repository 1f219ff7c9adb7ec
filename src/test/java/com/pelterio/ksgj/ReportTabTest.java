/*
 * Checks the reports tab of the main screen for factories 43 and 12. reportTab logs in and
 * switches to the tab. reportFragment finds ReportFragment among the support fragments, so that
 * ids shared with other tabs are looked up only in its view. The tests check the current class
 * summary against sum over a window built by hour. They then share a screenshot to two apps, and
 * finally open every report from the hub and show or hide the energy block as the factory changes.
 * The factory switches run through switchFactory, which changes the data the tab's next answers
 * come from.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pelterio.ksgj.activity.MainActivity;
import com.pelterio.ksgj.activity.ReportDevicePowerActivity;
import com.pelterio.ksgj.activity.ReportDeviceRunNewActivity;
import com.pelterio.ksgj.activity.ReportDeviceWarnActivity;
import com.pelterio.ksgj.activity.ReportDongtaiKucunActivity;
import com.pelterio.ksgj.activity.ReportPriceRecordNewActivity;
import com.pelterio.ksgj.activity.ReportProductionDayNewActivity;
import com.pelterio.ksgj.activity.ReportProductionMonthNewActivity;
import com.pelterio.ksgj.activity.ReportProductionNowActivity;
import com.pelterio.ksgj.activity.ReportProductionWeekNewActivity;
import com.pelterio.ksgj.activity.ReportSaleDayWeekMonthActivity;
import com.pelterio.ksgj.activity.ReportSaleInoutActivity;
import com.pelterio.ksgj.activity.ReportSaleNowActivity;
import com.pelterio.ksgj.activity.ReportSalesRecordActivity;
import com.pelterio.ksgj.activity.ReportUpkeepActivity;
import com.pelterio.ksgj.bean.ReportProductFaultBean;
import com.pelterio.ksgj.fragment.ReportFragment;
import com.pelterio.ksgj.util.ShareBottomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The reports tab of the main screen: current class summary, sharing it, and the report hub. */
public class ReportTabTest extends ReportTestBase {

    /**
     * The returned activity is the main screen that login left on top.
     */
    private static Activity reportTab() throws Exception {
        Activity main = login("admin", "123456");
        tap(main.findViewById(R.id.tv_tab_report));
        return main;
    }

    /** The reports tab (the other tabs use some of the same ids). */
    private static ReportFragment reportFragment(Activity main) {
        // Every fragment of the activity is searched, and the first ReportFragment found wins.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReportFragment) {
                return (ReportFragment) fragment;
            }
        }
        throw new AssertionError("no reports tab");
    }

    private static View reportView(Activity main) {
        return reportFragment(main).getView();
    }

    /** Switches to the user's second factory (12) through the factory switch screen. */
    private void switchFactory() throws Exception {
        // Position 1 of the switch list is the user's second factory. The test returns to factory
        // 43 with position 0.
        switchFactory(1, "12");
    }

    /**
     * Returns the start of the current hour moved by offset hours. At 14:37, hour(-4) is 10:00:00
     * and hour(8) is 22:00:00. At 20:15, hour(8) is 04:00:00 on the next day, because Calendar.add
     * carries past midnight.
     */
    private static String hour(int offset) {
        Calendar c = daysAgo(0, hourOfDay());
        c.add(Calendar.HOUR_OF_DAY, offset);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    @Test
    public void currentClassSummaryAndFactorySwitch() throws Exception {
        Activity main = reportTab();
        final View tab = reportView(main);
        // the current class runs from 4 hours before this hour to 8 hours after it
        String total = sum("43", hour(-4), hour(8), "weight");
        // Waits for the class name, the total over the class window, a non-empty fault list, at
        // least two stops and 5 hourly bars.
        waitFor(() -> "甲班".equals(text(tab, R.id.tv_class_name)) && total.equals(text(tab, R.id.tv_product_total))
                && items(tab.findViewById(R.id.rv_report_device_brokendown_count)) > 0
                && items(tab.findViewById(R.id.rv_report_device_stop_count)) >= 2 && items(tab.findViewById(R.id.rv_doublebar)) == 5);
        SimpleDateFormat shown = new SimpleDateFormat("MM月dd日 HH:mm");
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Both ends of the class window are reformatted from the server's pattern into the shown
        // MM月dd日 HH:mm form and joined by " ~ ".
        assertEquals(shown.format(server.parse(hour(-4))) + " ~ " + shown.format(server.parse(hour(8))), text(tab, R.id.tv_class_time));
        // The shown counts must equal the rows actually in the stop and fault lists.
        assertEquals(String.valueOf(items(tab.findViewById(R.id.rv_report_device_stop_count))), text(tab, R.id.tv_report_device_stop_count));
        assertEquals(String.valueOf(items(tab.findViewById(R.id.rv_report_device_brokendown_count))), text(tab, R.id.tv_report_device_broken_count));
        assertTrue(text(tab, R.id.tv_time_run).endsWith("h"));
        View faults = tab.findViewById(R.id.rv_report_device_brokendown_count);
        // The fault icon toggles the fault list: the first tap shows it and the second hides it
        // again.
        tap(tab.findViewById(R.id.imgv_report_broken_count));
        assertEquals(View.VISIBLE, faults.getVisibility());
        tap(tab.findViewById(R.id.imgv_report_broken_count));
        assertEquals(View.GONE, faults.getVisibility());
        // The class block opens the day production report.
        tap(tab.findViewById(R.id.ll_class));
        assertEquals(ReportProductionDayNewActivity.class.getName(), nextScreen(main).getComponent().getClassName());
        quietRequests();
        reportFragment(main).setDeviceBean(noStops());
        reportFragment(main).setFaultBean(new ReportProductFaultBean());
        // The same answers without lists, handed to the tab's fragment by hand, must zero both
        // counts.
        showsNoStopsOrFaults(tab);

        // factory 12 has no claimed class: the same window's figures without a class
        switchFactory();
        // Factory 12 is summed over the same class window.
        String otherTotal = sum("12", hour(-4), hour(8), "weight");
        waitFor(() -> "无班组".equals(text(tab, R.id.tv_other_class)) && otherTotal.equals(text(tab, R.id.tv_product_total)));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_class_name).getVisibility());
        // performClick returning false means the class block has no click handling while the
        // factory has no class.
        assertFalse(tab.findViewById(R.id.ll_class).performClick());
        // back at 43, its class shows again with the way to the other classes
        switchFactory(0, "43");
        // Waits until the class name is shown again. The switch-back link then reads 其他班次 instead
        // of 无班组.
        waitFor(() -> tab.findViewById(R.id.tv_class_name).getVisibility() == View.VISIBLE);
        assertEquals("其他班次", text(tab, R.id.tv_other_class));
    }

    @Test
    public void shareScreenshotToWeChatAndQQ() throws Exception {
        Activity main = reportTab();
        final View tab = reportView(main);
        waitFor(() -> "甲班".equals(text(tab, R.id.tv_class_name)));
        // Each row pairs a share target's label with the package its send intent must name.
        String[][] targets = {{"微信好友", "com.tencent.mm"}, {"QQ好友", "com.tencent.mobileqq"}};
        for (String[] target : targets) {
            // Sharing first writes the screenshot to share/share.png under external storage, and
            // the file must not be empty.
            tap(tab.findViewById(R.id.report_share));
            File shot = new File(Environment.getExternalStorageDirectory(), "zydlksgj/share/share.png");
            assertTrue(shot.length() > 0);
            // The share panel shows the screenshot, spans the main window's width and has the
            // target's label within the visible area.
            ShareBottomDialog dialog = (ShareBottomDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNotNull(dialog.getShotImage().getDrawable());
            // the panel spans the screen and its targets lie on it
            assertEquals(main.getWindow().getDecorView().getWidth(), dialog.getWindow().getDecorView().getWidth());
            assertTrue(withText(dialog.getWindow().getDecorView(), target[0]).getGlobalVisibleRect(new Rect()));
            // Choosing a target gives a toast naming it and starts an ACTION_SEND intent.
            tap(withText(dialog.getWindow().getDecorView(), target[0]));
            assertEquals("分享到" + target[0], toast());
            Intent send;
            // Intents started earlier are drained until the first send intent, since other screens
            // were started before it.
            do {
                send = shadowOf(main).getNextStartedActivity();
            } while (!Intent.ACTION_SEND.equals(send.getAction()));
            assertEquals(target[1], send.getPackage());
            assertEquals("image/*", send.getType());
            assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void hubExpandsShowsEnergyForItsFactoryAndOpensEveryReport() throws Exception {
        Activity main = reportTab();
        final View tab = reportView(main);
        int[] sections = {R.id.shengchan_title, R.id.xiaoshou, R.id.shebei};
        // The entrance row is shown at first. Tapping the arrow hides it and expands the three
        // report sections.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_report_entrance).getVisibility());
        tap(tab.findViewById(R.id.imgv_entrance_row_low));
        assertEquals(View.GONE, tab.findViewById(R.id.ll_report_entrance).getVisibility());
        for (int section : sections) {
            assertEquals(View.VISIBLE, tab.findViewById(section).getVisibility());
        }
        // Each hub entry is paired with the report screen it must open. Some screens are reachable
        // from two entries, and the day, week and month sales entries share one screen.
        Object[][] entries = {{R.id.production_ss, ReportProductionNowActivity.class},
            {R.id.production_shisihi, ReportProductionNowActivity.class}, {R.id.production_day, ReportProductionDayNewActivity.class},
            {R.id.production_week, ReportProductionWeekNewActivity.class}, {R.id.production_month, ReportProductionMonthNewActivity.class},
            {R.id.sales_record, ReportSalesRecordActivity.class}, {R.id.xiaoshou_record, ReportSalesRecordActivity.class},
            {R.id.sales_cost, ReportSaleInoutActivity.class}, {R.id.price_record, ReportPriceRecordNewActivity.class},
            {R.id.sales_ss, ReportSaleNowActivity.class}, {R.id.xiaoshou_shishi, ReportSaleNowActivity.class},
            {R.id.sales_day, ReportSaleDayWeekMonthActivity.class}, {R.id.sales_week, ReportSaleDayWeekMonthActivity.class},
            {R.id.sales_month, ReportSaleDayWeekMonthActivity.class}, {R.id.dongtai_kucun, ReportDongtaiKucunActivity.class},
            {R.id.inventory_dt, ReportDongtaiKucunActivity.class}, {R.id.device_run, ReportDeviceRunNewActivity.class},
            {R.id.equipment_run, ReportDeviceRunNewActivity.class}, {R.id.equipment_by, ReportUpkeepActivity.class},
            {R.id.equipment_jb, ReportDeviceWarnActivity.class}, {R.id.equipment_power, ReportDevicePowerActivity.class},
            {R.id.device_nenghao, ReportDevicePowerActivity.class}};
        // Each tap must start exactly the paired screen, read from the next started intent.
        for (Object[] entry : entries) {
            tap(tab.findViewById((Integer) entry[0]));
            assertEquals(((Class<?>) entry[1]).getName(), nextScreen(main).getComponent().getClassName());
        }
        // A second tap on the arrow collapses all three sections and brings the entrance row back.
        tap(tab.findViewById(R.id.imgv_entrance_row_low));
        for (int section : sections) {
            assertEquals(View.GONE, tab.findViewById(section).getVisibility());
        }
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_report_entrance).getVisibility());

        // The energy block shows for factory 43 and hides after the switch to factory 12. The idle
        // lets the tab handle the switch before its visibility is read.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_nenghao).getVisibility());
        switchFactory();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.findViewById(R.id.ll_nenghao).getVisibility());
    }

    @Test
    public void closedHubIgnoresLaterFactorySwitch() throws Exception {
        login("admin", "123456");
        // This main screen is built by hand so it can be destroyed while the reports tab is open.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get().findViewById(R.id.tv_tab_report));
        assertNotNull(controller.get().findViewById(R.id.ll_nenghao));
        // The factory switch comes after the tab's screen is destroyed. The test passes as long as
        // handling the switch then throws nothing.
        controller.pause().stop().destroy();
        switchFactory();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
