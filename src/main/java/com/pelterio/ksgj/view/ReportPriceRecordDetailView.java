/*
 * The time choice arrives bare as a TimeQuickChooseBean. Detail records arrive wrapped in BaseBean
 * through getReportPriceRecordDetail, which returns void despite its prefix.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportPriceRecordDetailListBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;

public interface ReportPriceRecordDetailView extends BaseView {
    void setTimeChoose(TimeQuickChooseBean result);

    void getReportPriceRecordDetail(BaseBean<ReportPriceRecordDetailListBean> result);
}
