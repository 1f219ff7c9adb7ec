/*
 * One void callback, getReportPriceRecord, which receives a BaseBean wrapping
 * ReportPriceRecordChangeBean rather than the ReportPriceRecordChangeListBean that
 * ReportPriceRecordView uses.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportPriceRecordChangeBean;

public interface ReportPriceRecordNewActivityView extends BaseView {
    void getReportPriceRecord(BaseBean<ReportPriceRecordChangeBean> result);

}
