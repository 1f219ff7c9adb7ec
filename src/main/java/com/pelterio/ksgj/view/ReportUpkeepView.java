/*
 * Declares setters that give a maintenance screen its totals as an UpKeepBean and its line chart
 * as a PublicLineBean.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.UpKeepBean;

public interface ReportUpkeepView extends BaseView {
    void setTotalData(UpKeepBean dataBean);

    void setLineData(PublicLineBean dataBean);
}
