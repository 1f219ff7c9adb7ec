/*
 * Two callbacks: setType receives a ReportDeviceTypeBean and setList a ReportDeviceTypeByIdBean,
 * both passed bare rather than wrapped in BaseBean.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportDeviceTypeBean;
import com.pelterio.ksgj.bean.ReportDeviceTypeByIdBean;

public interface ReportChooseDeviceActivityView extends BaseView {
    void setList(ReportDeviceTypeByIdBean result);

    void setType(ReportDeviceTypeBean result);
}
