/*
 * Declares no methods of its own and only inherits BaseView.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface FreightCarRankView extends BaseView {
}
