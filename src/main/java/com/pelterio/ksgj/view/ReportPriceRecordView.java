/*
 * Receives a TimeQuickChooseBean. Through the void getReportPriceRecord it also receives a
 * BaseBean wrapping ReportPriceRecordChangeListBean.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportPriceRecordChangeListBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;

public interface ReportPriceRecordView extends BaseView {
    void setTimeChoose(TimeQuickChooseBean result);

    void getReportPriceRecord(BaseBean<ReportPriceRecordChangeListBean> result);
}
