/*
 * Fetches four panels of the report page: class info, device info, fault counts and production
 * power. Each is requested for a start and end string and goes to its own view setter. The
 * requests match those in ProductDayDateFragmentPresenter, except that class data comes from
 * ReportClassInfo instead of ReportProductNowInfo. The calls share no state, and each can be made
 * alone.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.ReportClassInfoBean;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;
import com.pelterio.ksgj.bean.ReportProductFaultBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportFragmentView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:报表页面的presneter
 */
public class ReportPresenter extends BasePresenterImpl<ReportFragmentView> {

    /**
     * Posts the range as "startTime" and "endTime".
     */
    public void getClassData(String startTime,String endTime) {
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        OkHttp
                .post(Api.ReportClassInfo)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportClassInfoBean>>() {
                    @Override
                    public void success(BaseBean<ReportClassInfoBean> bean) {
                        // Only the payload from getData() reaches setClassBean; the wrapper is not
                        // passed on.
                        view.setClassBean(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });
    }

    /**
     * Device info uses "times" and "timef" for the same range, unlike the "startTime" and
     * "endTime" keys in getClassData.
     */
    public void getDeviceData(String startTime,String endTime) {
        Map<String, String> map = new HashMap<>();
        map.put("times", startTime);
        map.put("timef", endTime);
        OkHttp
                .post(Api.ReportDeviceInfo)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportDeviceInfoBean>>() {
                    @Override
                    public void success(BaseBean<ReportDeviceInfoBean> bean) {
                        // The device payload goes to setDeviceBean unchanged.
                        view.setDeviceBean(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });

    }

    public void getDeviceStopData(String startTime,String endTime) {

    }

    /**
     * The start goes under "searchTime" and the end under "endTime", matching the fault request in
     * ProductDayDateFragmentPresenter.
     */
    public void getDeviceBadData(String searchTime,String endTime) {
        Map<String, String> map = new HashMap<>();
        map.put("searchTime", searchTime);
        map.put("endTime", endTime);
        OkHttp
                .post(Api.ReportFaultNum)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportProductFaultBean>>() {
                    @Override
                    public void success(BaseBean<ReportProductFaultBean> bean) {
                        // Fault count data is passed on as returned, with no checks here.
                        view.setFaultBean(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });

    }

    /**
     * Uses the same keys as getClassData. The reply is double-bar data for setProductPowerBean.
     */
    public void getProductPowerData(String startTime,String endTime) {
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        OkHttp
                .post(Api.ReportProductPowerInfo)
                .add(map)
                .build(new HttpCallBack<BaseBean<PublicDoubleBarBean>>() {
                    @Override
                    public void success(BaseBean<PublicDoubleBarBean> bean) {
                        view.setProductPowerBean(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });
    }


}
