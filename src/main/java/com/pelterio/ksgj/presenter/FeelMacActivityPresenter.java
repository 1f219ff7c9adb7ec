/*
 * Loads the FeelMac list by posting an empty form map and giving the returned FeelMacBean to
 * view.setData; errors are not reported to the view.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.FeelMacBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.FeelMacActivityView;

import java.util.HashMap;

public class FeelMacActivityPresenter extends BasePresenterImpl<FeelMacActivityView> {
    public void getMac(){
        HashMap<String, String> map = new HashMap<>();
        OkHttp.post(Api.FeelMacList)
                .add(map)
                .build(new HttpCallBack<BaseBean<FeelMacBean>>() {
                    @Override
                    public void success(BaseBean<FeelMacBean> bean) {
                        // Only the unwrapped data reaches the view; the bean's info text is not
                        // used.
                        view.setData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }
}
