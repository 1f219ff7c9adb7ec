/*
 * A single callback that receives a FreightCarBean, and no other methods beyond BaseView.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.FreightCarBean;

public interface FreightCarListView extends BaseView {
    void setCarsData(FreightCarBean result);
}
