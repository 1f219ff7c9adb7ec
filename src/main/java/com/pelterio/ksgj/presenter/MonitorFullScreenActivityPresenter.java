/*
 * Binds MonitorFullScreenActivityView to the shared presenter base without adding any requests.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.view.MonitorFullScreenActivityView;

public class MonitorFullScreenActivityPresenter extends BasePresenterImpl<MonitorFullScreenActivityView> {
}
