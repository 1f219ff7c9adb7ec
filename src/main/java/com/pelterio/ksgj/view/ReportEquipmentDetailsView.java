/*
 * Detail data arrives wrapped in BaseBean, while the time choice and power line data arrive bare
 * as TimeQuickChooseBean and PublicLineBean.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.DeviceDetailBean;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;

public interface ReportEquipmentDetailsView extends BaseView {
    void setDetail(BaseBean<DeviceDetailBean> result);

    void setTimeChoose(TimeQuickChooseBean result);
    void setPower(PublicLineBean result);
}
