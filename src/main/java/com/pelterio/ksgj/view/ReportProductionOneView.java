/*
 * An empty extension of BaseView with no methods declared here.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface ReportProductionOneView extends BaseView {
}
