/*
 * Fetches the Inout sales figures for a fragment: a total summary, a pay-type breakdown and two
 * paged lists. Each comes from its own endpoint over the same searchTime/endTime range. Every
 * method builds a fresh parameter map, posts it, and on success calls one
 * ReportSaleInoutFragmentView setter. No state is kept between calls.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.ReportSaleInoutPayTypeBean;
import com.pelterio.ksgj.bean.ReportSaleInoutSaveBean;
import com.pelterio.ksgj.bean.ReportSaleInoutTotalDataBean;
import com.pelterio.ksgj.bean.ReportSaleInoutUseBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportSaleInoutFragmentView;

import java.util.HashMap;
import java.util.Map;

public class ReportSaleInoutFragmentPresenter extends BasePresenterImpl<ReportSaleInoutFragmentView> {
    public void getData(String searchTime,String endTime) {
        Map<String, String> param = new HashMap<>();
        param.put("searchTime", searchTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.SaleInoutTotalUrl)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportSaleInoutTotalDataBean>>() {
                    @Override
                    public void success(BaseBean<ReportSaleInoutTotalDataBean> data) {
                        // The full BaseBean is handed to setTotalData rather than data.getData(),
                        // so the view reads the payload from the wrapper; the other three methods
                        // unwrap it here.
                        view.setTotalData(data);
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getPieData(String searchTime, String endTime) {
        Map<String, String> param = new HashMap<>();
        param.put("searchTime", searchTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.SaleInoutPayTypeUrl)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportSaleInoutPayTypeBean>>() {
                    @Override
                    public void success(BaseBean<ReportSaleInoutPayTypeBean> data) {
                        // The pay-type breakdown is unwrapped to ReportSaleInoutPayTypeBean before
                        // it reaches setPieData.
                        view.setPieData(data.getData() );
                    }
                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getSaveData(String searchTime, String endTime, int pageSize) {
        Map<String, String> param = new HashMap<>();
        param.put("searchTime", searchTime);
        param.put("endTime", endTime);
        // The caller's int is concatenated into a string for pageSize, so 20 becomes "20", and
        // pageNumber is sent as the literal "10" whatever the arguments are.
        param.put("pageSize", pageSize + "");
        param.put("pageNumber", "10");

        OkHttp.post(Api.SaleInoutSaveUrl)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportSaleInoutSaveBean>>() {
                    @Override
                    public void success(BaseBean<ReportSaleInoutSaveBean> data) {
                        // The save-list payload is unwrapped before it reaches the view.
                        view.setSaveData(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getUseData(String searchTime, String endTime, int pageSize) {
        Map<String, String> param = new HashMap<>();
        param.put("searchTime", searchTime);
        param.put("endTime", endTime);
        // The paging parameters are the same as in getSaveData; only the endpoint,
        // SaleInoutUseUrl, and the ReportSaleInoutUseBean reply differ.
        param.put("pageSize", pageSize + "");
        param.put("pageNumber", "10");

        OkHttp.post(Api.SaleInoutUseUrl)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportSaleInoutUseBean>>() {
                    @Override
                    public void success(BaseBean<ReportSaleInoutUseBean> data) {
                        view.setUseData(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }
}
