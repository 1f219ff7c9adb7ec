/*
 * Hosts a chart page in a ProgressWebview and uses no presenter. init reads the URL and JSON
 * written by getInstance, installs a page-finish listener that calls a chart function with the
 * JSON, and then loads the URL. setJson swaps in a listener holding new JSON and reloads, so the
 * chart is drawn again once the page finishes.
 */
package com.pelterio.ksgj.fragment;

import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import butterknife.BindView;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.widget.ProgressWebview;

/**
 * Chart page in a WebView. It loads mUrl, and on each page finish passes the JSON to
 * a JavaScript chart function.
 */
public class ReportProductWebFragment extends BaseFragment {
    @BindView(R.id.wbview)
    ProgressWebview wbview;
    private String mUrl;
    private String mJson;

    @Override
    protected int getLayout() {
        return R.layout.fragment_choice_tab;
    }

    /**
     * The URL also selects the chart. Both values go into the arguments bundle,
     * so they are kept if the system recreates the fragment.
     */
    public static ReportProductWebFragment getInstance(String url, String json) {
        ReportProductWebFragment fragment = new ReportProductWebFragment();
        Bundle args = new Bundle();
        // The URL is stored under the key "title", and init reads it back under that same key.
        args.putString("title", url);
        args.putString("json", json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mUrl = getArguments().getString("title");
        mJson = getArguments().getString("json");
        wbview.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onProgressChange(WebView webview, int newProgress) {

            }

            @Override
            public void onPageFinish(WebView view) {
                // URLs containing "PieChart" get initChart, and all others get lineChart. The JSON
                // is pasted into the script text as is, so it must be a valid script expression;
                // for example {"a":1} becomes initChart({"a":1}). The returned value is ignored.
                if (mUrl.contains("PieChart")) {
                    wbview.evaluateJavascript("initChart(" + mJson + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } else {
                    wbview.evaluateJavascript("lineChart(" + mJson + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        });
        // Loading starts after the listener is set, so the first page finish already triggers the
        // chart call.
        wbview.loadUrl(mUrl);
    }

    /**
     * This relies on init having run, since it uses wbview and mUrl. The new json lives only in
     * the listener; mJson keeps the value from the arguments.
     */
    public void setJson(String json) {
        wbview.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onProgressChange(WebView webview, int newProgress) {

            }

            @Override
            public void onPageFinish(WebView view) {
                if (mUrl.contains("PieChart")) {
                    wbview.evaluateJavascript("initChart(" + json + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } else {
                    wbview.evaluateJavascript("lineChart(" + json + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        });
        // Reloading fires page finish again, which runs the listener just installed with the new
        // JSON.
        wbview.reload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onDestroy above only calls super, so the WebView is destroyed only when this method is
     * called.
     */
    public void destroy() {
        if (wbview != null) {
            wbview.destroy();
        }
    }
}
