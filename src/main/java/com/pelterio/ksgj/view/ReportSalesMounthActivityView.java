/*
 * Declares three callbacks that receive a month report's summary, per-product sales and percentage
 * list, each wrapped in BaseBean. The names and types match the day view, including the Day in the
 * method names.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportEveryPrdSalesListBean;
import com.pelterio.ksgj.bean.ReportSaleShiShiDataBean;
import com.pelterio.ksgj.bean.ReportSaleTimeWeightSaleRoomListBean;

public interface ReportSalesMounthActivityView extends BaseView {
    void getSaleDayData(BaseBean<ReportSaleShiShiDataBean> data);

    void getEveryPrdDaySalesData(BaseBean<ReportEveryPrdSalesListBean> data);

    void getSaleTimeWeightSaleRoomDayPercentData(BaseBean<ReportSaleTimeWeightSaleRoomListBean> data);

}
