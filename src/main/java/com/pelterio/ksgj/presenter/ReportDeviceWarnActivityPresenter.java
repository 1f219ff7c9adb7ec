/*
 * Supplies the warning-history screen with a quick time choice. The preset code is posted under
 * "datetype" to the shared TimeQuickChoose endpoint, and the returned range goes to setTimeChoose.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportDeviceWarnActivityView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:历史预警的presenter
 */
public class ReportDeviceWarnActivityPresenter extends BasePresenterImpl<ReportDeviceWarnActivityView> {


    /**
     * This is the same request as the other getTimeChoose methods in this package. No toast or
     * loading state is touched here, either on success or on failure.
     */
    public void getTimeChoose(String dateType){
        Map<String, String> map = new HashMap<>();
        map.put("datetype", dateType);
        OkHttp
                .post(Api.TimeQuickChoose)
                .add(map)
                .build(new HttpCallBack<BaseBean<TimeQuickChooseBean>>() {
                    @Override
                    public void success(BaseBean<TimeQuickChooseBean> bean) {
                        view.setTimeChoose(bean.getData());
                    }

                    @Override
                    public void error(String errorMsg) {

                    }
                });
  }
}
