package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.view.ReportDeviceNenghaoView;

/**
 * 设备能耗的presenter
 */
public class ReportDeviceNenghaoPresenter extends BasePresenterImpl<ReportDeviceNenghaoView> {
}
