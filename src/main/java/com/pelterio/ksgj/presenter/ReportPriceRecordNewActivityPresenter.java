/*
 * Loads the summary of price-record changes one page at a time and passes each whole reply to the
 * view.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.ReportPriceRecordChangeBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportPriceRecordNewActivityView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:  报价记录首页的presenter
 */
public class ReportPriceRecordNewActivityPresenter extends BasePresenterImpl<ReportPriceRecordNewActivityView> {
    /*报价记录变动*/
    public void getRecord(int pageNumber, int pageSize) {
        // The parameters come in the order (pageNumber, pageSize). String.valueOf turns them into
        // strings: for example, pageNumber 1 and pageSize 10 are sent as "1" and "10". The caller
        // chooses which page to ask for next.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNumber", String.valueOf(pageNumber));
        OkHttp
                .post(Api.SumKindPriceRecord)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportPriceRecordChangeBean>>() {
                    @Override
                    public void success(BaseBean<ReportPriceRecordChangeBean> bean) {
                        // The whole BaseBean goes to the view, so the view can read the wrapper as
                        // well as the page data.
                        view.getReportPriceRecord(bean);
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });
    }

}
