/*
 * Six callbacks, one per result type, except that setClassBean and setInfoData both accept
 * ReportClassInfoBean. For that type, only the method called distinguishes the two deliveries.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.ReportClassInfoBean;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;
import com.pelterio.ksgj.bean.ReportProductFaultBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;

public interface ProductDayClassFragmentView extends BaseView {
    /**
     * Takes a TimeQuickChooseBean, whereas the time callback in ProductDayDateFragmentView takes a
     * ProductDayTimeBean.
     */
    void setTimeChoose(TimeQuickChooseBean result);

    void setClassBean(ReportClassInfoBean result);

    void setDeviceBean(ReportDeviceInfoBean result);

    void setFaultBean(ReportProductFaultBean result);

    void setProductPowerBean(PublicDoubleBarBean result);

    void setInfoData(ReportClassInfoBean result);
}
