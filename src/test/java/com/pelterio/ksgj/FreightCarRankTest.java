/*
 * Drives the ranking screen opened from the car tab: on the third of its five measure pages it
 * sets the start date through the time picker dialog, picks a vehicle type from a list dialog,
 * asks for the ranking and checks the rows. pick and collect work any such picker dialog by
 * walking its visible views, and the track test reuses pick as well.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelterio.ksgj.activity.FreightCarRankActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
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
        // Page 2 ranks by load; its rows show weights in 吨.
        View load = pages.get(2).getView();

        Calendar start = Calendar.getInstance();
        // Six days back keeps the range inside a week of today.
        start.add(Calendar.DAY_OF_MONTH, -6);
        load.findViewById(R.id.tv_starttime).performClick();
        pick(ShadowDialog.getLatestDialog(), start);
        // %tF prints the calendar as year-month-day with zero padding, the form the start field is
        // expected to show.
        assertEquals(String.format("%tF", start), text(load, R.id.tv_starttime));
        CarMapTest.settle();
        load.findViewById(R.id.tv_cartype).performClick();
        CarMapTest.settle();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rv_area);
        // Row 4 of the type dialog's list is expected to be 货车; the dialog's rows are laid out
        // only after the preceding settle.
        types.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("货车", text(load, R.id.tv_cartype));
        load.findViewById(R.id.tv_rank).performClick();

        final RecyclerView rows = load.findViewById(R.id.rv_car);
        // Four cars match, and settle then lays out their rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        CarMapTest.settle();
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", text(first, R.id.tv_rank));
        // The top rank is set apart by its text colour, parsed here from the same hex form.
        assertEquals(Color.parseColor("#D49B00"), ((TextView) first.findViewById(R.id.tv_rank)).getCurrentTextColor());
        assertEquals("浙E74567", text(first, R.id.tv_car_number));
        assertEquals("98吨", text(first, R.id.tv_dis));
        View fourth = rows.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("浙E76789", text(fourth, R.id.tv_car_number));
        assertEquals("22吨", text(fourth, R.id.tv_dis));
    }

    /**
     * Reads a TextView's text as a plain string; the monitor and track tests use it too.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Turns the shown wheels of a time picker dialog (year first) to the date and presses 确定. */
    static void pick(Dialog picker, Calendar date) {
        // wheels and buttons are filled in view-tree order, so the first wheel found is taken to
        // be the year.
        List<View> wheels = new ArrayList<>();
        List<View> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels, buttons);
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        // Only as many fields are set as there are visible wheels, so a date-only picker with
        // three wheels gets year, month and day, and the time fields are never read. The month
        // wheel gets one added because Calendar.MONTH counts from 0, e.g. March is 2 and the wheel
        // is turned to 3.
        for (int i = 0; i < wheels.size(); i++) {
            ((NumberPicker) wheels.get(i)).setValue(date.get(fields[i]) + (i == 1 ? 1 : 0));
        }
        // Presses the first visible 确定 found; a dialog without one makes get(0) throw.
        buttons.get(0).performClick();
    }

    private static void collect(View view, List<View> wheels, List<View> buttons) {
        // A hidden view and everything under it are skipped, which keeps hidden wheels out of the
        // list and the wheel index in step with fields.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // NumberPicker is itself a ViewGroup, so it is tested first; otherwise its inner views
        // would be walked instead of the wheel being collected.
        if (view instanceof NumberPicker) {
            wheels.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels, buttons);
            }
        } else if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
            buttons.add(view);
        }
    }
}
