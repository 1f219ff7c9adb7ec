/*
 * A single callback that receives a plain String result rather than a bean.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface BindFactoryActivityView extends BaseView {
    void setInfo(String result);
}
