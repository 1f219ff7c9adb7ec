/*
 * An empty extension of BaseView with no methods of its own.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface FreightCarView extends BaseView {
}
