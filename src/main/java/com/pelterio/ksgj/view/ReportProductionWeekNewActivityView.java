/*
 * Declares the setters a weekly production report screen implements to receive its data: a
 * TimeQuickChooseBean for the time choice, a ReportWeekInfoBean, and horizontal-bar and line chart
 * beans that come in matching per-day and per-class pairs.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.PublicHorizontalBarBean;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.ReportWeekInfoBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;

public interface ReportProductionWeekNewActivityView extends BaseView {
    void setTimeChoose(TimeQuickChooseBean dataBean);

    void setClassBean(ReportWeekInfoBean dataBean);

    void setDayPower(PublicHorizontalBarBean dataBean);

    void setDayOpenTime(PublicHorizontalBarBean dataBean);

    void setDayProduct(PublicLineBean dataBean);

    void setClassPower(PublicHorizontalBarBean dataBean);

    void setClassOpenTime(PublicHorizontalBarBean dataBean);

    void setClassProduct(PublicLineBean dataBean);
}
