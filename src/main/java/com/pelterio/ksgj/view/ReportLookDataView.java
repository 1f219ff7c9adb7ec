/*
 * Adds nothing beyond BaseView, since no result callbacks are declared here.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface ReportLookDataView extends BaseView {
}
