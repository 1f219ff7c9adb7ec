// Stand-in for AndroidAutoSize's AutoSizeConfig (not served by any registry): the singleton holding the context given to AutoSize.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    Context application;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }
}
