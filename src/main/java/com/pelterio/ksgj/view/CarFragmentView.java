/*
 * Three independent callbacks, each taking its own bean type. An implementer therefore handles
 * total, area and car list data separately, and the interface does not fix the order in which they
 * arrive.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.CarAreaBean;
import com.pelterio.ksgj.bean.CarListBean;
import com.pelterio.ksgj.bean.CarTotalBean;

public interface CarFragmentView extends BaseView {
    void setTotalData(CarTotalBean result);

    void setAreaData(CarAreaBean result);

    void setCarsListData(CarListBean result);
}
