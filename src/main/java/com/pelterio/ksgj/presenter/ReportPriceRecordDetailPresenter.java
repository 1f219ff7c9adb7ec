/*
 * Loads the price-record details for one kind, one page at a time, and resolves quick time choices
 * for the same screen. The paged request sends the range, kind and paging values as strings. It
 * hands the whole reply to the view.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.ReportPriceRecordDetailListBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportPriceRecordDetailView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 报价记录详情的Presenter
 */
public class ReportPriceRecordDetailPresenter extends BasePresenterImpl<ReportPriceRecordDetailView> {
    /**
     * The range is sent under "searchTime" and "endTime", and kind is sent as given. The int
     * paging values become decimal strings by concatenation: for example, pageSize 20 and
     * pageNumber 3 are sent as "20" and "3".
     */
    public void postReportPriceRecordDetail(String searchTime, String endTime, String kind, int pageSize, int pageNumber){
        Map map = new HashMap<>();

        map.put("searchTime", searchTime);
        map.put("endTime", endTime);
        map.put("kind", kind);
        map.put("pageSize", pageSize + "");
        map.put("pageNumber", pageNumber + "");

        OkHttp
                .post(Api.KindPriceRecord)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportPriceRecordDetailListBean>>() {
                    @Override
                    public void success(BaseBean<ReportPriceRecordDetailListBean> bean) {
                        // The full BaseBean goes to the view, so it can read the wrapper as well
                        // as the page of records.
                        view.getReportPriceRecordDetail(bean);
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });
    }

    /**
     * Uses the same preset-to-range lookup as the other screens. The result goes to setTimeChoose.
     */
    public void getTimeChoose(String dateType){
        Map<String, String> map = new HashMap<>();
        map.put("datetype", dateType);
        OkHttp
                .post(Api.TimeQuickChoose)
                .add(map)
                .build(new HttpCallBack<BaseBean<TimeQuickChooseBean>>() {
                    @Override
                    public void success(BaseBean<TimeQuickChooseBean> bean) {
                        view.setTimeChoose(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });
    }
}
