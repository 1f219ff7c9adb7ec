/*
 * Declares four callbacks for a sales screen. Despite their get prefix each one receives data and
 * returns nothing, and every payload arrives wrapped in BaseBean: time options, summary data,
 * per-product sales and a percentage list.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportEveryPrdSalesListBean;
import com.pelterio.ksgj.bean.ReportSaleShiShiDataBean;
import com.pelterio.ksgj.bean.ReportSaleShiShiTimeBean;
import com.pelterio.ksgj.bean.ReportSaleTimeWeightSaleRoomListBean;

public interface ReportSalesActivityShishiView extends BaseView {
    void getSaleShiShiTIme(BaseBean<ReportSaleShiShiTimeBean> data);

    void getSaleShiShiData(BaseBean<ReportSaleShiShiDataBean> data);

    void getEveryPrdSalesData(BaseBean<ReportEveryPrdSalesListBean> data);

    void getSaleTimeWeightSaleRoomPercentData(BaseBean<ReportSaleTimeWeightSaleRoomListBean> data);

}
