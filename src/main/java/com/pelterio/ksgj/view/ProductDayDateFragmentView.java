/*
 * Five callbacks. The class, device, fault and product power callbacks match
 * ProductDayClassFragmentView and ReportProductionNowActivityView in both name and argument type.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ProductDayTimeBean;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.ReportClassInfoBean;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;
import com.pelterio.ksgj.bean.ReportProductFaultBean;

public interface ProductDayDateFragmentView extends BaseView {
    /**
     * Time arrives as a ProductDayTimeBean rather than the TimeQuickChooseBean that the other
     * report views use.
     */
    void setTime(ProductDayTimeBean result);

    void setClassBean(ReportClassInfoBean result);

    void setDeviceBean(ReportDeviceInfoBean result);

    void setFaultBean(ReportProductFaultBean result);

    void setProductPowerBean(PublicDoubleBarBean result);
}
