/*
 * Loads the energy-consumption screen. Four requests fetch a quick time-range choice, a pie of
 * power distribution, a trend line and per-device power. The last three send the same start and
 * end strings, each to its own endpoint. Each success hands its payload to a separate view setter.
 * Every error handler calls view.hideLoading(), so the loading state ends even when a request
 * fails. The pie and line calls also tell the view that their chart failed.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.DeviceDetailPowerBean;
import com.pelterio.ksgj.bean.PowerDistributionBean;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportDevicePowerActivityView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 设备能耗饼图折线图的presenter
 */
public class ReportDevicePowerActivityPresenter extends BasePresenterImpl<ReportDevicePowerActivityView> {


    /**
     * Sends the preset period code under "datetype", passed through unchanged, and gives the
     * returned range to setTimeChoose. Only hideLoading runs on failure.
     */
    public void getTimeChoose (String dateType) {
        Map<String, String> map = new HashMap<>();
        map.put("datetype", dateType);
        OkHttp
                .post(Api.TimeQuickChoose)
                .add(map)
                .build(new HttpCallBack<BaseBean<TimeQuickChooseBean>>() {
                    @Override
                    public void success(BaseBean<TimeQuickChooseBean> bean) {
                        view.setTimeChoose(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {
                        view.hideLoading();
                    }
                });
    }

    //设备能耗饼图
    public void getPieData(String startTime,String endTime) {
        // The pie request uses "startTime" and "endTime". On failure hideLoading runs before
        // setPieDataError, so the loading state is already cleared when the view handles the chart
        // error.
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        OkHttp
                .post(Api.PowerDistribution)
                .add(map)
                .build(new HttpCallBack<BaseBean<PowerDistributionBean>>() {
                    @Override
                    public void success(BaseBean<PowerDistributionBean> bean) {
                        view.setDistribution(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {
                        view.hideLoading();
                        view.setPieDataError();
                    }
                });

    }

    //折线图
    public void getLineData(String startTime,String endTime) {
        // The trend line follows the same steps as the pie. Success goes to setLine. Failure
        // clears loading first and then calls setLineDataError.
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        OkHttp
                .post(Api.PowerTrend)
                .add(map)
                .build(new HttpCallBack<BaseBean<PublicLineBean>>() {
                    @Override
                    public void success(BaseBean<PublicLineBean> bean) {
                        view.setLine(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {
                        view.hideLoading();
                        view.setLineDataError();
                    }
                });
    }

    //每台设备能耗
    public void getDeviceData(String startTime,String endTime) {
        // Gets power for each device over the range. Unlike the pie and line calls, a failure here
        // only hides the loading indicator and sends no chart-specific error.
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        OkHttp
                .post(Api.DevicePower)
                .add(map)
                .build(new HttpCallBack<BaseBean<DeviceDetailPowerBean>>() {
                    @Override
                    public void success(BaseBean<DeviceDetailPowerBean> bean) {
                        view.setPower(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {
                        view.hideLoading();
                    }
                });
    }

}
