/*
 * Lists upkeep records, first the factory's five and then the three of one chosen device, and
 * waits for that device's six-month trend chart. It then adds a record through the add screen.
 * Submitting without a device must be refused. A complete record must then be accepted and appear
 * first in the list.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.pelterio.ksgj.activity.AddUpKeepActivity;
import com.pelterio.ksgj.activity.ReportUpkeepActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Upkeep records and trend of a device, and adding a record, against the stand-in server. */
public class UpkeepTest extends DeviceTestBase {

    @Test
    public void deviceUpkeepsShowAndAnAddedOneAppears() throws Exception {
        login("admin", "123456");
        Activity upkeep = open(ReportUpkeepActivity.class);
        View list = upkeep.findViewById(R.id.keep_rv);
        // at first the whole factory's records
        waitFor(() -> items(list) == 5);
        tap(upkeep.findViewById(R.id.ll_choose));
        choose(upkeep, "破碎机", "1号颚式破碎机");
        assertEquals("1号颚式破碎机", text(upkeep, R.id.tv_device));
        waitFor(() -> items(list) == 3 && "李明".equals(text(row(list, 0), R.id.tv_people)));
        // the trend page gets six months of counts, this month last
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // The trend script is a setData call whose last array entry is this month with a numeric
        // count, and findbyfactory must have been called twice.
        waitFor(() -> server.calls("/maintain/findbyfactory") == 2 && chartScript(upkeep, R.id.wb_line) != null
                && chartScript(upkeep, R.id.wb_line).matches("setData\\(\\[.*\\{\"month\":\"" + month + "\",\"count\":[\\d.]+}]\\)"));

        tap(upkeep.findViewById(R.id.right_tv));
        Activity add = next(upkeep, AddUpKeepActivity.class);
        tap(add.findViewById(R.id.ll_choose_device));
        Activity chooser = chooser(add);
        // Backing out of the chooser returns no device, so the device field stays empty.
        chooser.onBackPressed();
        giveBack(add, chooser);
        assertEquals("", text(add, R.id.tv_device));
        tap(add.findViewById(R.id.tv_submit));
        waitFor(() -> "请选择设备".equals(toast()));
        tap(add.findViewById(R.id.ll_choose_device));
        choose(add, "破碎机", "1号颚式破碎机");
        tap(add.findViewById(R.id.ll_choose_time));
        // Confirming the time picker unchanged keeps today's date.
        tap(withText(add.getWindow().getDecorView(), "确定"));
        assertTrue(text(add, R.id.tv_time).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        ((EditText) add.findViewById(R.id.tv_people)).setText("周伟");
        tap(add.findViewById(R.id.tv_submit));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // The new record is first, so the list shows the newest record first.
        waitFor(() -> items(list) == 4 && "周伟".equals(text(row(list, 0), R.id.tv_people)));
    }
}
