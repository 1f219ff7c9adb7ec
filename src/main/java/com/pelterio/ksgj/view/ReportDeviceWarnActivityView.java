/*
 * A single callback that receives a TimeQuickChooseBean, and no other data callbacks.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;

public interface ReportDeviceWarnActivityView extends BaseView {
    void setTimeChoose(TimeQuickChooseBean result);
}
