package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Helpers of the report screen tests. */
public abstract class ReportTestBase extends AppTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets the app handle it (the click listeners ignore a tap until the last one is done). */
    static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row count of a RecyclerView, after laying it out. */
    static int items(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The row at a position of a list in a dialog or popup, laid out so it can be tapped. */
    static View row(View list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        return ((RecyclerView) list).getChildAt(position);
    }

    /** Sets the wheels of the time picker dialog on screen to the date and confirms it. */
    static void pick(Calendar date) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
            date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        int wheel = 0;
        for (View v : views) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(values[wheel++]);
            }
        }
        tap(withText(dialog.getWindow().getDecorView(), "确定"));
    }

    /** The view under root showing exactly this text. */
    static View withText(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View v : views) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    static Calendar daysAgo(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c;
    }

    /** The device answer of a window without stops: it carries no stop list (the fault answer then carries no list either). */
    static ReportDeviceInfoBean noStops() {
        return new Gson().fromJson("{\"times\":\"" + now() + "\",\"timef\":\"" + now() + "\",\"timer\":\"0\"}", ReportDeviceInfoBean.class);
    }

    /** After a page was handed answers without a stop or fault list, it shows none. */
    static void showsNoStopsOrFaults(View page) {
        assertEquals("0", text(page, R.id.tv_report_device_stop_count));
        assertEquals("0", text(page, R.id.tv_report_device_broken_count));
        assertEquals(0, items(page.findViewById(R.id.rv_report_device_stop_count)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static int hourOfDay() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /** A column of the server's production hours of a factory summed over [start, end], as the screens show it. */
    String sum(String factory, String start, String end, String field) {
        double sum = 0;
        for (JsonObject row : server.db().table("production_hours")) {
            String time = row.get("time").getAsString();
            if (row.get("factory").getAsString().equals(factory) && time.compareTo(start) >= 0 && time.compareTo(end) <= 0) {
                sum += row.get(field).getAsDouble();
            }
        }
        return String.format(Locale.ROOT, "%.1f", sum);
    }
}
