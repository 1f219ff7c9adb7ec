/*
 * Sends the sales-record report screen's three requests and hands each reply to the attached
 * ReportSalesRecordView. Each method builds a string-valued parameter map, posts it through the
 * OkHttp builder chain, and reacts in an asynchronous HttpCallBack whose success calls back into
 * the inherited view field. The date-range list, the "stone" keyword search and the quick
 * time-range lookup share no state except that view, so they can be called in any order.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.ReportSalesRecordListBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportSalesRecordView;

import java.util.HashMap;
import java.util.Map;

public class ReportSalesRecordPresenter extends BasePresenterImpl<ReportSalesRecordView> {

    /**
     * Both paging ints are sent as decimal strings because the map takes only String values; for
     * example, page 2 with size 10 posts "2" and "10".
     */
    public void sendSalesRecord(String searchTime, String endTime, int pageNumber, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("searchTime", searchTime);
        map.put("endTime", endTime);      //endTime  结束时间
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNumber", String.valueOf(pageNumber));
        OkHttp.post(Api.SalesRecord).add(map).build(new HttpCallBack<BaseBean<ReportSalesRecordListBean>>() {
            @Override
            public void success(BaseBean<ReportSalesRecordListBean> bean) {
                // The whole BaseBean wrapper goes to the view rather than getData(), so the view
                // gets the response envelope as well as the list.
                view.getSalesRecord(bean);
            }

            @Override
            public void error(String message) {

            }
        });
    }

    /**
     * Uses the same paging scheme as sendSalesRecord but filters by the single "stone" value
     * instead of a date range.
     */
    public void sendSalesRecordSearch(String stone, int pageNumber, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("stone", stone);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNumber", String.valueOf(pageNumber));
        OkHttp.post(Api.Search).add(map).build(new HttpCallBack<BaseBean<ReportSalesRecordListBean>>() {
            @Override
            public void success(BaseBean<ReportSalesRecordListBean> bean) {
                // As with the date-range list, the wrapper is passed unopened.
                view.getSalesRecordSearch(bean);
            }

            @Override
            public void error(String message) {

            }
        });
    }

    //时间快速选择
    public void getTimeChoose(String dateType) {
        Map<String, String> map = new HashMap<>();
        map.put("datetype", dateType);
        OkHttp.post(Api.TimeQuickChoose).add(map).build(new HttpCallBack<BaseBean<TimeQuickChooseBean>>() {
            @Override
            public void success(BaseBean<TimeQuickChooseBean> bean) {
                // Unlike the two record methods, this unwraps the payload, so the view receives
                // only the TimeQuickChooseBean.
                view.setTimeChoose(bean.getData());
            }

            @Override
            public void error(String message) {

            }
        });
    }
}
