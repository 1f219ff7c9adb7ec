/*
 * Presenter for the freight vehicle screen; it inherits everything from BasePresenterImpl.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.view.FreightCarView;

public class FreightCarPresenter extends BasePresenterImpl<FreightCarView> {
}
