package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.view.ReportFaultFragmentView;

/**
 * Description:故障管理Presneter
 */
public class ReportFaultFragmentPresenter extends BasePresenterImpl<ReportFaultFragmentView> {
}
