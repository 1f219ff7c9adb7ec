/*
 * Success delivers a LoginBean, and failure delivers only a String message through setLoginErr.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.LoginBean;

public interface LoginActivityView extends BaseView {
    void setLoginBean(LoginBean loginBean);

    void setLoginErr(String msg);
}
