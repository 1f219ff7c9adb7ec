/*
 * One no-argument callback, initSuccess, which carries no result data.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface MonitorDetailActivityView extends BaseView {
    void initSuccess();

}
