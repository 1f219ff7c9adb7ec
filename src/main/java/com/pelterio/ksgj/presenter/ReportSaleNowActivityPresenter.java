/*
 * Requests the live sales figures for a current-sales screen. Each public method posts an empty
 * parameter map to one real-time endpoint and passes the unwrapped reply to one
 * ReportSaleNowActivityView setter. Because no time range is sent, the requests differ only in
 * endpoint. The ranged counterparts are in ReportSaleDayWeekMonthActivityPresenter, which uses the
 * same bean types and setter names. The methods share no state and can be called in any order.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.PublicPieBean;
import com.pelterio.ksgj.bean.PublicPieBean2;
import com.pelterio.ksgj.bean.ReportSaleNowDataBean;
import com.pelterio.ksgj.bean.ReportSaleNowTimeBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportSaleNowActivityView;

import java.util.HashMap;

public class ReportSaleNowActivityPresenter extends BasePresenterImpl<ReportSaleNowActivityView> {
    public void getRunTime() {
        // No keys are put into this map, so the post carries no search parameters.
        HashMap<String, String> param = new HashMap<>();

        OkHttp.post(Api.SaleRealTime)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportSaleNowTimeBean>>() {
                    @Override
                    public void success(BaseBean<ReportSaleNowTimeBean> data) {
                        // The ReportSaleNowTimeBean payload goes to setTime; this is the only
                        // method here whose bean type has no ranged counterpart.
                        view.setTime( data.getData() );
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getData() {
        HashMap<String, String> param = new HashMap<>();

        OkHttp.post(Api.SaleRealDate)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportSaleNowDataBean>>() {
                    @Override
                    public void success(BaseBean<ReportSaleNowDataBean> data) {
                        // data.getData() unwraps to ReportSaleNowDataBean, the same type that
                        // ReportSaleDayWeekMonthActivityPresenter.getData passes to setData.
                        view.setData( data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });

    }

    public void getSalePie() {
        HashMap<String, String> param = new HashMap<>();
        // The volume pie is parsed as PublicPieBean, while getSaleMoneyPie below parses
        // PublicPieBean2, so the two pies come back as different bean types.
        OkHttp.post(Api.SalesVolumePie)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicPieBean>>() {
                    @Override
                    public void success(BaseBean<PublicPieBean> data) {
                        view.setSalePie( data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getSaleMoneyPie() {
        HashMap<String, String> param = new HashMap<>();

        OkHttp.post(Api.SaleroomPie)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicPieBean2>>() {
                    @Override
                    public void success(BaseBean<PublicPieBean2> data) {
                        view.setSaleMoneyPie( data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }

                });
    }

    public void getProductAndMoney() {
        HashMap<String, String> param = new HashMap<>();
        // Unlike the ranged version, which switches endpoints on a type argument, this method
        // always posts to TimeWeightSaleroom.
        OkHttp.post(Api.TimeWeightSaleroom)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicDoubleBarBean>>() {
                    @Override
                    public void success(BaseBean<PublicDoubleBarBean> data) {
                        view.setProductAndMoney(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getProductStone() {
        HashMap<String, String> param = new HashMap<>();
        // Category weight and sales amount share PublicDoubleBarBean with getProductAndMoney, but
        // the reply goes to setProductStone.
        OkHttp.post(Api.KindWeightSaleroom)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicDoubleBarBean>>() {
                    @Override
                    public void success(BaseBean<PublicDoubleBarBean> data) {
                        view.setProductStone( data.getData() );
                    }

                    @Override
                    public void error(String info) {
                    }

                });
    }
}
