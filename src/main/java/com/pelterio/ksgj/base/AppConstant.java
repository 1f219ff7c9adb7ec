/*
 * App-wide session values (login token, video token, last location) kept as mutable statics, plus
 * fixed preference key names.
 */
package com.pelterio.ksgj.base;

import android.location.Location;

import com.vondear.rxtool.RxAppTool;

public class AppConstant {
    public static final String UPDATE_ACTION = "ACTION_MY_APP_UPDATE";
    /**
     * An empty value means logged out; BaseActivity's logout handler checks it and clears it.
     */
    public static String Token = "";
    public static String VideoToken = "";
    public static Location BD_LOCATION;
    private static String version = "?v=" + RxAppTool.getAppVersionName(MyApp.getInstance());
    public static final String SP_VIDEO_TOKEN = "VIDEO_TOKEN";
    public static final String SP_MONITOR_TIME = "MONITOR_TIME";
    public static final String SP_MONITOR_APP_KEY = "MONITOR_APP_KEY";
    public static  String APP_KEY = "";
    public static boolean initMonitor = false;
}
