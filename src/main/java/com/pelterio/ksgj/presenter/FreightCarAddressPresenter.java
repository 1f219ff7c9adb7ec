/*
 * Queries a freight vehicle's position and details, all keyed by the car number sent as
 * v_car_number. getLocation asks for the current position, getOldLocation for positions between a
 * start and an end time, and getCarDetail for the vehicle's details. Each passes the unwrapped
 * data to its own view setter. Only the history query touches the loading indicator, and errors in
 * the other two are not reported to the view.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.FreightCarAddressBean;
import com.pelterio.ksgj.bean.FreightCarDetailBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.FreightCarAddressView;

import java.util.HashMap;
import java.util.Map;

public class FreightCarAddressPresenter extends BasePresenterImpl<FreightCarAddressView> {

    /**
     * 获取实时位置
     */
    public void getLocation(String carNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("v_car_number", carNumber);
        OkHttp.post(Api.CarAddress)
                .add(map)
                .build(new HttpCallBack<BaseBean<FreightCarAddressBean>>() {
                    @Override
                    public void success(BaseBean<FreightCarAddressBean> bean) {
                        view.setLocation(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 获取历史位置
     *
     * @param carNumber
     */
    public void getOldLocation(String carNumber, String startTime, String endTime) {
        Map<String, String> map = new HashMap<>();
        map.put("v_car_number", carNumber);
        // The start time is sent under the key starTime and the end time under endTime.
        map.put("starTime", startTime);
        map.put("endTime", endTime);
        OkHttp.post(Api.CarOldAddress)
                .add(map)
                .build(new HttpCallBack<BaseBean<FreightCarAddressBean>>() {
                    @Override
                    public void success(BaseBean<FreightCarAddressBean> bean) {
                        // hideLoading runs on both success and failure, so a loading state shown
                        // by the caller for this request is dismissed whichever way it ends. On
                        // success it is hidden before the history data is set.
                        view.hideLoading();
                        view.setOldLocation(bean.getData());
                    }

                    @Override
                    public void error(String message) {
                        view.hideLoading();
                    }
                });
    }



    /**
     * 获取车辆详情
     */
    public void getCarDetail(String carNumber) {
        // Uses the same v_car_number key as the two location queries, so one car number value
        // serves all three requests.
        Map<String,String> map =new HashMap<>();
        map.put("v_car_number", carNumber);
        OkHttp.post(Api.CarDetail)
                .add(map)
                .build(new HttpCallBack<BaseBean<FreightCarDetailBean>>() {
                    @Override
                    public void success(BaseBean<FreightCarDetailBean> bean) {
                        view.setCarData(bean.getData());
                    }

                    @Override
                    public void error(String message) {
                    }
                });
    }


}
