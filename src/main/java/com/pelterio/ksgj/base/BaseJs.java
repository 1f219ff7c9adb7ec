/*
 * Gives a WebView page access to app state and actions. Its methods act on whichever activity
 * RxActivityTool reports as current, or read AppConstant statics, so the page shares the same
 * session as the native screens.
 */
package com.pelterio.ksgj.base;

import android.webkit.JavascriptInterface;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.util.MyUtilJava;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * js与app交互base
 */
public class BaseJs {
    @JavascriptInterface
    public void finish() {
        // Closes the activity that RxActivityTool reports as current, which need not be the one
        // hosting the WebView.
        RxActivityTool.currentActivity().finish();
    }

    @JavascriptInterface
    public String getTheme() {
        return "light";
    }

    @JavascriptInterface
    public void showInfo(String txt) {
        RxToast.info(txt);
    }

    @JavascriptInterface
    public void setUpMap(String data) {
        // Missing factory_name, factory_lat or factory_lot keys become empty strings. Text that is
        // not valid JSON is only logged, and no map opens.
        try {
            JSONObject jsonObject=new JSONObject(data);
            MyUtilJava.setUpMapByMine(RxActivityTool.currentActivity(),jsonObject.has("factory_name") ? jsonObject.getString("factory_name") : "",
                    jsonObject.has("factory_lat") ? jsonObject.getString("factory_lat") : "",
                    jsonObject.has("factory_lot") ? jsonObject.getString("factory_lot") : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public String getToken() {
        return AppConstant.Token;
    }

    @JavascriptInterface
    public String getLocation() {
        // Requires AppConstant.BD_LOCATION to be set beforehand. Returns an object such as
        // {"latitude":30.5,"longitude":114.3}; key order is not fixed.
        Map map = new HashMap<>();
        map.put("latitude", AppConstant.BD_LOCATION.getLatitude());
        map.put("longitude", AppConstant.BD_LOCATION.getLongitude());
        return GsonBinder.toJsonStr(map);
    }
}
