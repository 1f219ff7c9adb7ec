/*
 * Posts a freight vehicle ranking request with type, time range and vehicle type to the
 * QueryCarRank endpoint; FreightCarRankFragmentPresenter sends the same request.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.RankBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.FreightCarRankView;

import java.util.HashMap;
import java.util.Map;

public class FreightCarRankPresenter extends BasePresenterImpl<FreightCarRankView> {

    public void getRank(String type, String startTime, String endTime, String vehType) {
        // The parameter order is type, startTime, endTime, vehType, but the keys are filled in a
        // different order. Insertion order does not matter to a HashMap, so callers must follow
        // the signature.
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

                    }

                    @Override
                    public void error(String message) {

                    }

                    @Override
                    public void successInfo(String info) {

                    }
                });
    }
}
