/*
 * An empty interface over BaseView that declares no methods of its own.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface ReportMoneyRankingFragmentView extends BaseView {
}
