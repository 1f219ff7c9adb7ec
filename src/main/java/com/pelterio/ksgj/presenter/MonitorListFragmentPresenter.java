/*
 * Loads the monitors of one type for MonitorListFragmentView. It can also fetch and apply the
 * video token and app key the same way MonitorFragmentPresenter does. getMonitorByType posts the
 * type id and hands the decoded MonitorBean to setMonitorData. getMonitorData only updates
 * preferences, AppConstant and EZOpenSDK and calls no view method.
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
import com.pelterio.ksgj.bean.MonitorBean;
import com.pelterio.ksgj.bean.MonitorTokenBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.MonitorListFragmentView;

import java.util.HashMap;
import java.util.Map;

public class MonitorListFragmentPresenter extends BasePresenterImpl<MonitorListFragmentView> {

	public void getMonitorByType(String id){
        Map<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns the argument into text, so a null id is sent as
        // the text null rather than as a missing value.
        map.put("id",""+id);
        OkHttp.post(Api.QueryMonitorByType)
 		       .add(map)
                .build(new HttpCallBack<BaseBean<MonitorBean>>() {
                    @Override
                    public void success(BaseBean<MonitorBean> bean) {
                        // Each call replaces the list through setMonitorData. Nothing from earlier
                        // calls is kept here.
                        view.setMonitorData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    public void getMonitorData() {
        HashMap<String, String> map = new HashMap<>();
        OkHttp.post(Api.QueryMonitorData)
                .add(map)
                .build(new HttpCallBack<BaseBean<MonitorTokenBean>>() {
                    @Override
                    public void success(BaseBean<MonitorTokenBean> bean) {
                        // These are the same preference keys MonitorFragmentPresenter writes, so
                        // whichever request succeeds last leaves its values stored.
                        RxSPTool.putString(MyApp.getInstance(), AppConstant.SP_VIDEO_TOKEN, bean.getData().getAccessToken());
                        RxSPTool.putString(MyApp.getInstance(), AppConstant.SP_MONITOR_APP_KEY, bean.getData().getAppKey());
                        //初始化萤石云
                        AppConstant.APP_KEY = bean.getData().getAppKey();
                        // APP_KEY is set just before initLib so the field and the library are
                        // initialised with the same key.
                        EZOpenSDK.initLib(MyApp.getInstance(), AppConstant.APP_KEY);
                        AppConstant.VideoToken = bean.getData().getAccessToken();
                        // No view method is called on success. The outcome shows only through
                        // AppConstant.initMonitor, the static token and key, and the stored
                        // preferences.
                        AppConstant.initMonitor = true;
                    }

                    @Override
                    public void error(String message) {
                        // Failures surface only as an error toast.
                        RxToast.error(message);
                    }
                });
    }
}
