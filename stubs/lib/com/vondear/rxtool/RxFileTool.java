// Stand-in for RxTool's RxFileTool (not served by any registry): file lookup/deletion and external-storage state.
package com.vondear.rxtool;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class RxFileTool {
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    public static boolean deleteFile(String filePath) {
        File file = getFileByPath(filePath);
        return file != null && file.isFile() && file.delete();
    }

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The external storage root, without a trailing separator. */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** Free space on external storage, in megabytes. */
    public static long getSDCardAvailaleSize() {
        StatFs stat = new StatFs(getSDCardPath());
        return stat.getAvailableBytes() / 1024 / 1024;
    }
}
