/*
 * Loads the upkeep report screen for one record and device. Both methods post the same two
 * parameters, id and deviceid, to different endpoints: one fills a line chart and the other fills
 * the screen's totals. The calls are independent and asynchronous, and each success passes only
 * the unwrapped payload to the inherited view.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.UpKeepBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportUpkeepView;

import java.util.HashMap;
import java.util.Map;

public class ReportUpkeepPresenter extends BasePresenterImpl<ReportUpkeepView> {
    public void getLineData(String id, String deviceid){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("deviceid",deviceid);
        // The parameter map is built fresh on each call, so repeated or overlapping requests do
        // not share state.
        OkHttp.post(Api.UpKeepLine).add(map).build(new
                HttpCallBack<BaseBean<PublicLineBean>>() {
                    @Override
                    public void success(BaseBean<PublicLineBean> bean) {
                        view.setLineData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }
    //返回界面数据
    public void getData(String id, String deviceid){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("deviceid",deviceid);
        // Same keys as getLineData, but the reply is parsed as UpKeepBean and routed to
        // setTotalData.
        OkHttp.post(Api.CheckDeviceMaintainRecord).add(map).build(new
                HttpCallBack<BaseBean<UpKeepBean>>() {
                    @Override
                    public void success(BaseBean<UpKeepBean> bean) {
                        view.setTotalData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }
}
