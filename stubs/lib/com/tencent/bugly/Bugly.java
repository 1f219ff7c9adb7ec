// Stand-in for Tencent Bugly's Bugly (not served by any registry; its servers can't be reached): init only keeps its arguments.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context applicationContext;
    public static String appId;
    public static boolean debug;

    public static void init(Context context, String appId, boolean isDebug) {
        applicationContext = context.getApplicationContext();
        Bugly.appId = appId;
        debug = isDebug;
    }
}
