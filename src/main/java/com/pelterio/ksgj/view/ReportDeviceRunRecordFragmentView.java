/*
 * A single callback that receives a BaseBean wrapping ReportDeviceRunListBean. It has the same
 * signature DeviceRunListFragmentView declares, but without its setError.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportDeviceRunListBean;

public interface ReportDeviceRunRecordFragmentView extends BaseView {
    void setDviceRunList(BaseBean<ReportDeviceRunListBean> result);
}
