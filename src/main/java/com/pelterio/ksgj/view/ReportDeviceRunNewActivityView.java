/*
 * One callback that receives a ReportDeviceListBean directly, not wrapped in BaseBean as
 * ReportDiviceRunView receives it.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportDeviceListBean;

public interface ReportDeviceRunNewActivityView extends BaseView {
    void setDviceType(ReportDeviceListBean result);

}
