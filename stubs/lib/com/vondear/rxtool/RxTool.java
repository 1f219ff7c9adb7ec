// Stand-in for RxTool's RxTool (not served by any registry): keeps the application context for the other tools.
package com.vondear.rxtool;

import android.content.Context;

public class RxTool {
    private static Context context;

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
