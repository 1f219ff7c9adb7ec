/*
 * A WebView with JavaScript and DOM storage turned on, which exposes a BaseJs object to pages as
 * window.android and draws a horizontal progress bar over its top edge. Load progress moves the
 * bar and hides it at 100. Progress and page-finish events also go to one optional listener, set
 * through setOnWebViewListener and checked for null on each event.
 */
package com.pelterio.ksgj.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.pelterio.ksgj.base.BaseJs;

/**
 * 顶部带加载进度条的 WebView，页面可通过 window.android 调用 BaseJs
 */
public class ProgressWebview extends WebView {
    private final ProgressBar progressBar;
    private onWebViewListener onWebViewListener;

    public ProgressWebview(Context context) {
        // Passing null attributes lets both constructors share the setup below.
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public ProgressWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView lays out its children as an AbsoluteLayout, so these params place the bar at x
        // 0, y 0, at full width and 6 pixels tall.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 6, 0, 0));
        addView(progressBar);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new BaseJs(), "android");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (onWebViewListener != null) {
                    onWebViewListener.onPageFinish(view);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Any value under 100, as when a new page starts loading, shows the bar again.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                if (onWebViewListener != null) {
                    onWebViewListener.onProgressChange(view, newProgress);
                }
            }
        });
    }

    public void setOnWebViewListener(onWebViewListener onWebViewListener) {
        this.onWebViewListener = onWebViewListener;
    }

    public interface onWebViewListener {
        void onProgressChange(WebView view, int newProgress);

        void onPageFinish(WebView view);
    }
}
