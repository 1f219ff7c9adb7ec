// Stand-in for AndroidAutoSize's AutoSize (not served by any registry): initialisation only keeps the application context; densities are left unchanged.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().application = context.getApplicationContext();
    }
}
