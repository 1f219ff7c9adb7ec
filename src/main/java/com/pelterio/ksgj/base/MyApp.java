/*
 * Sets up process-wide services when the app starts. A static block installs default header and
 * footer factories for pull-to-refresh layouts. onCreate stores the singleton, then initializes
 * screen adaptation, the utility library, crash handling and Bugly's upgrade support.
 * attachBaseContext installs multidex. Android calls attachBaseContext before onCreate, and the
 * static block runs once when the class loads, ahead of both. getInstance returns the stored
 * application object, which stays null until onCreate has run its first line.
 */
package com.pelterio.ksgj.base;

import android.content.Context;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.vondear.rxtool.RxTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.dealException.Cockroach;
import com.pelterio.ksgj.dealException.ExceptionHandler;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public class MyApp extends MultiDexApplication {




    private static MyApp instance;

    public static int SCREEN_WIDTH = -1;
    public static int SCREEN_HEIGHT = -1;
    public static int DIMEN_DPI = -1;
    public static float DIMEN_RATE = -1.0F;
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The factory runs for each layout that needs a header, so each such layout is
                // tinted with the primary color and white, not just the first one built.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new MaterialHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * Returns null if called before onCreate assigns the instance.
     */
    public static synchronized MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Assigned first so that code reached from the later initialization calls already sees a
        // non-null getInstance.
        instance = this;
        AutoSize.initCompatMultiProcess(this);//主线程和多进程initCompatMultiProcess()
        AutoSizeConfig.getInstance();
        RxTool.init(this);
        Cockroach.install(instance, new ExceptionHandler() {

            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                // Uncaught errors are logged under the tag AndroidRuntime, together with the
                // thread that failed.
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable);
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            protected void onEnterSafeMode() {

            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                // This callback receives no thread, so the main looper's thread is looked up to
                // put in the log line.
                Thread thread = Looper.getMainLooper().getThread();
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", e);
            }

        });
        // Set before Bugly.init so the custom layout is already chosen when the upgrade module
        // starts.
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog_new;
        // The third argument turns on Bugly's debug mode.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        super.onCreate();

    }

    @Override
    protected void attachBaseContext(Context base) {

        // The base context must be attached before MultiDex.install runs, and both happen before
        // onCreate touches any class from a secondary dex.
        super.attachBaseContext(base);

        MultiDex.install(this);

    }
}
