/*
 * Binds ReportProductionDayNewActivityView to the base presenter without adding any requests of
 * its own.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.view.ReportProductionDayNewActivityView;

public class ReportProductionDayNewActivityPresenter extends BasePresenterImpl<ReportProductionDayNewActivityView> {
}
