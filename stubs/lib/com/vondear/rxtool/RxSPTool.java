// Stand-in for RxTool's RxSPTool (not served by any registry): string values in the app's SharedPreferences.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

public class RxSPTool {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Returns "" when the key was never written. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }
}
