/*
 * Declares no methods, so implementers need only satisfy BaseView.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface ReportProductionDayNewActivityView extends BaseView {
}
