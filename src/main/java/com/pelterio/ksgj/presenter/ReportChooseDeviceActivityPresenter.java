/*
 * Backs a device filter screen in two steps. getType loads the device types with no parameters,
 * and getList loads the devices for one type id. The two calls share no state. The id passed to
 * getList is whatever the caller supplies; this class does not take it from the getType reply.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.ReportDeviceTypeBean;
import com.pelterio.ksgj.bean.ReportDeviceTypeByIdBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportChooseDeviceActivityView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:  报表筛选的presenter
 */
public class ReportChooseDeviceActivityPresenter extends BasePresenterImpl<ReportChooseDeviceActivityView> {

    public void getType() {
        // The map stays empty, so this request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        OkHttp
                .post(Api.ReportDeviceType)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportDeviceTypeBean>>() {
                    @Override
                    public void success(BaseBean<ReportDeviceTypeBean> bean) {
                        // The type payload goes to setType unchanged.
                        view.setType(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });
    }

    /**
     * Sends the chosen type's id under "id". A null id still goes into the map, since HashMap
     * allows null values.
     */
    public void getList(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkHttp
                .post(Api.ReportDeviceList)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportDeviceTypeByIdBean>>() {
                    @Override
                    public void success(BaseBean<ReportDeviceTypeByIdBean> bean) {
                        view.setList(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });
    }
}
