// Stand-in for the Ezviz open SDK's MediaScanner (com.videogo, not served by any registry): hands a saved file to Android's media scanner so that galleries list it.
package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanner {
    private final Context context;

    public MediaScanner(Context context) {
        this.context = context;
    }

    /** Scans the file; its MIME type is worked out from the file's name. */
    public void scanFile(String path, String type) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
