/*
 * Declares the callbacks that hand a sales in/out screen its totals, pay-type pie data, save data
 * and use data. Only setTotalData takes its bean inside a BaseBean wrapper; the other three take
 * their beans directly.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ReportSaleInoutPayTypeBean;
import com.pelterio.ksgj.bean.ReportSaleInoutSaveBean;
import com.pelterio.ksgj.bean.ReportSaleInoutTotalDataBean;
import com.pelterio.ksgj.bean.ReportSaleInoutUseBean;

public interface ReportSaleInoutFragmentView extends BaseView {
    void setTotalData(BaseBean<ReportSaleInoutTotalDataBean> totalData);

    void setPieData(ReportSaleInoutPayTypeBean pieData);

    void setSaveData(ReportSaleInoutSaveBean saveData);

    void setUseData(ReportSaleInoutUseBean useData);
}
