/*
 * Receives a BaseBean wrapping ReportDeviceRunListBean, plus a no-argument setError callback that
 * carries no message or cause.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportDeviceRunListBean;

public interface DeviceRunListFragmentView extends BaseView {
    void setDviceRunList(BaseBean<ReportDeviceRunListBean> result);
    void setError();
}
