/*
 * Adds no methods, so only BaseView's members are required of implementers.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface ReportDeviceNenghaoView extends BaseView {
}
