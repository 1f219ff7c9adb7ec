/*
 * Adds no methods, so an implementer needs only what BaseView declares.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;

public interface AboutActivityView extends BaseView {
}
