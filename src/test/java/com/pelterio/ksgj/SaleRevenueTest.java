/*
 * Checks the revenue report: its four period tabs, the all-time page's spent and deposited totals,
 * its customer ranking loaded ten at a time and its chart's https addresses. It also steps the day
 * page back and forward. Expected totals are the server's sales and deposit amounts for factory
 * 43, summed by rows in 万, so the checks follow whatever the server holds.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.pelterio.ksgj.activity.ReportSaleInoutActivity;
import com.pelterio.ksgj.base.BaseFragment;

import org.junit.Test;

import java.util.Calendar;

/** The revenue report: its four period tabs, totals spent and deposited, the customer ranking. */
public class SaleRevenueTest extends SalesTestBase {

    /**
     * The main looper is idled after the switch so the pager builds the page; instantiateItem then
     * yields that page's fragment, whose view is returned.
     */
    private static View page(Activity revenue, int position) {
        ViewPager pager = revenue.findViewById(R.id.vp_sale_inout);
        pager.setCurrentItem(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((BaseFragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    /** True once the page shows what the server's sales and deposits of the day {@code back} days ago add up to. */
    private boolean showsDay(View page, int back) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -back);
        String day = day(c);
        // The current day is labelled with the 今日· prefix, and earlier days with the bare date.
        return ((back == 0 ? "今日·" : "") + day).equals(text(page, R.id.tv_time))
                && rows("sales", day, day + " 23:59:59", "amount")[1].equals(text(page, R.id.tv_money_use))
                && rows("deposits", day, day + " 23:59:59", "amount")[1].equals(text(page, R.id.tv_money_save));
    }

    @Test
    public void periodTabsTotalsRankingAndSteps() throws Exception {
        login("admin", "123456");
        Activity revenue = open(ReportSaleInoutActivity.class);
        TabLayout tabs = revenue.findViewById(R.id.tab_sale_inout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("年", tabs.getTabAt(3).getText());

        // 所有: everything the server holds, ranked by customer, ten at a time
        View all = page(revenue, 0);
        View ranking = all.findViewById(R.id.rv_more);
        // The bounds "" and "9" take in every row whose time starts with a digit below 9, so these
        // sums cover all the rows of factory 43.
        waitFor(() -> rows("sales", "", "9", "amount")[1].equals(text(all, R.id.tv_money_use))
                && rows("deposits", "", "9", "amount")[1].equals(text(all, R.id.tv_money_save)) && items(ranking) == 10);
        assertEquals("1", text(row(ranking, 0), R.id.tv_rank));
        assertEquals("长兴路桥工程", text(row(ranking, 0), R.id.tv_rank_name));
        tap(all.findViewById(R.id.tv_more));
        // There are 13 customers in all: the second page adds three, and a further tap finds
        // nothing more and shows the toast.
        waitFor(() -> items(ranking) == 13);
        tap(all.findViewById(R.id.tv_more));
        waitFor(() -> "没有更多数据".equals(toast()));
        // the page and the data it is handed the token for come over https
        assertEquals("https://report.example/#/PieChart", shadowOf((WebView) all.findViewById(R.id.web_pay_type)).getLastLoadedUrl());
        assertTrue(chart(all.findViewById(R.id.web_pay_type)).contains("https://api.report.example/steward/salerevenue/revenuePie"));

        tabs.getTabAt(1).select();
        View day = page(revenue, 1);
        waitFor(() -> showsDay(day, 0));
        tap(day.findViewById(R.id.rl_before));
        waitFor(() -> showsDay(day, 1));
        // The day chart is sent the date the page shows, here the day stepped back to.
        assertTrue(chart(day.findViewById(R.id.web_pay_type)).contains("\"searchTime\":\"" + text(day, R.id.tv_time) + "\""));
        tap(day.findViewById(R.id.rl_next));
        waitFor(() -> showsDay(day, 0));
        // Tapping next on today must not send a request.
        int calls = quietRequests();
        tap(day.findViewById(R.id.rl_next));
        assertEquals(calls, server.requests());
    }
}
