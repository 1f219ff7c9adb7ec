/*
 * A single callback that receives a FactoryBean, the type ChangeFacActivityView also takes.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.FactoryBean;

public interface MainActivityView extends BaseView {
    void setFactory(FactoryBean result);
}
