/*
 * Loads report data for a chosen time range and pushes each result to one
 * ProductDayClassFragmentView setter. Each method posts its own endpoint under the parameter names
 * that endpoint takes. The same pair of values may therefore travel as startTime/endTime,
 * times/timef or searchTime/endTime. getTimeChoose sends a quick-filter type and passes the
 * server's answer to setTimeChoose. The methods share no state, so their results can reach the
 * view in any order.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.ReportClassInfoBean;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;
import com.pelterio.ksgj.bean.ReportProductFaultBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ProductDayClassFragmentView;

import java.util.HashMap;
import java.util.Map;

public class ProductDayClassFragmentPresenter extends BasePresenterImpl<ProductDayClassFragmentView> {
    /**
     * 获取班次详情
     * @param startTime
     * @param endTime
     */
    public void getClassData(String startTime,String endTime){
        Map<String, String> map = new HashMap<>();
        // The times are posted as given, with no time-of-day suffix, so the server receives
        // whatever precision the caller supplies.
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        OkHttp.post(Api.ReportClassInfo)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportClassInfoBean>>() {
                    @Override
                    public void success(BaseBean<ReportClassInfoBean> bean) {
                        view.setClassBean(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 设备稳定性记录
     * @param startTime
     * @param endTime
     */
    public void getDeviceData(String startTime,String endTime){
        Map<String, String> map = new HashMap<>();
        // This endpoint takes the range under times and timef instead of startTime and endTime.
        // Renaming these keys to match the others would change the request the server receives.
        map.put("times",startTime);
        map.put("timef",endTime);
        OkHttp.post(Api.ReportDeviceInfo)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportDeviceInfoBean>>() {
                    @Override
                    public void success(BaseBean<ReportDeviceInfoBean> bean) {
                        view.setDeviceBean(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    public void getStoneProductData(String startTime,String endTime){


    }

    /**
     * 故障率记录
     * @param searchTime
     * @param endTime
     */
    public void getDeviceBadData(String searchTime,String endTime){
        Map<String, String> map = new HashMap<>();
        // Here the start of the range goes under searchTime while the end keeps the key endTime.
        map.put("searchTime",searchTime);
        map.put("endTime",endTime);
        OkHttp.post(Api.ReportFaultNum)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportProductFaultBean>>() {
                    @Override
                    public void success(BaseBean<ReportProductFaultBean> bean) {
                        view.setFaultBean(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 固定时间段综合电流产量对比
     * @param startTime
     * @param endTime
     */
    public void getProductPowerData(String startTime,String endTime){
        Map<String, String> map = new HashMap<>();
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        // HomeFragmentPresenter.getProductPowerData posts to this same endpoint. This version
        // decodes the response as PublicDoubleBarBean and sends the times without the 00:00:00 and
        // 23:59:59 suffixes.
        OkHttp.post(Api.ReportProductPowerInfo)
                .add(map)
                .build(new HttpCallBack<BaseBean<PublicDoubleBarBean>>() {
                    @Override
                    public void success(BaseBean<PublicDoubleBarBean> bean) {
                        view.setProductPowerBean(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 获取固定时间段订单信息
     */
    public void getData(String startTime,String endTime){
        Map<String, String> map = new HashMap<>();
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        // This decodes into the same ReportClassInfoBean type as getClassData but comes from
        // Api.ReportProductNowInfo. It is delivered through setInfoData rather than setClassBean,
        // so the two results stay apart in the view.
        OkHttp.post(Api.ReportProductNowInfo)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportClassInfoBean>>() {
                    @Override
                    public void success(BaseBean<ReportClassInfoBean> bean) {
                        view.setInfoData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 今日、昨日、本周、本月，时间快捷筛选
     * @param dateType
     */
    public void getTimeChoose(String dateType){
        Map<String, String> map = new HashMap<>();
        // The lowercase key datetype carries the quick-filter type string unchanged. The server's
        // answer arrives as a TimeQuickChooseBean through setTimeChoose.
        map.put("datetype",dateType);
        OkHttp.post(Api.TimeQuickChoose)
                .add(map)
                .build(new HttpCallBack<BaseBean<TimeQuickChooseBean>>() {
                    @Override
                    public void success(BaseBean<TimeQuickChooseBean> bean) {

                        view.setTimeChoose(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }
}
