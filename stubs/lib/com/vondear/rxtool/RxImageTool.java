// Stand-in for RxTool's RxImageTool (not served by any registry): dp to px and saving a Bitmap to a file.
package com.vondear.rxtool;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RxImageTool {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * RxTool.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        if (src == null) {
            return false;
        }
        File file = new File(filePath);
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            return src.compress(format, 100, os);
        } catch (IOException e) {
            return false;
        }
    }
}
