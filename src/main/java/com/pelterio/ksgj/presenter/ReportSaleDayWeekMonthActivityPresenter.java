/*
 * Supplies a day, week or month sales report. Each public method posts a searchTime, usually with
 * endTime, to a sales endpoint and hands the unwrapped reply to a
 * ReportSaleDayWeekMonthActivityView setter. getProductAndMoney is the only method that branches:
 * its type argument picks a day endpoint or a week/month endpoint and changes which parameters are
 * sent. getData and getDayData call different endpoints but both feed setData, so one setter
 * serves both.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.PublicPieBean;
import com.pelterio.ksgj.bean.PublicPieBean2;
import com.pelterio.ksgj.bean.ReportSaleNowDataBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportSaleDayWeekMonthActivityView;

import java.util.HashMap;
import java.util.Map;

public class ReportSaleDayWeekMonthActivityPresenter extends BasePresenterImpl<ReportSaleDayWeekMonthActivityView> {
    public void getData(String searchTime, String endTime) {
        Map<String, String> param = new HashMap<>();
        param.put("searchTime", searchTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.StatementDate)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportSaleNowDataBean>>() {

                    @Override
                    public void success(BaseBean<ReportSaleNowDataBean> data) {
                        // This is the range summary from StatementDate; getDayData below delivers
                        // StatementDayDate results through this same setter with the same bean
                        // type.
                        view.setData(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    /**
     * 销量-重量占比
     */
    public void getSalePie(String searchTime, String endTime) {
        Map<String, String> param = new HashMap<>();
        param.put("searchTime", searchTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.SaleBiaosVolumePie)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicPieBean>>() {
                    @Override
                    public void success(BaseBean<PublicPieBean> data) {
                        // The weight share comes back as PublicPieBean, while the sales-share
                        // request below uses PublicPieBean2, so the two pies reach the view
                        // through different bean types and setters.
                        view.setSalePie(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }

                });
    }

    /**
     * 销量-销售占比
     */
    public void getSaleMoneyPie(String searchTime, String endTime) {

        Map<String, String> param = new HashMap<>();
        param.put("searchTime", searchTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.SaleBiaoroomPie)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicPieBean2>>() {
                    @Override
                    public void success(BaseBean<PublicPieBean2> data) {
                        view.setSaleMoneyPie(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    /**
     * 销量-各时段销量重量
     */
    public void getProductAndMoney(String searchTime, String endTime, String type) {
        Map<String, String> param = new HashMap<>();
        param.put("searchTime", searchTime);
        // equals is called on type itself, so a null type throws NullPointerException before any
        // request is made; only the exact string "1" selects the day branch.
        if (type.equals("1")) { //1:日
            // The day branch sends only searchTime; endTime is accepted but never put into the map
            // for this endpoint. For example, type "1" with searchTime S posts {searchTime=S} to
            // TimeWeightSaleroomDay.
            OkHttp.post(Api.TimeWeightSaleroomDay)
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
        } else {
            // Any other type, such as "2", adds endTime so that WMTimeWeightSaleroom receives both
            // bounds; both branches end in setProductAndMoney with a PublicDoubleBarBean.
            param.put("endTime", endTime);

            OkHttp.post(Api.WMTimeWeightSaleroom)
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
    }

    /**
     * 销量-品类重量销售额
     */
    public void getProductStone(String searchTime, String endTime) {
        Map<String, String> param = new HashMap<>();
        param.put("searchTime", searchTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.KindWeightSaleroome)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicDoubleBarBean>>() {
                    @Override
                    public void success(BaseBean<PublicDoubleBarBean> data) {
                        // Category weight and sales amount reuse PublicDoubleBarBean like
                        // getProductAndMoney, but the reply feeds setProductStone.
                        view.setProductStone(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    /**
     * 销量-生产日期
     */
    public void getDayData(String searchTime, String endTime) {
        Map<String, String> param = new HashMap<>();
        param.put("searchTime", searchTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.StatementDayDate)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportSaleNowDataBean>>() {
                    @Override
                    public void success(BaseBean<ReportSaleNowDataBean> data) {
                        // Same setter and bean type as getData, so one view method shows both
                        // kinds of summary.
                        view.setData(data.getData() );
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }
}
