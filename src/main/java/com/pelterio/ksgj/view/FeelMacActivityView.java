/*
 * A single callback that receives a FeelMacBean, and nothing beyond BaseView.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.FeelMacBean;

public interface FeelMacActivityView extends BaseView {

    void setData(FeelMacBean result);
}
