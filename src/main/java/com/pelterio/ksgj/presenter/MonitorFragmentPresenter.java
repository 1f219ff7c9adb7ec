/*
 * Prepares the monitor screen. getMonitorData fetches the video token and app key, stores them in
 * preferences and AppConstant, initialises EZOpenSDK and then calls setSuccess. getMonitorType
 * loads the monitor types for settypes. The two requests do not depend on each other.
 * AppConstant.initMonitor is set to true once the first has succeeded.
 */
package com.pelterio.ksgj.presenter;

import com.videogo.openapi.EZOpenSDK;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.base.MyApp;
import com.pelterio.ksgj.bean.MonitorTokenBean;
import com.pelterio.ksgj.bean.MonitorTypeBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.MonitorFragmentView;

import java.util.HashMap;

public class MonitorFragmentPresenter extends BasePresenterImpl<MonitorFragmentView> {

    public void getMonitorData() {
        HashMap<String, String> map = new HashMap<>();
        // MonitorListFragmentPresenter posts to the same endpoint with the same success steps.
        // Keep the two in step when the stored keys change.
        OkHttp.post(Api.QueryMonitorData)
                .add(map)
                .build(new HttpCallBack<BaseBean<MonitorTokenBean>>() {
                    @Override
                    public void success(BaseBean<MonitorTokenBean> bean) {
                        // Both values are persisted to shared preferences before the in-memory
                        // AppConstant fields and the SDK are set up.
                        RxSPTool.putString(MyApp.getInstance(), AppConstant.SP_VIDEO_TOKEN, bean.getData().getAccessToken());
                        RxSPTool.putString(MyApp.getInstance(), AppConstant.SP_MONITOR_APP_KEY, bean.getData().getAppKey());
                        //初始化萤石云
                        AppConstant.APP_KEY = bean.getData().getAppKey();
                        // initLib is given AppConstant.APP_KEY, which was assigned just above from
                        // the same response.
                        EZOpenSDK.initLib(MyApp.getInstance(), AppConstant.APP_KEY);
                        AppConstant.VideoToken = bean.getData().getAccessToken();
                        // The flag is raised before setSuccess, so code reacting to setSuccess
                        // already sees initMonitor as true.
                        AppConstant.initMonitor = true;
                        view.setSuccess();
                    }

                    @Override
                    public void error(String message) {
                        RxToast.error(message);
                    }
                });
    }

    public void getMonitorType(){
        HashMap<String, String> map = new HashMap<>();
        OkHttp.post(Api.QueryMonitorType)
                .add(map)
                .build(new HttpCallBack<BaseBean<MonitorTypeBean>>() {
                    @Override
                    public void success(BaseBean<MonitorTypeBean> bean) {
                        // Types are forwarded as decoded. This request does not use the token from
                        // getMonitorData.
                        view.settypes(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }
}
