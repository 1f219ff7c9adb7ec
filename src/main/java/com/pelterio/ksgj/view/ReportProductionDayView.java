/*
 * Adds no members, so only BaseView's declarations apply.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface ReportProductionDayView extends BaseView {
}
