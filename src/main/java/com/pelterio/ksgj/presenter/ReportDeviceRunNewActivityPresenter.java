/*
 * Loads the device run-state list in one request with no parameters. It passes the payload to the
 * view, or shows the error text as a toast.
 */
package com.pelterio.ksgj.presenter;

import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.ReportDeviceListBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportDeviceRunNewActivityView;

/**
 * Description:设备运行状态的presenter
 */
public class ReportDeviceRunNewActivityPresenter extends BasePresenterImpl<ReportDeviceRunNewActivityView> {
    //设备运行状态
    public void sendDevieceList() {
        // There is no add() call, so this post carries no form fields. On failure the error is
        // only toasted and the view is not called.
        OkHttp
                .post(Api.DeviceRunList)
                .build(new HttpCallBack<BaseBean<ReportDeviceListBean>>() {
                    @Override
                    public void success(BaseBean<ReportDeviceListBean> bean) {
                        view.setDviceType(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {
                        RxToast.error(errorMsg);
                    }
                });
    }
}
