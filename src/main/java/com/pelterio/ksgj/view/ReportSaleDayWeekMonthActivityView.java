/*
 * Declares the setters a sales report screen implements to receive its summary data, two
 * double-bar chart beans and two pie chart beans. The pie setters take two different bean types,
 * PublicPieBean and PublicPieBean2.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.PublicPieBean;
import com.pelterio.ksgj.bean.PublicPieBean2;
import com.pelterio.ksgj.bean.ReportSaleNowDataBean;

public interface ReportSaleDayWeekMonthActivityView extends BaseView {
    void setData(ReportSaleNowDataBean dataBean);

    void setProductAndMoney(PublicDoubleBarBean dataBean);

    void setSalePie(PublicPieBean dataBean);

    void setProductStone(PublicDoubleBarBean dataBean);

    void setSaleMoneyPie(PublicPieBean2 dataBean);
}
