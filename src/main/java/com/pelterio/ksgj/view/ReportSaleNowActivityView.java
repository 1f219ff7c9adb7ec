/*
 * Declares the setters a current-sales screen implements. Its chart and summary setters match
 * ReportSaleDayWeekMonthActivityView one for one, and setTime adds a ReportSaleNowTimeBean for the
 * time choice.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.PublicPieBean;
import com.pelterio.ksgj.bean.PublicPieBean2;
import com.pelterio.ksgj.bean.ReportSaleNowDataBean;
import com.pelterio.ksgj.bean.ReportSaleNowTimeBean;

public interface ReportSaleNowActivityView extends BaseView {

    void setTime(ReportSaleNowTimeBean dataBean);

    void setData(ReportSaleNowDataBean dataBean);

    void setProductAndMoney(PublicDoubleBarBean dataBean);

    void setSalePie(PublicPieBean dataBean);

    void setProductStone(PublicDoubleBarBean dataBean);

    void setSaleMoneyPie(PublicPieBean2 dataBean);

}
