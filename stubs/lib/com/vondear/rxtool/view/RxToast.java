// Stand-in for RxTool's view.RxToast (not served by any registry): plain android.widget.Toast messages with RxTool's context.
package com.vondear.rxtool.view;

import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public class RxToast {
    public static void info(String message) {
        showToast(message);
    }

    public static void error(String message) {
        showToast(message);
    }

    public static void success(String message) {
        showToast(message);
    }

    public static void showToast(String message) {
        Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
