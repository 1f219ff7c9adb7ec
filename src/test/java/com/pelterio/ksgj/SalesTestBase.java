package com.pelterio.ksgj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowWebView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Helpers of the sales, price and stock screen tests. */
public abstract class SalesTestBase extends ReportTestBase {

    /** Lets a chart page finish loading (a WebView loads nothing here) and returns the script the app then runs. */
    static String chart(View web) {
        ShadowWebView shadow = shadowOf((WebView) web);
        shadow.getWebViewClient().onPageFinished((WebView) web, shadow.getLastLoadedUrl());
        String url = shadow.getLastLoadedUrl();
        return url.startsWith("javascript:") ? url : shadow.getLastEvaluatedJavascript();
    }

    /** Scrolls a screen's list to its end and pulls it up there, as a finger would, to load the next page. */
    static void pullUp(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rclView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        View refresh = screen.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        int y = refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int step = 1; step <= 10; step++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, 50, y - step * 40, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, y - 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String day(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The server's rows of a table for factory 43 in [from, to]: their count, and the sum of a field as the reports show it (万 for "amount"). */
    String[] rows(String table, String from, String to, String field) {
        int count = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : server.db().table(table)) {
            String time = row.get("time").getAsString();
            if (row.get("factory").getAsString().equals("43") && time.compareTo(from) >= 0 && time.compareTo(to) <= 0) {
                count++;
                sum = sum.add(new BigDecimal(row.get(field).getAsString()));
            }
        }
        if (field.equals("amount")) {
            sum = sum.divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP);
        }
        return new String[] {String.valueOf(count), sum.signum() == 0 ? "0" : sum.stripTrailingZeros().toPlainString()};
    }
}
