/*
 * Opens the daily, weekly and monthly sales report in turn and checks the shown label and figures
 * against the server's rows for the period. It then steps one period back and forward again.
 * period works out the first and last day, label builds the text the screen shows for them, and
 * shows compares both with the sums rows takes from the server. A tap on next at the current
 * period must send no request.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.pelterio.ksgj.activity.ReportSaleDayWeekMonthActivity;

import org.junit.Test;

import java.util.Calendar;

/** The daily, weekly and monthly sales reports, opened as the report hub's three buttons open them. */
public class SaleReportTest extends SalesTestBase {

    /** First and last day of the period of a report type ("1" day, "2" week, "3" month) that lies {@code back} periods ago. */
    private static String[] period(String type, int back) {
        Calendar first = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        if (type.equals("1")) {
            first.add(Calendar.DAY_OF_MONTH, -back);
            last.add(Calendar.DAY_OF_MONTH, -back);
        } else if (type.equals("2")) {
            // (DAY_OF_WEEK + 5) % 7 counts days since Monday: 0 on Monday (2 + 5 = 7) and 6 on
            // Sunday (1 + 5). On a Wednesday with back 1, first moves 2 + 7 = 9 days back to last
            // week's Monday, and last is that week's Sunday.
            first.add(Calendar.DAY_OF_MONTH, -(first.get(Calendar.DAY_OF_WEEK) + 5) % 7 - 7 * back);
            last.setTime(first.getTime());
            last.add(Calendar.DAY_OF_MONTH, 6);
        } else {
            // Day 1 is set before moving back so the month step starts from day 1 and cannot
            // overflow from the 31st into a shorter month; last then takes that month's own
            // length.
            first.set(Calendar.DAY_OF_MONTH, 1);
            first.add(Calendar.MONTH, -back);
            last.setTime(first.getTime());
            last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return new String[] {day(first), day(last)};
    }

    private static String label(String type, String[] period, boolean current) {
        if (type.equals("1")) {
            return (current ? "今日·" : "") + period[0];
        }
        // A month label keeps only the yyyy-MM part of the first day.
        return type.equals("2") ? period[0] + "~" + period[1] : period[0].substring(0, 7);
    }

    /** True once the report shows the period's label and the server's weight and amount sold in it. */
    private boolean shows(Activity report, String type, int back) {
        String[] period = period(type, back);
        // The end is the last day plus 23:59:59 so that the whole last day falls inside; the bare
        // first day sorts before any time on that day.
        String[] weight = rows("sales", period[0], period[1] + " 23:59:59", "weight");
        String[] amount = rows("sales", period[0], period[1] + " 23:59:59", "amount");
        // The weight sum, the amount sum in 万 and the row count must appear in tv_product_total,
        // tv_product_avg and tv_product_high respectively.
        return label(type, period, back == 0).equals(text(report, R.id.tv_time)) && weight[1].equals(text(report, R.id.tv_product_total))
                && amount[1].equals(text(report, R.id.tv_product_avg)) && weight[0].equals(text(report, R.id.tv_product_high));
    }

    @Test
    public void dayWeekAndMonthReportsStepBackAndForthButNotPastNow() throws Exception {
        login("admin", "123456");
        String[][] types = {{"1", "销售日报", "最高时销量(t)"}, {"2", "销售周报", "最高日销量(t)"}, {"3", "销售月报", "最高日销量(t)"}};
        for (String[] type : types) {
            Activity report = open(ReportSaleDayWeekMonthActivity.class,
                    new Intent(app(), ReportSaleDayWeekMonthActivity.class).putExtra("type", type[0]));
            waitFor(() -> shows(report, type[0], 0) && items(report.findViewById(R.id.dhb_salesonte).findViewById(R.id.rv_doublebar)) > 0
                    && items(report.findViewById(R.id.dhb_saleandmoney).findViewById(R.id.rv_doublebar)) > 0);
            assertEquals(type[1], text(report, R.id.title_tv));
            assertEquals(type[2], text(report, R.id.tv_high_sale));
            // The request count is taken once the screen is quiet, and stepping forward from the
            // current period must leave it unchanged.
            int calls = quietRequests();
            tap(report.findViewById(R.id.rl_next));
            assertEquals(calls, server.requests());

            tap(report.findViewById(R.id.rl_before));
            waitFor(() -> shows(report, type[0], 1));
            tap(report.findViewById(R.id.rl_next));
            waitFor(() -> shows(report, type[0], 0));
        }
    }
}
