/*
 * Has no methods of its own, so only BaseView's members apply.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface ReportPriceDetailsView extends BaseView {
}
