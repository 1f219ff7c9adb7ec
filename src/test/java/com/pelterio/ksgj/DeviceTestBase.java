package com.pelterio.ksgj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelterio.ksgj.activity.ReportChooseDeviceActivity;

import org.robolectric.shadows.ShadowWebView;

/** Helpers of the device report tests: the device chooser, quick ranges and chart pages. */
public abstract class DeviceTestBase extends ReportTestBase {

    /** The laid-out row of a list whose tv_type_name shows the text, or null. */
    static View rowWith(View list, String text) {
        row(list, 0);
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_type_name);
            if (name != null && text.contentEquals(name.getText())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the chooser the screen started, once it shows its types and the first type's devices. */
    static Activity chooser(Activity from) throws Exception {
        Activity chooser = next(from, ReportChooseDeviceActivity.class);
        waitFor(() -> items(chooser.findViewById(R.id.rv_device)) > 1);
        return chooser;
    }

    /** Picks a type, then one of its devices ("全部" only of the first type), and hands the result back. */
    static void choose(Activity from, String type, String device) throws Exception {
        Activity chooser = chooser(from);
        tap(rowWith(chooser.findViewById(R.id.rv_type), type));
        waitFor(() -> rowWith(chooser.findViewById(R.id.rv_device), device) != null);
        tap(rowWith(chooser.findViewById(R.id.rv_device), device));
        giveBack(from, chooser);
    }

    /** Hands what the closed chooser set back to the screen that started it. */
    static void giveBack(Activity from, Activity chooser) {
        assertTrue(chooser.isFinishing());
        shadowOf(from).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Opens the quick ranges (datetype 1: this month, last month) and picks one. */
    static void quickRange(Activity screen, int position) throws Exception {
        tap(screen.findViewById(R.id.ll_qucikchoose));
        waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
        PopupWindow quick = shadowOf(app()).getLatestPopupWindow();
        tap(row(quick.getContentView(), position));
    }

    /** Lets the chart page finish loading (a WebView loads nothing here) and returns the script the app runs in it. */
    static String chartScript(Activity screen, int id) {
        WebView web = screen.findViewById(id);
        ShadowWebView shadow = shadowOf(web);
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        return shadow.getLastEvaluatedJavascript();
    }
}
