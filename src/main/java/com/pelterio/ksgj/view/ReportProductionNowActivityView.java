/*
 * Four callbacks whose names and argument types match those in ReportFragmentView and
 * ProductDayDateFragmentView. One object implementing several of these interfaces satisfies each
 * with a single method per data kind.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.ReportClassInfoBean;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;
import com.pelterio.ksgj.bean.ReportProductFaultBean;

public interface ReportProductionNowActivityView extends BaseView {
    void setClassBean(ReportClassInfoBean result);

    void setDeviceBean(ReportDeviceInfoBean result);

    void setFaultBean(ReportProductFaultBean result);

    void setProductPowerBean(PublicDoubleBarBean result);
}
