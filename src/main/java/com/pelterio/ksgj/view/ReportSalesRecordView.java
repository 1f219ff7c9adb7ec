/*
 * Declares the callbacks for a sales record screen. The plain load and the search result arrive
 * through separate methods but carry the same list bean type.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportSalesRecordListBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;

public interface ReportSalesRecordView extends BaseView {
    void setTimeChoose(TimeQuickChooseBean timeQuickChooseBean);

    void getSalesRecord(BaseBean<ReportSalesRecordListBean> data);

    void getSalesRecordSearch(BaseBean<ReportSalesRecordListBean> data);
}
