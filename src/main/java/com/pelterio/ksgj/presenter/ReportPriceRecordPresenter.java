/*
 * Sends two report requests through the project's OkHttp builder and hands each successful reply
 * to the attached ReportPriceRecordView. postRecordPriceChange asks for a page of price-change
 * records within a time range, and getTimeChoose asks for quick time-range choices for a date
 * type. The two calls share no state, so the view can make them in any order.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.ReportPriceRecordChangeListBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportPriceRecordView;

import java.util.HashMap;
import java.util.Map;

public class ReportPriceRecordPresenter extends BasePresenterImpl<ReportPriceRecordView> {
    public void postRecordPriceChange( String searchTime, String endTime, int pageNumber, int pageSize) {

        Map<String, String> param = new HashMap<>();
        param.put("searchTime", searchTime);
        param.put("endTime", endTime);
        // The int paging values are sent as decimal strings, so pageSize 20 and pageNumber 1 go
        // out as "20" and "1".
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageNumber", String.valueOf(pageNumber));


        OkHttp.post(Api.SumKindPriceRecord)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportPriceRecordChangeListBean>>() {

                    @Override
                    public void success(BaseBean<ReportPriceRecordChangeListBean> data) {
                        // The whole BaseBean wrapper goes to the view rather than data.getData(),
                        // unlike getTimeChoose below, so the view unwraps the payload itself.
                        view.getReportPriceRecord(data);
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getTimeChoose(String datetype) {
        Map<String, String> param = new HashMap<>();
        param.put("datetype", datetype);

        OkHttp.post(Api.TimeQuickChoose)
                .add(param)
                .build(new HttpCallBack<BaseBean<TimeQuickChooseBean>>() {
                    @Override
                    public void success(BaseBean<TimeQuickChooseBean> data) {
                        view.setTimeChoose(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }
}
