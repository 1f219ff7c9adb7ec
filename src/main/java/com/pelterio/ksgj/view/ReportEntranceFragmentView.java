/*
 * Adds no methods of its own beyond those BaseView declares.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface ReportEntranceFragmentView extends BaseView {
}
