/*
 * Both callbacks take a parameterized BaseBean: device list data as ReportDeviceListBean and run
 * list data as ReportDeviceRunListBean.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportDeviceListBean;
import com.pelterio.ksgj.bean.ReportDeviceRunListBean;

public interface ReportDiviceRunView extends BaseView {
    void setDviceList(BaseBean<ReportDeviceListBean> result);

    void setDviceRunList(BaseBean<ReportDeviceRunListBean> result);
}
