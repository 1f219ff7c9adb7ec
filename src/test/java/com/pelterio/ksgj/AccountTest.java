/*
 * Drives the splash, login and registration screens end to end against the server that AppTest
 * starts for each test. The tests check where the splash leads and what a login leaves in
 * AppConstant.Token and in RxSPTool preferences. They also check the toasts and the finishing
 * state after a wrong password or an incomplete form.
 */
package com.pelterio.ksgj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.pelterio.ksgj.activity.LoginActivity;
import com.pelterio.ksgj.activity.RegistActivity;
import com.pelterio.ksgj.activity.SplashActivity;
import com.pelterio.ksgj.base.AppConstant;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;

import java.time.Duration;

/** Start, login and registration through the real screens against the stand-in server. */
public class AccountTest extends AppTest {

    @Test
    public void splashShowsThenOpensLogin() {
        Activity splash = open(SplashActivity.class);
        assertTrue(splash.findViewById(R.id.iv_center).isShown());
        // This advances the main looper's clock by three seconds without real waiting; by then the
        // splash must have finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        next(splash, LoginActivity.class);
    }

    @Test
    public void splashLeftWithBackBeforeItsAnimationEndsOpensNothing() {
        Activity splash = open(SplashActivity.class);
        // Back is pressed 300 ms in, and even three seconds later no app screen may have been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextScreen(splash));
    }

    @Test
    public void loginStoresSessionAndMainShowsFactory() throws Exception {
        // login types the credentials, waits up to twenty seconds for the login screen to finish,
        // and opens the main screen it started.
        final Activity main = login("admin", "123456");
        assertFalse(AppConstant.Token.isEmpty());
        // The session must be held both in memory and in preferences, under token, user_phone and
        // factory.
        assertEquals(AppConstant.Token, RxSPTool.getString(app(), "token"));
        assertEquals("13800000001", RxSPTool.getString(app(), "user_phone"));
        assertEquals("43", RxSPTool.getString(app(), "factory"));
        // The title arrives asynchronously, so waitFor keeps idling the looper until it matches.
        waitFor(() -> "一号砂石厂".equals(((TextView) main.findViewById(R.id.title_tv)).getText().toString()));
    }

    @Test
    public void registerThenLogin() throws Exception {
        final Activity regist = open(RegistActivity.class);
        type(regist, R.id.et_username, "zhangsan");
        type(regist, R.id.et_phone, "13900000002");
        type(regist, R.id.et_pwd, "secret1");
        click(regist, R.id.tv_sure);
        // The registration screen finishing marks success before its toast is read.
        waitFor(() -> regist.isFinishing());
        assertEquals("注册成功", toast());
        final Activity main = login("13900000002", "secret1");
        assertEquals("43", RxSPTool.getString(app(), "factory"));
        waitFor(() -> "一号砂石厂".equals(((TextView) main.findViewById(R.id.title_tv)).getText().toString()));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNothing() throws Exception {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_user, "admin");
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.tv_login);
        waitFor(() -> "用户名或密码错误".equals(toast()));
        // startServer empties the token before each test, so it must still be empty here.
        assertEquals("", AppConstant.Token);
        assertFalse(login.isFinishing());
        assertTrue(RxSPTool.getString(app(), "token") == null || RxSPTool.getString(app(), "token").isEmpty());
    }

    @Test
    public void registerWithEmptyFieldIsRefusedWithoutCall() {
        Activity regist = open(RegistActivity.class);
        type(regist, R.id.et_username, "lisi");
        type(regist, R.id.et_pwd, "secret1");
        click(regist, R.id.tv_sure);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写完整信息", toast());
        // Zero calls to the registration endpoint show the form was refused before any request was
        // sent.
        assertEquals(0, server.calls("/userregis/Registered"));
        assertFalse(regist.isFinishing());
    }
}
