/*
 * Presenter for the about screen; it adds nothing to what BasePresenterImpl provides.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.view.AboutActivityView;

public class AboutActivityPresenter extends BasePresenterImpl<AboutActivityView> {
}
