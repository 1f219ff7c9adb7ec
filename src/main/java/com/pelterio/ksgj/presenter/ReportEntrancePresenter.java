package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.view.ReportEntranceFragmentView;

/**
 * Description:画面入口
 */
public class ReportEntrancePresenter extends BasePresenterImpl<ReportEntranceFragmentView> {
}
