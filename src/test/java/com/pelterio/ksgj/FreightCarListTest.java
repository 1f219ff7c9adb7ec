/*
 * Drives the car list opened from the car tab through its four status pages: the first load of
 * each page, a pull-up that loads a second page, a plate search, the row buttons that open a car's
 * video and track, and clearing the search. rows finds a page's list and drag feeds a finger
 * gesture to a page's refresh layout.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pelterio.ksgj.activity.FreightCarAddressActivity;
import com.pelterio.ksgj.activity.FreightCarListActivity;
import com.pelterio.ksgj.activity.FreightCarMonitorActivity;

import org.junit.Test;

import java.util.List;

/** The car list opened from the map: one page per status, paged by 10, filtered by plate. */
public class FreightCarListTest extends AppTest {

    @Test
    public void listPagesByStatusLoadsMoreFiltersAndOpensTrackOrVideo() throws Exception {
        final Activity main = login("admin", "123456");
        click(main, R.id.tv_tab_car);
        waitFor(() -> main.findViewById(R.id.iv_home_car) != null);
        click(main, R.id.iv_home_car);
        FreightCarListActivity list = next(main, FreightCarListActivity.class);
        // The fragment manager holds the four status pages in tab order, so index 0 is the page
        // with every car.
        final List<Fragment> pages = list.getSupportFragmentManager().getFragments();
        assertEquals(4, pages.size());
        // All four counts are awaited together because the pages load independently; only the
        // first page reaches the page size of 10, the others hold fewer cars than a page.
        waitFor(() -> rows(pages.get(0)).getAdapter().getItemCount() == 10 && rows(pages.get(1)).getAdapter().getItemCount() == 6
                && rows(pages.get(2)).getAdapter().getItemCount() == 4 && rows(pages.get(3)).getAdapter().getItemCount() == 2);

        final RecyclerView all = rows(pages.get(0));
        // Showing the tenth row brings the end of the first page into view before the pull-up.
        all.scrollToPosition(9);
        CarMapTest.settle();
        View refresh = pages.get(0).getView().findViewById(R.id.refreshLayout);
        // A drag from 20 px above the bottom to 20 px below the top is a pull-up, which asks for
        // the next page; the count going from 10 to 12 means two more cars arrived.
        drag(refresh, refresh.getHeight() - 20, 20);
        waitFor(() -> all.getAdapter().getItemCount() == 12);
        CarMapTest.settle();

        EditText search = pages.get(0).getView().findViewById(R.id.et_search);
        search.performClick();
        search.setText("E7");
        // The search action filters the 12 loaded rows right away, so the count of 6 is checked
        // without waiting.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(6, all.getAdapter().getItemCount());
        all.scrollToPosition(0);
        CarMapTest.settle();
        // The holder for position 0 exists only once the scrolled list has been laid out again,
        // which is why settle runs first.
        View row = all.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("浙E71234", ((TextView) row.findViewById(R.id.tv_plate)).getText().toString());
        assertEquals("驻停中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("22.05KM", ((TextView) row.findViewById(R.id.tv_car_dis)).getText().toString());

        // Each button starts a new screen whose intent carries the row's plate; the track screen
        // also gets isHome "0" when opened from this list.
        row.findViewById(R.id.tv_monitor).performClick();
        Intent video = nextScreen(list);
        assertEquals(FreightCarMonitorActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("浙E71234", video.getStringExtra("v_car_number"));
        row.findViewById(R.id.tv_oldlocation).performClick();
        Intent track = nextScreen(list);
        assertEquals(FreightCarAddressActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("浙E71234", track.getStringExtra("v_car_number"));
        assertEquals("0", track.getStringExtra("isHome"));

        // Clearing the text alone, with no search action, brings back all 12 loaded rows.
        search.setText("");
        assertEquals(12, all.getAdapter().getItemCount());
        CarMapTest.settle(); // re-enables ButterKnife's clicks, which stay off until the looper runs
    }


    private static RecyclerView rows(Fragment page) {
        return page.getView().findViewById(R.id.rv_freightcar);
    }

    /** A finger dragged up the view from y to y. */
    private static void drag(View view, int fromY, int toY) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Every event shares one down time; the ten moves come 10 ms apart in equal steps, e.g.
        // from 480 to 20 each step is 46 px upward, and the up lands on the end point at 120 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
