/*
 * Checks the main screen's exit on a double back press, the message list, the side menu and the
 * screens it opens (factory switch and binding, password change, feedback, about and update,
 * logout), and that a closed screen can be collected. Tests that need extra server rows add them
 * to server.db() before login so the first loads see them, and screens are reached through menu
 * and next.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
import com.pelterio.ksgj.activity.AboutActivity;
import com.pelterio.ksgj.activity.AgreementActivity;
import com.pelterio.ksgj.activity.BindFactoryActivity;
import com.pelterio.ksgj.activity.ChangeFacActivity;
import com.pelterio.ksgj.activity.LoginActivity;
import com.pelterio.ksgj.activity.MessageActivity;
import com.pelterio.ksgj.activity.ModifyPwdActivity;
import com.pelterio.ksgj.activity.SuggestActivity;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.util.MyUtilJava;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.ref.WeakReference;

import stub.server.Db;

/** The main screen's menu and the screens it opens, against the stand-in server. */
public class MainScreenTest extends AppTest {

    /**
     * Both the factory list and the message pages use a RecyclerView with the id rv_public.
     */
    private static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.rv_public);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() throws Exception {
        Activity main = login("admin", "123456");
        // The first press only warns; the second, with no clock advanced between them, falls
        // within the two seconds and finishes the screen.
        main.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void messagesShowTabsPerTypeWithTheirRows() throws Exception {
        Activity main = login("admin", "123456");
        main.startActivity(new Intent(main, MessageActivity.class));
        final Activity messages = next(main, MessageActivity.class);
        final TabLayout tabs = messages.findViewById(R.id.table_layout);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("报警", tabs.getTabAt(0).getText().toString());
        assertEquals("日报", tabs.getTabAt(1).getText().toString());
        // Idling lets the ViewPager create its pages, so child 0 holds the alarm list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView alarms = (RecyclerView) ((android.support.v4.view.ViewPager) messages.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.rv_public);
        assertEquals(2, alarms.getAdapter().getItemCount());
        assertEquals("报警", ((TextView) alarms.getChildAt(0).findViewById(R.id.tv_key_1)).getText().toString());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The daily page exists only after its tab is selected and the looper runs.
        RecyclerView daily = (RecyclerView) ((android.support.v4.view.ViewPager) messages.findViewById(R.id.view_pager)).getChildAt(1).findViewById(R.id.rv_public);
        assertEquals("耗电量", ((TextView) daily.getChildAt(0).findViewById(R.id.tv_key_1)).getText().toString());
        assertEquals("27万", ((TextView) daily.getChildAt(0).findViewById(R.id.tv_value_5)).getText().toString());
        assertTrue(daily.getChildAt(0).findViewById(R.id.ll_7).isShown());
    }

    @Test
    public void messagesOfEveryTypeInOneListShowOnlyTheirOwnRows() throws Exception {
        // Adds 16 messages of one type name: 0 to 9 have type 2, then 10 to 15 alternate between
        // type 3 (even) and type 4 (odd), which brings the tab count to 3.
        for (int i = 0; i < 16; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("factory", "43");
            message.addProperty("type_name", "设备");
            message.addProperty("type", i < 10 ? 2 : i % 2 == 0 ? 3 : 4);
            message.addProperty("title", "消息" + i);
            message.addProperty("content", "1号破碎机停机");
            message.addProperty("state", "停机");
            message.addProperty("push_time", "2024-05-20 09:15:00");
            server.db().table("messages").add(message);
        }
        Activity main = login("admin", "123456");
        main.startActivity(new Intent(main, MessageActivity.class));
        final Activity messages = next(main, MessageActivity.class);
        final TabLayout tabs = messages.findViewById(R.id.table_layout);
        waitFor(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) ((android.support.v4.view.ViewPager) messages.findViewById(R.id.view_pager)).getChildAt(2).findViewById(R.id.rv_public);
        assertEquals(16, list.getAdapter().getItemCount());
        // Sixty steps of 100 px scroll the list to its end, so rows bound for earlier messages are
        // reused for messages 10 to 15.
        for (int step = 0; step < 60; step++) {
            list.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int checked = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // substring(2) drops the two-character prefix of the title, e.g. "消息13" gives 13.
            int number = Integer.parseInt(((TextView) row.findViewById(R.id.tv_title)).getText().toString().substring(2));
            if (number >= 10) {
                // A reused row must show ll_2 only for type 3 and keep ll_3 and ll_7 hidden,
                // whatever the message it held before.
                assertEquals(number % 2 == 0, row.findViewById(R.id.ll_2).isShown());
                assertFalse(row.findViewById(R.id.ll_3).isShown());
                assertFalse(row.findViewById(R.id.ll_7).isShown());
                checked++;
            }
        }
        // At least one row of message 10 or later must be on screen, or the loop would check
        // nothing.
        assertTrue(checked > 0);
    }

    @Test
    public void switchingFactorySavesItAndTheTitleAndHomeTabFollow() throws Exception {
        final Activity main = login("admin", "123456");
        menu(main, "切换厂区");
        final Activity change = next(main, ChangeFacActivity.class);
        waitFor(() -> list(change).getChildCount() == 2);
        // The current factory starts selected.
        assertTrue(list(change).getChildAt(0).findViewById(R.id.iv_select).isSelected());
        list(change).getChildAt(1).performClick();
        // The choice is stored under the factory key before the screen's state is checked; idling
        // then redraws the selection marks.
        waitFor(() -> "12".equals(RxSPTool.getString(app(), "factory")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list(change).getChildAt(1).findViewById(R.id.iv_select).isSelected());
        assertFalse(list(change).getChildAt(0).findViewById(R.id.iv_select).isSelected());
        // The main screen follows the new factory's title and weather.
        waitFor(() -> "二号砂石厂".equals(text(main, R.id.title_tv)) && "24℃".equals(text(main, R.id.tv_temperature)));
    }

    @Test
    @Config(shadows = MonitorTest.ShadowSurfaceWithSurface.class)
    public void bindingAFactoryByCodeAddsItToTheListAndSwitchingToItLoadsItsTabs() throws Exception {
        final Activity main = login("admin", "123456");
        // The monitor tab is opened first so its tabs are already built when the factory changes.
        click(main, R.id.tv_tab_monitor);
        menu(main, "切换厂区");
        Activity change = next(main, ChangeFacActivity.class);
        click(change, R.id.right_tv);
        final Activity bind = next(change, BindFactoryActivity.class);
        type(bind, R.id.et_id, "NOPE");
        click(bind, R.id.tv_sure);
        // An unknown code is reported in tv_info; the same field then shows success in the dark
        // grey colour 0xFF333333.
        waitFor(() -> "厂区编码不存在".equals(text(bind, R.id.tv_info)));
        type(bind, R.id.et_id, "BIND7");
        click(bind, R.id.tv_sure);
        waitFor(() -> "绑定成功".equals(text(bind, R.id.tv_info)));
        assertEquals(0xFF333333, ((TextView) bind.findViewById(R.id.tv_info)).getCurrentTextColor());
        // A new factory screen is opened because the list is expected to show the bound factory as
        // a third entry only when loaded afresh.
        final Activity reopened = open(ChangeFacActivity.class);
        waitFor(() -> list(reopened).getChildCount() == 3);
        assertEquals("三号砂石厂", ((TextView) list(reopened).getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
        list(reopened).getChildAt(2).performClick();
        // Switching to the bound factory reloads the home figures and the monitor tabs, and the
        // car map then shows that factory's one polygon.
        waitFor(() -> "28℃".equals(text(main, R.id.tv_temperature)) && "孙伟".equals(text(main, R.id.tv_lgd))
                && "采石场".equals(((TabLayout) main.findViewById(R.id.tab_monitor)).getTabAt(0).getText().toString()));
        click(main, R.id.tv_tab_car);
        waitFor(() -> ((MapView) main.findViewById(R.id.mMapView)).getMap().getPolygons().size() == 1);
    }

    @Test
    public void passwordChangeRefusesEmptyAndMismatchedFields() throws Exception {
        Activity main = login("admin", "123456");
        menu(main, "修改密码");
        Activity modify = next(main, ModifyPwdActivity.class);
        type(modify, R.id.et_pwd_old, "123456");
        click(modify, R.id.tv_sure);
        // An empty new password is refused before the mismatch check runs.
        assertEquals("请完善密码", toast());
        type(modify, R.id.et_pwd_new, "abc123");
        type(modify, R.id.et_pwd_again, "abc124");
        click(modify, R.id.tv_sure);
        assertEquals("两次输入密码不同", toast());
        // Idling runs any posted work, so a request sent late would still be counted before the
        // call count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.calls("/changeps/updatePassword"));
    }

    @Test
    public void passwordChangeLogsOutAndOnlyTheNewPasswordLogsIn() throws Exception {
        Activity main = login("admin", "123456");
        menu(main, "修改密码");
        final Activity modify = next(main, ModifyPwdActivity.class);
        type(modify, R.id.et_pwd_old, "123456");
        type(modify, R.id.et_pwd_new, "abc123");
        type(modify, R.id.et_pwd_again, "abc123");
        click(modify, R.id.tv_sure);
        // A successful change clears the token, tells the user to log in again and finishes the
        // main screen for the login screen.
        waitFor(() -> AppConstant.Token.isEmpty());
        assertEquals("请重新登录", toast());
        assertTrue(main.isFinishing());
        final Activity login = next(main, LoginActivity.class);
        type(login, R.id.et_user, "admin");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        // The old password is now refused, and login with the new one must succeed.
        waitFor(() -> "用户名或密码错误".equals(toast()));
        login("admin", "abc123");
    }

    @Test
    public void feedbackIsSentWithTheUsersPhone() throws Exception {
        Activity main = login("admin", "123456");
        menu(main, "反馈建议");
        final Activity suggest = next(main, SuggestActivity.class);
        type(suggest, R.id.et_suggest, "报表加载慢");
        type(suggest, R.id.et_contact, "qq 12345");
        touch(suggest, R.id.right_tv);
        waitFor(() -> suggest.isFinishing());
        assertEquals("提交成功", toast());
        // The stored phone is the logged-in user's phone, not the contact text typed into the
        // form.
        JsonObject stored = server.db().table("opinions").get(0);
        assertEquals("报表加载慢", Db.str(stored, "idea"));
        assertEquals("13800000001", Db.str(stored, "phone"));
    }

    @Test
    public void feedbackThatCannotBeSentSaysSoAndStaysOpen() throws Exception {
        login("admin", "123456");
        final Activity suggest = open(SuggestActivity.class);
        // The server stops only after the screen is open, so the submit is what fails.
        server.stop();
        type(suggest, R.id.et_suggest, "报表加载慢");
        type(suggest, R.id.et_contact, "qq 12345");
        touch(suggest, R.id.right_tv);
        waitFor(() -> "网络连接失败".equals(toast()));
        assertFalse(suggest.isFinishing());
    }

    @Test
    public void aClosedScreenIsLetGo() throws Exception {
        ActivityController<SuggestActivity> screen = Robolectric.buildActivity(SuggestActivity.class).setup();
        // A weak reference lets the test see whether the finished screen can be collected.
        WeakReference<Activity> closed = new WeakReference<>(screen.get());
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        // Dropping the controller removes the test's own strong reference to the screen.
        screen = null;
        // Up to 20 rounds of idling, collecting and sleeping 50 ms, about one second in all,
        // stopping as soon as the screen is collected.
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            System.gc();
            Thread.sleep(50);
        }
        assertNull(closed.get());
    }

    @Test
    public void aboutShowsVersionChecksForUpdateAndOpensAgreement() throws Exception {
        Activity main = login("admin", "123456");
        menu(main, "关于管家");
        Activity about = next(main, AboutActivity.class);
        assertEquals("V1.0", text(about, R.id.tv_version));
        click(about, R.id.tv_checkupdate);
        // No newer version is on the server here, so the check only shows a toast.
        assertEquals("你已经是最新版了", toast());
        click(about, R.id.tv_agreement);
        next(about, AgreementActivity.class);
    }

    @Test
    public void newerVersionAtStartShowsDialogAndDownloadStartsInstall() throws Exception {
        // A version with versionCode 2 and force "0" is added before login, so the update check at
        // start finds it newer.
        JsonObject version = new JsonObject();
        version.addProperty("type", "2");
        version.addProperty("versionCode", 2);
        version.addProperty("versionName", "1.1");
        version.addProperty("url", "/files/app-update.apk");
        version.addProperty("content", "修复已知问题");
        version.addProperty("force", "0");
        server.db().table("versions").add(version);
        // Granting storage and install permission beforehand lets the download and install run
        // without stopping for permission.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        final Activity main = login("admin", "123456");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1.1", ((TextView) dialog.findViewById(R.id.version_num_tv)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());
        assertTrue(widthDp(dialog) >= 300);
        dialog.findViewById(R.id.now_update_tv).performClick();
        final File apk = new File(MyUtilJava.getBasePath(), "app-update.apk");
        // The dialog closes once the file is fully written; the progress bar's maximum is the
        // file's length and its progress has reached it.
        waitFor(() -> apk.exists() && !dialog.isShowing());
        ProgressBar bar = dialog.findViewById(R.id.progress_bar);
        assertEquals(apk.length(), bar.getMax());
        assertEquals(bar.getMax(), bar.getProgress());
        // The install intent views the downloaded package by its archive MIME type.
        Intent install = nextScreenOrSystem(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void noNewerVersionShowsNothing() throws Exception {
        login("admin", "123456");
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep lets the background version check answer, and the second idle delivers its
        // reply; no dialog means nothing newer was found.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void logOutFromMenuClearsSessionAndOpensLogin() throws Exception {
        Activity main = login("admin", "123456");
        menu(main, "退出登录");
        shadowOf(Looper.getMainLooper()).idle();
        // Logout empties the token in memory and the stored token, factory and phone.
        assertEquals("", AppConstant.Token);
        assertEquals("", RxSPTool.getString(app(), "token"));
        assertEquals("", RxSPTool.getString(app(), "factory"));
        assertEquals("", RxSPTool.getString(app(), "user_phone"));
        next(main, LoginActivity.class);
    }

    /** The last started intent that is not the permission dialog. */
    private static Intent nextScreenOrSystem(Activity from) {
        Intent intent;
        do {
            // Takes started intents in turn, skipping permission requests; running out of intents
            // ends the loop with null and fails the assertion.
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        assertNotNull(intent);
        return intent;
    }
}
