/*
 * Two callbacks: one takes ClassesBean data, and the other takes a raw BaseBean for the add
 * result.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.ClassesBean;

public interface ClaimClassActivityView extends BaseView {
    void setClassData(ClassesBean result);

    void setAdd(BaseBean result);

}
