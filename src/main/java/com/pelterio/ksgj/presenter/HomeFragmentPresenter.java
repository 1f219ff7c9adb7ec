/*
 * Loads each block of the home screen from its own server endpoint and hands the decoded payload
 * to the attached HomeFragmentView. Every method follows the same path. It builds a
 * string-to-string parameter map and posts it with OkHttp.post(url).add(map).build(callback). In
 * the callback's success it passes bean.getData() to exactly one view setter. The methods keep no
 * state of their own beyond the inherited view, so they can be called in any order and each
 * request stands alone. Results reach the view in whatever order their responses arrive.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.HomeMessageBean;
import com.pelterio.ksgj.bean.HomeProductBean;
import com.pelterio.ksgj.bean.HomeProductDeviceBean;
import com.pelterio.ksgj.bean.HomeSaleBean;
import com.pelterio.ksgj.bean.HomeSaleGeneralBean;
import com.pelterio.ksgj.bean.HomeStatusBean;
import com.pelterio.ksgj.bean.HomeWeatherBean;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.PublicHorizontalBarBean;
import com.pelterio.ksgj.bean.ReportProductPowerBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.HomeFragmentView;

import java.util.HashMap;
import java.util.Map;

public class HomeFragmentPresenter extends BasePresenterImpl<HomeFragmentView> {
    /**
     * 获取系统message
     */
    public void getMsg() {
        // The message summary needs no request fields, so an empty map is posted. getWeather and
        // getStatus use the same empty-map pattern.
        HashMap<String, String> map = new HashMap<>();
        OkHttp.post(Api.HomeMessageInfo)
                .add(map)
                .build(new HttpCallBack<BaseBean<HomeMessageBean>>() {
                    @Override
                    public void success(BaseBean<HomeMessageBean> bean) {
                        // Only the payload inside the BaseBean wrapper is forwarded. The view
                        // never sees the wrapper itself.
                        view.setMsg(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 获取天气预报图
     */
    public void getWeather(){
        HashMap<String, String> map = new HashMap<>();
        OkHttp.post(Api.QueryWeather)
                .add(map)
                .build(new HttpCallBack<BaseBean<HomeWeatherBean>>() {
                    @Override
                    public void success(BaseBean<HomeWeatherBean> bean) {
                        // Nothing is cached in the presenter, so each call fetches the weather
                        // anew and replaces what the view was given before.
                        view.setWeather(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 查询设备状态
     */
    public void getStatus(){
        HashMap<String, String> map = new HashMap<>();
        OkHttp.post(Api.QueryStatus)
                .add(map)
                .build(new HttpCallBack<BaseBean<HomeStatusBean>>() {
                    @Override
                    public void success(BaseBean<HomeStatusBean> bean) {
                        view.setStatus(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 获取销售总览
     * @param searchTime
     */
    public void getSaleData(String searchTime){
        Map<String, String> map = new HashMap<>();
        // searchTime is posted exactly as given, with no formatting here. The sale, product,
        // device and product-and-money requests use the same key, so passing one value to each
        // makes them describe one period.
        map.put("searchTime", searchTime);
        OkHttp.post(Api.QueryHomeSaleData)
                .add(map)
                .build(new HttpCallBack<BaseBean<HomeSaleBean>>() {
                    @Override
                    public void success(BaseBean<HomeSaleBean> bean) {
                        view.setSaleData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 获取销售总览 后半部分
     * @param searchTime
     */
    public void getSaleGeneral(String searchTime){
        Map<String, String> map = new HashMap<>();
        map.put("searchTime", searchTime);
        // This takes the same parameter as getSaleData but uses a separate endpoint and bean type.
        // The sales overview therefore arrives as two independent responses, and the view may
        // receive either half first.
        OkHttp.post(Api.QueryHomeSaleGeneral)
                .add(map)
                .build(new HttpCallBack<BaseBean<HomeSaleGeneralBean>>() {
                    @Override
                    public void success(BaseBean<HomeSaleGeneralBean> bean) {
                        view.setSaleGeneral(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 获取种类销售统计
     */
    public void getSaleStone(String searchTime){
        Map<String, String> map = new HashMap<>();
        map.put("searchTime", searchTime);
        // The result is decoded as the shared PublicHorizontalBarBean chart type rather than a
        // home-specific bean.
        OkHttp.post(Api.QueryHomeSaleStone)
                .add(map)
                .build(new HttpCallBack<BaseBean<PublicHorizontalBarBean>>() {
                    @Override
                    public void success(BaseBean<PublicHorizontalBarBean> bean) {
                        view.setSaleStone(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 获取生产数据概览
     * @param searchTime
     */
    public void getProductData(String searchTime){
        Map<String, String> map = new HashMap<>();
        map.put("searchTime", searchTime);
        OkHttp.post(Api.QueryHomeProductData)
                .add(map)
                .build(new HttpCallBack<BaseBean<HomeProductBean>>() {
                    @Override
                    public void success(BaseBean<HomeProductBean> bean) {
                        view.setProductData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 获取设备运行/空闲数目
     * @param searchTime
     */
    public void getDevice(String searchTime){
        Map<String, String> map = new HashMap<>();
        map.put("searchTime", searchTime);
        // Device counts for the given searchTime are requested separately from the production
        // overview and go to their own setter.
        OkHttp.post(Api.QueryHomeProductDeviceData)
                .add(map)
                .build(new HttpCallBack<BaseBean<HomeProductDeviceBean>>() {
                    @Override
                    public void success(BaseBean<HomeProductDeviceBean> bean) {
                        view.setDeviceData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 产量与电量同比环比
     * @param startTime
     * @param endTime
     */
    public void getProductPowerData(String startTime,String endTime){
        Map<String, String> map = new HashMap<>();
        // The day strings are widened to full timestamps so the range covers whole days. A
        // startTime X becomes "X 00:00:00" and an endTime Y becomes "Y 23:59:59", so equal X and Y
        // ask for that one day from its first to its last second. Callers must therefore pass
        // values without a time part.
        map.put("startTime", startTime+" 00:00:00");
        map.put("endTime", endTime+" 23:59:59");
        // ProductDayClassFragmentPresenter.getProductPowerData posts to this same endpoint. Here,
        // though, the response is decoded as ReportProductPowerBean.
        OkHttp.post(Api.ReportProductPowerInfo)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportProductPowerBean>>() {
                    @Override
                    public void success(BaseBean<ReportProductPowerBean> bean) {
                        view.setProductPowerBean(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 产量与销售额同比环比
     */
    public void getProductAndMoney(String searchTime){
        Map<String, String> map = new HashMap<>();
        map.put("searchTime", searchTime);
        // This posts a single searchTime to Api.TimeWeightSaleroomDay and decodes the two-series
        // PublicDoubleBarBean chart type for setProductAndMoney.
        OkHttp.post(Api.TimeWeightSaleroomDay)
                .add(map)
                .build(new HttpCallBack<BaseBean<PublicDoubleBarBean>>() {
                    @Override
                    public void success(BaseBean<PublicDoubleBarBean> bean) {
                        view.setProductAndMoney(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }
}
