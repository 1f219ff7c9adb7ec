/*
 * Requests video data for a freight vehicle: live through getVideoUrl and past footage through
 * getVideoHisUrl. Both are keyed by the car number sent as v_car_number. Live results go to
 * setUrlData and history results to setHisData. The two handle failure differently: live errors
 * appear as a toast, while history errors go to view.setErr so the view decides how to show them.
 */
package com.pelterio.ksgj.presenter;

import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.FreightMonitorBackBean;
import com.pelterio.ksgj.bean.FreightMonitorBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.FreightMonitorActivityView;

import java.util.HashMap;
import java.util.Map;

public class FreightMonitorActivityPresenter extends BasePresenterImpl<FreightMonitorActivityView> {
    public void getVideoUrl(String car_number){
        Map<String,String> map = new HashMap<>();
        map.put("v_car_number",car_number);
        OkHttp.post(Api.QueryCarVideo)
                .add(map)
                .build(new HttpCallBack<BaseBean<FreightMonitorBean>>() {
                    @Override
                    public void success(BaseBean<FreightMonitorBean> bean) {
                        view.setUrlData(bean.getData());
                    }

                    @Override
                    public void error(String message) {
                        RxToast.error(message);
                    }
                });
    }

    public void getVideoHisUrl(String car_numbber,String endTime){
        Map<String,String> map = new HashMap<>();
        map.put("v_car_number",car_numbber);
        // The history request sends an end time but no start time.
        map.put("endTime",endTime);
        OkHttp.post(Api.QueryCarVideoHis)
                .add(map)
                .build(new HttpCallBack<BaseBean<FreightMonitorBackBean>>() {
                    @Override
                    public void success(BaseBean<FreightMonitorBackBean> bean) {
                        // The data here is a FreightMonitorBackBean, a different type from the
                        // FreightMonitorBean of the live request.
                        view.setHisData(bean.getData());
                    }

                    @Override
                    public void error(String message) {
                        view.setErr(message);
                    }
                });
    }
}
