/*
 * Loads one page of freight vehicles filtered by a status type and gives the unwrapped
 * FreightCarBean to the view; errors are ignored.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.FreightCarBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.FreightCarListView;

import java.util.HashMap;
import java.util.Map;

public class FreightCarListPresenter extends BasePresenterImpl<FreightCarListView> {
    /**
     * 获取车数据
     */
    public void getCarData(int pageSize,int pageNumber, String type) {
        Map map = new HashMap<>();
        // Page values are sent as text, e.g. pageSize 20 and pageNumber 3 become "20" and "3". The
        // method does not check that they are positive, so paging is left to the caller.
        map.put("pageSize",pageSize+"");
        map.put("pageNumber", pageNumber+"");
        map.put("type", type);
        OkHttp.post(Api.QueryCarByStatus)
                .add(map)
                .build(new HttpCallBack<BaseBean<FreightCarBean>>() {
                    @Override
                    public void success(BaseBean<FreightCarBean> bean) {
                        view.setCarsData(bean.getData());
                    }

                    @Override
                    public void error(String message) {
                    }
                });
    }
}
