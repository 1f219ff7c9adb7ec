/*
 * Declares no methods of its own and only inherits from BaseView.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface ReportFaultFragmentView extends BaseView {
}
