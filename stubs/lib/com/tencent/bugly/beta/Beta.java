// Stand-in for Tencent Bugly's beta.Beta (not served by any registry; its servers can't be reached): upgrade checks answer "no upgrade published".
package com.tencent.bugly.beta;

import android.widget.Toast;

import com.tencent.bugly.Bugly;

public class Beta {
    public static int upgradeDialogLayoutId;

    /** A manual, non-silent check tells the user the app is up to date; other checks say nothing. */
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        if (isManual && !isSilence) {
            Toast.makeText(Bugly.applicationContext, "你已经是最新版了", Toast.LENGTH_SHORT).show();
        }
    }
}
