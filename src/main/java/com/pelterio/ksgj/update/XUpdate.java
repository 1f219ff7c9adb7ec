/*
 * Asks the server whether a newer build exists and, if so, opens UpdateDialog with the returned
 * bean. get() makes a fresh instance and builder(activity) sends the check.
 */
package com.pelterio.ksgj.update;

import android.app.Activity;

import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.activity.AboutActivity;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.bean.UpdateBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;

import java.util.HashMap;
import java.util.Map;

public class XUpdate {
    private Map<String, String> paramsMap = new HashMap<>();
    private String url = "";
    private boolean isGet = false;

    public static XUpdate get() {
        return new XUpdate();
    }

    /**
     * Posts type 2 and the installed version code to Api.UpdateApp; it returns this for chaining,
     * and the result arrives only through the callback.
     */
    public XUpdate builder(Activity activity) {
        OkHttp.post(Api.UpdateApp)
                .add("type", 2)
                .add("buildVersion", RxAppTool.getAppVersionCode(activity))
                .build(new HttpCallBack<BaseBean<UpdateBean>>() {
                    @Override
                    public void success(BaseBean<UpdateBean> response) {
                        // Response data must be non-null, and only a haveNewVersion of "1" opens
                        // the dialog.
                        if (response.getData().getHaveNewVersion().equals("1")) {
                            UpdateDialog.newInstance(response.getData(), activity);
                        } else {
                            // Outside AboutActivity an up-to-date result stays silent, so only
                            // that screen reports it.
                            if (activity instanceof AboutActivity) {
                                RxToast.info("已经是最新版本");
                            }
                        }
                    }

                    @Override
                    public void error(String msg) {
                        // Request failures are toasted on every screen, unlike the up-to-date
                        // message.
                        RxToast.error(msg);
                    }
                });
        return this;
    }

    /**
     * A repeated key replaces the earlier value, as HashMap.put does.
     */
    public XUpdate params(String key, String value) {
        paramsMap.put(key, value);
        return this;
    }

    public XUpdate params(Map<String, String> map) {
        paramsMap.putAll(map);
        return this;
    }

    public XUpdate downUrl(String downUrl) {
        url = downUrl;
        return this;
    }

}
