/*
 * Fetches the figures for a current-production report screen. Most public methods post a start and
 * end time to their own Api endpoint and push the unwrapped reply into a matching
 * ReportProductionNowActivityView setter. The methods share no fields, so the view may call them
 * in any order, and each reply updates the view on its own when it arrives. The parameter key
 * names differ by endpoint, so the same startTime and endTime arguments are sent under different
 * keys.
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
import com.pelterio.ksgj.view.ReportProductionNowActivityView;

import java.util.HashMap;
import java.util.Map;

public class ReportProductionNowActivityPresenter extends BasePresenterImpl<ReportProductionNowActivityView> {
    /**
     * 当前-班组
     */
    public void getClassData(String startTime,String endTime) {
        // Both bounds are passed through as given, and nothing here checks for null or blank
        // strings.
        Map<String, String> param = new HashMap<>();
        param.put("startTime", startTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.ReportClassInfo)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportClassInfoBean>>() {
                    @Override
                    public void success(BaseBean<ReportClassInfoBean> data) {
                        // data.getData() unwraps the BaseBean, so the view receives only the
                        // class-info payload.
                        view.setClassBean(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    /**
     * 当前-生产日期
     */
    public void getData(String startTime,String endTime) {
        Map<String, String> param = new HashMap<>();
        param.put("startTime", startTime);
        param.put("endTime", endTime);

        // Posts to ReportProductNowInfo but parses the reply as ReportClassInfoBean and delivers
        // it through setClassBean, the same bean type and setter that getClassData uses.
        OkHttp.post(Api.ReportProductNowInfo)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportClassInfoBean>>() {
                    @Override
                    public void success(BaseBean<ReportClassInfoBean> data) {
                        view.setClassBean(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getStoneProductData(String startTime,String endTime) {
    }

    /**
     * 设备生产-设备耗时
     */
    public void getDeviceData(String startTime,String endTime) {
        Map<String, String> param = new HashMap<>();
        // This endpoint takes the range as "times" and "timef", so startTime is sent as times and
        // endTime as timef.
        param.put("times", startTime);
        param.put("timef", endTime);

        OkHttp.post(Api.ReportDeviceInfo)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportDeviceInfoBean>>() {
                    @Override
                    public void success(BaseBean<ReportDeviceInfoBean> data) {
                        view.setDeviceBean(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    /**
     * 设备生产-故障耗时
     */
    public void getDeviceBadData(String startTime,String endTime) {
        Map<String, String> param = new HashMap<>();
        // Here the start bound is sent under the key "searchTime" rather than "startTime", while
        // the end bound keeps "endTime".
        param.put("searchTime", startTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.ReportFaultNum)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportProductFaultBean>>() {
                    @Override
                    public void success(BaseBean<ReportProductFaultBean> data) {
                        view.setFaultBean(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    /**
     * 设备生产-产量动力电量
     */
    public void getProductPowerData(String startTime,String endTime) {
        Map<String, String> param = new HashMap<>();
        param.put("startTime", startTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.ReportProductPowerInfo)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicDoubleBarBean>>() {
                    @Override
                    public void success(BaseBean<PublicDoubleBarBean> data) {
                        // The power reply is parsed as PublicDoubleBarBean, the same bean type the
                        // sales presenters use for their bar data.
                        view.setProductPowerBean(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }
}
