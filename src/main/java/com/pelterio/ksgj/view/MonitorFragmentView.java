/*
 * settypes delivers a MonitorTypeBean, while setSuccess takes no arguments and carries no data.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.MonitorTypeBean;

public interface MonitorFragmentView extends BaseView {
    void settypes(MonitorTypeBean result);

    void setSuccess();
}
