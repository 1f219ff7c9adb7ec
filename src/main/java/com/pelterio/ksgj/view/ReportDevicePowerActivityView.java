/*
 * Four data callbacks plus two no-argument error callbacks, one for line data and one for pie
 * data. A failure can therefore be reported for one chart kind while the other still receives its
 * data.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.DeviceDetailPowerBean;
import com.pelterio.ksgj.bean.PowerDistributionBean;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;

public interface ReportDevicePowerActivityView extends BaseView {
    void setTimeChoose(TimeQuickChooseBean result);

    void setLine(PublicLineBean result);

    void setPower(DeviceDetailPowerBean result);

    void setDistribution(PowerDistributionBean result);

    void setLineDataError();

    void setPieDataError();

}
