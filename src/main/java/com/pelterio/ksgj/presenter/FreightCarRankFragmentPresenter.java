/*
 * Requests a freight vehicle ranking for a type, vehicle type and time range, and passes the
 * unwrapped RankBean to the view's setData.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.RankBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.FreightCarRankFragmentView;

import java.util.HashMap;
import java.util.Map;

public class FreightCarRankFragmentPresenter extends BasePresenterImpl<FreightCarRankFragmentView> {

    /**
     * All four values are sent as given, with no check on the time range; FreightCarRankPresenter
     * builds the same request.
     */
    public void getRank(String type, String startTime, String endTime, String vehType) {
        Map<String, String> map = new HashMap<>();
        map.put("vehType", vehType);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("type", type);
        OkHttp.post(Api.QueryCarRank)
                .add(map)
                .build(new HttpCallBack<BaseBean<RankBean>>() {
                    @Override
                    public void success(BaseBean<RankBean> bean) {
                        view.setData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }

                    // successInfo is overridden with an empty body, so whatever HttpCallBack
                    // routes there has no effect on the view.
                    @Override
                    public void successInfo(String info) {

                    }
                });
    }
}
