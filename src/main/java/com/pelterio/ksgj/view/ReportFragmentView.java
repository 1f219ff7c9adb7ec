/*
 * Shares the class, device, fault and product power callbacks with ReportProductionNowActivityView
 * by name and type, and adds one for stone sale data.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.PublicHorizontalBarBean;
import com.pelterio.ksgj.bean.ReportClassInfoBean;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;
import com.pelterio.ksgj.bean.ReportProductFaultBean;

import java.util.List;

public interface ReportFragmentView extends BaseView {
    void setClassBean(ReportClassInfoBean result);

    void setDeviceBean(ReportDeviceInfoBean result);

    void setFaultBean(ReportProductFaultBean result);

    void setProductPowerBean(PublicDoubleBarBean result);

    /**
     * Receives only the ListBean entries of a PublicHorizontalBarBean, not the whole bean that
     * HomeFragmentView.setSaleStone takes.
     */
    void setStoneSaleData(List<PublicHorizontalBarBean.ListBean> result);
}
