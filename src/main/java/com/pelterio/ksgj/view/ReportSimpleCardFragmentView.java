/*
 * Declares two callbacks, each receiving a percentage list wrapped in BaseBean, one per list bean
 * type.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportSaleXLPercentListBean;
import com.pelterio.ksgj.bean.ReportSaleXSEPercentListBean;

public interface ReportSimpleCardFragmentView extends BaseView {
    void getSaleXLPercentData(BaseBean<ReportSaleXLPercentListBean> data);

    void getSaleXSEPercentData(BaseBean<ReportSaleXSEPercentListBean> data);
}
