/*
 * One callback that takes a ClassesBean, the same type ClaimClassActivityView receives.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ClassesBean;

public interface ClassSettingActivityView extends BaseView {
    void setData(ClassesBean result);
}
