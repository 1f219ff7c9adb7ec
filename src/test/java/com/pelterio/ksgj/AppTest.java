package com.pelterio.ksgj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.pelterio.ksgj.activity.ChangeFacActivity;
import com.pelterio.ksgj.base.AppConstant;
import com.vondear.rxtool.RxSPTool;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stub.server.StubServer;

/**
 * Base of the screen tests: a fresh stand-in server on a free loopback port, the app pointed at it,
 * and helpers that wait for the app's answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ksgj.baseUrl", server.url());
        System.setProperty("ksgj.socketUrl", server.socketUrl());
        AppConstant.Token = "";
        // FileProvider keeps the first test's files directory in a static cache; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() {
        try {
            // Runs what the last taps posted (ButterKnife re-enables clicks that way) before closing.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Collections.reverse(opened);
            for (ActivityController<?> controller : opened) {
                controller.pause().stop().destroy();
            }
            opened.clear();
            server.stop();
        }
    }

    /** Opens a screen as the system would; it is closed again after the test. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** Idles the main looper until the condition holds (a condition that throws does not hold yet), for at most twenty seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.call()) {
                    return;
                }
            } catch (RuntimeException notYet) {
                if (System.currentTimeMillis() >= end) {
                    throw notYet;
                }
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Idles until no call has reached the server for half a second, so a later count sees only new calls. */
    protected int quietRequests() throws Exception {
        int last = -1;
        while (last != server.requests()) {
            last = server.requests();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return last;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
    }

    /** Taps the middle of a view through its window, as a finger would, so a view lying over it would take the tap. */
    protected static void touch(Activity activity, int id) {
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A dialog's window width in dp, once laid out. */
    protected static float widthDp(Dialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getWindow().getDecorView().getWidth() / app().getResources().getDisplayMetrics().density;
    }

    /** The next screen of the app that was started, passing over system ones (the permission dialog). */
    static Intent nextScreen(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Opens the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = nextScreen(from);
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), expected.getName().equals(intent.getComponent().getClassName()));
        return open(expected, intent);
    }

    /** Logs in through the real login screen and returns the main screen it opens. */
    protected static Activity login(String user, String password) throws Exception {
        final Activity login = open(com.pelterio.ksgj.activity.LoginActivity.class);
        type(login, R.id.et_user, user);
        type(login, R.id.et_pwd, password);
        click(login, R.id.tv_login);
        waitFor(() -> login.isFinishing());
        return next(login, com.pelterio.ksgj.activity.MainActivity.class);
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Switches to the user's factory in that row of the factory switch screen. */
    protected static void switchFactory(int row, String factory) throws Exception {
        final Activity change = open(ChangeFacActivity.class);
        waitFor(() -> ((RecyclerView) change.findViewById(R.id.rv_public)).getChildCount() == 2);
        ((RecyclerView) change.findViewById(R.id.rv_public)).getChildAt(row).performClick();
        waitFor(() -> factory.equals(RxSPTool.getString(app(), "factory")));
    }

    /** Opens the main screen's menu and picks the entry with that title. */
    protected static void menu(Activity main, String title) {
        touch(main, R.id.right_iv);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }
}
