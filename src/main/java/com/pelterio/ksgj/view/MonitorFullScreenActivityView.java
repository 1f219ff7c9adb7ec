/*
 * Declares nothing beyond what BaseView already requires of implementers.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface MonitorFullScreenActivityView extends BaseView {
}
