package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelterio.ksgj.activity.FreightCarRankActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** The ranking opened from the map: one page per measure, for a date range and a vehicle type. */
public class FreightCarRankTest extends AppTest {

    @Test
    public void loadRankingForDateRangeAndVehicleType() throws Exception {
        final Activity main = login("admin", "123456");
        click(main, R.id.tv_tab_car);
        waitFor(() -> main.findViewById(R.id.iv_home_rank) != null);
        click(main, R.id.iv_home_rank);
        FreightCarRankActivity rank = next(main, FreightCarRankActivity.class);
        List<Fragment> pages = rank.getSupportFragmentManager().getFragments();
        assertEquals(5, pages.size());
        View load = pages.get(2).getView();

        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -6);
        load.findViewById(R.id.tv_starttime).performClick();
        pick(ShadowDialog.getLatestDialog(), start);
        assertEquals(String.format("%tF", start), text(load, R.id.tv_starttime));
        CarMapTest.settle();
        load.findViewById(R.id.tv_cartype).performClick();
        CarMapTest.settle();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rv_area);
        types.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("货车", text(load, R.id.tv_cartype));
        load.findViewById(R.id.tv_rank).performClick();

        final RecyclerView rows = load.findViewById(R.id.rv_car);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        CarMapTest.settle();
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", text(first, R.id.tv_rank));
        assertEquals(Color.parseColor("#D49B00"), ((TextView) first.findViewById(R.id.tv_rank)).getCurrentTextColor());
        assertEquals("浙E74567", text(first, R.id.tv_car_number));
        assertEquals("98吨", text(first, R.id.tv_dis));
        View fourth = rows.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("浙E76789", text(fourth, R.id.tv_car_number));
        assertEquals("22吨", text(fourth, R.id.tv_dis));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Turns the shown wheels of a time picker dialog to the date and confirms. */
    static void pick(Dialog picker, Calendar date) {
        View root = picker.getWindow().getDecorView();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        String[] tags = {"year", "month", "day", "hour", "min", "second"};
        for (int i = 0; i < tags.length; i++) {
            ((NumberPicker) root.findViewWithTag(tags[i])).setValue(date.get(fields[i]) + (i == 1 ? 1 : 0));
        }
        root.findViewWithTag("submit").performClick();
    }
}
