/*
 * Adds no methods, so implementers rely solely on BaseView.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface MessageListFragmentView extends BaseView {
}
