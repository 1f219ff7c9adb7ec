/*
 * Runs one pass through team management: the 班组管理 menu opens ClassSettingActivity, which lists the
 * factory's teams. Adding, editing and deleting all go through AddOrEidtClassActivity. The list is
 * checked after each of those screens finishes, so it must refresh on return.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelterio.ksgj.activity.AddOrEidtClassActivity;
import com.pelterio.ksgj.activity.ClassSettingActivity;

import org.junit.Test;

/** Team management: list, add, edit and delete teams. */
public class ReportTeamTest extends ReportTestBase {

    @Test
    public void addEditAndDeleteTeam() throws Exception {
        Activity main = login("admin", "123456");
        menu(main, "班组管理");
        Activity teams = next(main, ClassSettingActivity.class);
        RecyclerView list = teams.findViewById(R.id.rv_classsetting);
        // The list holds the three seeded teams, with 甲班 and its 12 members first.
        waitFor(() -> items(list) == 3);
        assertEquals("甲班", text(row(list, 0), R.id.tv_class_name));
        assertEquals("共12人", text(row(list, 0), R.id.tv_peoplenum));

        // The add screen hides the delete entry. Saving with the name left empty is refused with a
        // toast, even though the leader and headcount are filled in.
        tap(teams.findViewById(R.id.right_tv));
        Activity add = next(teams, AddOrEidtClassActivity.class);
        assertEquals(View.GONE, add.findViewById(R.id.tv_delete).getVisibility());
        type(add, R.id.et_class_leader, "陈刚");
        type(add, R.id.et_class_num, "9");
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请填写完整信息", toast());
        type(add, R.id.et_class_name, "丁班");
        tap(add.findViewById(R.id.tv_save));
        // Saving with a name finishes the screen and appends 丁班 as the fourth row.
        waitFor(() -> add.isFinishing() && items(list) == 4);
        assertEquals("丁班", text(row(list, 3), R.id.tv_class_name));

        // Editing the new row opens the same screen prefilled with its name. A new leader name
        // shows in that row once the screen finishes.
        tap(row(list, 3).findViewById(R.id.ll_edit));
        Activity edit = next(teams, AddOrEidtClassActivity.class);
        assertEquals("丁班", text(edit, R.id.et_class_name));
        type(edit, R.id.et_class_leader, "周平");
        tap(edit.findViewById(R.id.tv_save));
        waitFor(() -> edit.isFinishing() && "周平".equals(text(row(list, 3), R.id.tv_leader)));

        tap(row(list, 3).findViewById(R.id.ll_edit));
        Activity delete = next(teams, AddOrEidtClassActivity.class);
        // Deleting from the edit screen closes it and shrinks the list back to 3.
        tap(delete.findViewById(R.id.tv_delete));
        waitFor(() -> delete.isFinishing() && items(list) == 3);
    }
}
