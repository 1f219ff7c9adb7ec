/*
 * Renders the view's current drawing onto a white, same-sized ARGB bitmap and saves it as a PNG,
 * creating missing parent directories first. Write failures are only printed, so callers learn
 * nothing of them.
 */
package com.pelterio.ksgj.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 截图
 */
public class ScreenShotUtil {

    /**
     * 把 view 当前的样子画成 png 写到 file（目录不存在时创建）
     */
    public static void shotView(View view, File file) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first makes the transparent parts of the view come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
