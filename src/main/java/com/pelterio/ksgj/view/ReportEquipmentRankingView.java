/*
 * An empty extension of BaseView, so implementers need only BaseView's members.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface ReportEquipmentRankingView extends BaseView {
}
