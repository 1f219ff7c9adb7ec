/*
 * Checks the home tab of the main screen after login: the tab bar, the sale and production
 * figures, the weather, status and person in charge, the scrolling messages, the stone list and
 * the charts, stepping the days back and forth, dialling and opening the message list. Expected
 * production figures are computed from the server's production_hours table by production, sum and
 * hours, so they keep matching whatever rows the table holds.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.vondear.rxui.view.RxTextViewVerticalMore;

import com.google.gson.JsonObject;

import org.junit.Test;

import stub.server.Db;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;

/** The home tab of the main screen, through the real screens against the stand-in server. */
public class HomeTest extends AppTest {

    private static String day(int offset) {
        // Formats the day at that offset from today as an ISO date, the same prefix the table's
        // time values start with.
        return LocalDate.now().plusDays(offset).toString();
    }

    /** What the home tab shows for the day at that offset, from the server's hourly production of factory 43. */
    private String[] production(int offset) {
        BigDecimal weight = sum(offset, "weight");
        BigDecimal power = sum(offset, "power");
        BigDecimal run = BigDecimal.valueOf(hours(offset));
        return new String[] {plain(weight), plain(sum(offset - 1, "weight")), plain(sum(offset - 2, "weight")), run + "小时",
            plain(weight.divide(run, 2, RoundingMode.HALF_UP)) + "吨", plain(power) + "kw", plain(power.divide(run, 2, RoundingMode.HALF_UP)) + "kw"};
    }

    private BigDecimal sum(int offset, String field) {
        // Adds the field of every factory 43 row whose time starts with the day; BigDecimal keeps
        // decimal sums exact, so they compare as text with what the screen shows.
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : server.db().table("production_hours")) {
            if (Db.str(row, "factory").equals("43") && Db.str(row, "time").startsWith(day(offset))) {
                sum = sum.add(new BigDecimal(Db.str(row, field)));
            }
        }
        return sum;
    }

    private int hours(int offset) {
        // Counts the same rows that sum adds, one per hour, so the count is the day's run hours.
        int hours = 0;
        for (JsonObject row : server.db().table("production_hours")) {
            if (Db.str(row, "factory").equals("43") && Db.str(row, "time").startsWith(day(offset))) {
                hours++;
            }
        }
        return hours;
    }

    private static String plain(BigDecimal value) {
        // Zero is written as "0" directly; any other value drops trailing zeros and avoids
        // exponent form, e.g. 12.50 becomes "12.5" and 100 stays "100" rather than 1E+2.
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** True once the first figures of a section show these values. */
    private static boolean shows(Activity main, int[] ids, String... values) {
        // Compares only as many ids as values given, so shows(main, SALE, "6900") checks the first
        // figure alone.
        for (int i = 0; i < values.length; i++) {
            if (!values[i].equals(text(main, ids[i]))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sale figures in order: the day, the day before and the one before that, then amount, top
     * stone and top customer.
     */
    private static final int[] SALE = {R.id.tv_sale_data, R.id.tv_sale_data_before, R.id.tv_sale_data_before2,
        R.id.tv_view_sale_money, R.id.tv_view_sale_stone, R.id.tv_view_sale_fac};
    /**
     * Production ids in the same order as the values production returns.
     */
    private static final int[] PRODUCT = {R.id.tv_product_data, R.id.tv_product_data_before,
        R.id.tv_product_data_before2, R.id.tv_device_time, R.id.tv_device_product, R.id.tv_device_power,
        R.id.tv_device_power_avg};

    /**
     * Fires the page-finished callback (a WebView loads nothing under Robolectric) and tells whether
     * the script it ran starts with, or holds, the given text.
     */
    private static boolean chartGets(Activity main, int id, String data) {
        WebView web = main.findViewById(id);
        // A page-finished call is what makes the screen pass its data to the chart script, so it
        // is fired on every poll.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/");
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // A null script means no data yet, which returns false and lets waitFor keep polling.
        return script != null && (script.startsWith(data) || script.contains(data));
    }

    /** Taps a view and lets the tap's work run (ButterKnife ignores a second tap before that). */
    private static void tap(Activity activity, int id) {
        click(activity, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void afterLoginMainShowsHomeTabAndTabBar() throws Exception {
        Activity main = login("admin", "123456");
        // Home is tab 0 of the four-tab bar and the side menu stays closed.
        assertTrue(main.findViewById(R.id.tv_sale_data).isShown());
        ViewGroup tabs = main.findViewById(R.id.ll_tab);
        assertTrue(tabs.isShown());
        assertEquals(4, tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).isSelected());
        assertFalse(main.findViewById(R.id.left_ll).isShown());
    }

    @Test
    public void homeShowsWeatherStatusMessagesFiguresAndCharts() throws Exception {
        final Activity main = login("admin", "123456");
        // Sale, production, person in charge and weather arrive from separate loads, so all are
        // awaited in one condition; the multi-line customer text is compared as the view wraps it.
        waitFor(() -> shows(main, SALE, "6900", "4700", "2650", "6900元", "瓜子片", "长兴路桥工\n程")
                && shows(main, PRODUCT, production(0))
                && "王建国".equals(text(main, R.id.tv_lgd)) && "26℃".equals(text(main, R.id.tv_temperature)));
        assertEquals("多云", text(main, R.id.tv_weather));
        assertEquals("良", text(main, R.id.tv_weather_level));
        assertEquals("运行", text(main, R.id.tv_status));
        assertEquals("今日·" + day(0), text(main, R.id.tv_choose_time_sale));
        assertEquals(day(0), text(main, R.id.tv_time_product));

        RxTextViewVerticalMore messages = main.findViewById(R.id.moreRunTv);
        // Two messages rotate in the vertical flipper, which is already running.
        assertEquals(2, messages.getChildCount());
        assertTrue(messages.isFlipping());
        assertEquals("破碎机温度过高", ((TextView) messages.getChildAt(0).findViewById(R.id.contentTv1)).getText());

        final RecyclerView stones = main.findViewById(R.id.rv_doublebar);
        waitFor(() -> stones.getAdapter().getItemCount() == 3);
        assertEquals("瓜子片", ((TextView) stones.getChildAt(0).findViewById(R.id.tv_stone_name)).getText());
        assertEquals("58.5", ((TextView) stones.getChildAt(0).findViewById(R.id.tv_weight)).getText());

        // The sale chart data must contain the 08:00 hour and begin from a zero 00:00 hour; the
        // production chart must begin with 00:00 too.
        waitFor(() -> chartGets(main, R.id.web_sale, "{\"times\":\"08:00\",\"weight\":\"30.5\",\"pay\":\"1830\"")
                && chartGets(main, R.id.web_sale, "setData([{\"times\":\"00:00\",\"weight\":\"0\",\"pay\":\"0\"")
                && chartGets(main, R.id.web_product, "setData([{\"times\":\"00:00\""));
    }

    @Test
    public void steppingTheDaysReloadsThemButNeverPastToday() throws Exception {
        final Activity main = login("admin", "123456");
        // Both sections must show today before stepping, or a late reply for today could overwrite
        // a stepped day.
        waitFor(() -> shows(main, SALE, "6900") && shows(main, PRODUCT, production(0)[0]));

        // tap idles the looper after each click, so the next tap on the same screen is not
        // ignored.
        tap(main, R.id.iv_sale_before);
        // One day back the three sale figures shift by a day.
        waitFor(() -> shows(main, SALE, "4700", "2650", "600", "4700元", "机制砂", "浙北混凝土\n"));
        assertEquals(day(-1), text(main, R.id.tv_choose_time_sale));
        waitFor(() -> chartGets(main, R.id.web_sale, "{\"times\":\"14:00\",\"weight\":\"20\",\"pay\":\"1200\""));
        tap(main, R.id.iv_product_before);
        waitFor(() -> shows(main, PRODUCT, production(-1)));
        assertEquals(day(-1), text(main, R.id.tv_time_product));

        tap(main, R.id.iv_sale_next);
        tap(main, R.id.iv_product_next);
        // Stepping forward from yesterday lands on today again, labelled "今日·" and the date.
        waitFor(() -> shows(main, SALE, "6900", "4700", "2650") && shows(main, PRODUCT, production(0)));
        assertEquals("今日·" + day(0), text(main, R.id.tv_choose_time_product));

        // With requests settled, a forward step from today must send nothing and leave the label
        // on today.
        int requests = quietRequests();
        tap(main, R.id.iv_sale_next);
        tap(main, R.id.iv_product_next);
        assertEquals(requests, server.requests());
        assertEquals("今日·" + day(0), text(main, R.id.tv_choose_time_sale));
    }

    @Test
    public void tappingThePersonInChargeDialsAndTheMessagesOpenTheList() throws Exception {
        final Activity main = login("admin", "123456");
        waitFor(() -> "王建国".equals(text(main, R.id.tv_lgd)));
        tap(main, R.id.iv_call);
        // The call intent dials the number the server gives for the person in charge.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());

        // Tapping the message strip opens the message list screen.
        click(main, R.id.homeMsgLv);
        assertEquals("com.pelterio.ksgj.activity.MessageActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
