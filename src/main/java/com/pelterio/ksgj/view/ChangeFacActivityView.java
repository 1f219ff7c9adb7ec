/*
 * Receives a FactoryBean and, through a separate callback, a change result paired with the int
 * position it concerns.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.FactoryBean;

public interface ChangeFacActivityView extends BaseView {
    void setFactory(FactoryBean result);

    void setChangeSuccess(BaseBean result, int position);
}
