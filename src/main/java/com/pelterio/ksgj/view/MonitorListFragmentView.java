/*
 * A single callback that receives a MonitorBean, and no other methods of its own.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.MonitorBean;

public interface MonitorListFragmentView extends BaseView {
    void setMonitorData(MonitorBean result);
}
