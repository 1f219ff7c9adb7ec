/*
 * Receives a FreightMonitorBean and a FreightMonitorBackBean through separate callbacks. Errors
 * reach the implementer only as a String message through setErr.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.FreightMonitorBackBean;
import com.pelterio.ksgj.bean.FreightMonitorBean;

public interface FreightMonitorActivityView extends BaseView {
    void setUrlData(FreightMonitorBean result);

    void setHisData(FreightMonitorBackBean result);

    void setErr(String msg);
}
