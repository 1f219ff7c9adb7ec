/*
 * Attaches ReportSaleInoutActivityView to the base presenter and adds no requests.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.view.ReportSaleInoutActivityView;

public class ReportSaleInoutActivityPresenter extends BasePresenterImpl<ReportSaleInoutActivityView> {
}
