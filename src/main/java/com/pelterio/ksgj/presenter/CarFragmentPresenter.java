/*
 * Loads the vehicle dashboard data with three independent requests: the car list, the area and the
 * total count. None of them sends form fields. Each success hands the unwrapped data object to its
 * own view setter, so the calls may be made in any order and each result is delivered as its reply
 * arrives. Failures call nothing on the view.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.CarAreaBean;
import com.pelterio.ksgj.bean.CarListBean;
import com.pelterio.ksgj.bean.CarTotalBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.CarFragmentView;

public class CarFragmentPresenter extends BasePresenterImpl<CarFragmentView> {
    /**
     * 获取车辆列表
     */
    public void getCars() {
        // Without an add() call the post carries no parameters; the endpoint alone selects what
        // comes back.
        OkHttp.post(Api.QueryCarList)
                .build(new HttpCallBack<BaseBean<CarListBean>>() {
                    @Override
                    public void success(BaseBean<CarListBean> bean) {
                        view.setCarsListData(bean.getData());
                    }

                    @Override
                    public void error(String message) {
                    }
                });
    }


    /**
     * 获取车辆所在区域
     */
    public void getArea() {
        OkHttp.post(Api.QueryCarArea)
                .build(new HttpCallBack<BaseBean<CarAreaBean>>() {
                    @Override
                    public void success(BaseBean<CarAreaBean> bean) {
                        view.setAreaData(bean.getData());
                    }

                    @Override
                    public void error(String message) {
                    }
                });
    }

    /**
     * 获取车总数
     */
    public void getTotal() {
        // Only bean.getData() is passed on; the bean's other fields are dropped.
        OkHttp.post(Api.QueryCarTotal)
                .build(new HttpCallBack<BaseBean<CarTotalBean>>() {
                    @Override
                    public void success(BaseBean<CarTotalBean> bean) {
                        view.setTotalData(bean.getData());
                    }

                    @Override
                    public void error(String message) {
                    }
                });
    }

}
