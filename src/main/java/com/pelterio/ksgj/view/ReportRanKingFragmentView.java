/*
 * Adds no methods to BaseView; it only gives this screen its own view type.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface ReportRanKingFragmentView extends BaseView {
}
