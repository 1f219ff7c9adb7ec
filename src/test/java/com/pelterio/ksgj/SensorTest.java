/*
 * Opens the sensors screen through the main screen's popup menu and checks its three rows. It also
 * checks the detail dialog of an installed sensor and the phone call that a not-installed one
 * starts. The menu click is passed straight to the menu's listener rather than through a shown
 * popup.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.pelterio.ksgj.activity.FeelMacActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The sensors screen, from the main screen's menu, against the stand-in server. */
public class SensorTest extends ReportTestBase {

    @Test
    public void sensorsShowInstalledRowsSourcesAndDialTheContact() throws Exception {
        Activity main = login("admin", "123456");
        click(main, R.id.right_iv);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The sensors item is second to last in the menu.
        MenuItem sensors = menu.getMenu().getItem(menu.getMenu().size() - 2);
        assertEquals("传感器", sensors.getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(sensors);
        Activity feel = next(main, FeelMacActivity.class);
        View list = feel.findViewById(R.id.rv_feelmac);
        waitFor(() -> items(list) == 3);
        // installed: the source whose state is "1"; not installed: the first source
        assertEquals("1号颚式破碎机轴承", text(row(list, 0), R.id.tv_mac_name));
        assertEquals("已安装 · 联系维护", text(row(list, 0), R.id.tv_install));
        assertEquals("成品料仓", text(row(list, 2), R.id.tv_mac_name));
        assertEquals("未安装 · 联系安装", text(row(list, 2), R.id.tv_install));

        tap(row(list, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sources = dialog.findViewById(R.id.rv_detail);
        // The dialog must be at least 300 dp wide and list the sensor's two data sources.
        assertTrue(widthDp(dialog) >= 300);
        assertEquals(2, items(sources));
        assertEquals("数据来源2：2号破碎机轴承", text(row(sources, 1), R.id.tv_data_from));
        assertEquals("衍生功能：轴承过热报警", text(row(sources, 1), R.id.tv_fun));
        tap(dialog.findViewById(R.id.iv_close));
        assertTrue(!dialog.isShowing());

        tap(row(list, 2).findViewById(R.id.tv_install));
        Intent call;
        // Activities started before the call are skipped until the dial intent arrives; the
        // contact's number is carried in that intent's tel: data.
        do {
            call = shadowOf(feel).getNextStartedActivity();
        } while (!Intent.ACTION_CALL.equals(call.getAction()));
        assertEquals("tel:13900006666", call.getDataString());
    }
}
