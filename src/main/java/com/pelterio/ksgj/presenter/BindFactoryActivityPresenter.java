/*
 * Binds the user to a factory area using a random code and shows the server's message in the view
 * whichever way the request ends.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.BindFactoryActivityView;

import java.util.HashMap;
import java.util.Map;

public class BindFactoryActivityPresenter extends BasePresenterImpl<BindFactoryActivityView> {
    /**
     * 绑定厂区
     */
    public void bindFac(String randomCode) {
        Map<String, String> map = new HashMap<>();
        map.put("random_code", randomCode);
        OkHttp.post(Api.BindFactory)
                .add(map)
                .build(new HttpCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean bean) {
                        // Both outcomes go through view.setInfo: success passes the bean's info
                        // text and failure passes the error message, so the view gets a single
                        // string either way.
                        view.setInfo(bean.getInfo());
                    }

                    @Override
                    public void error(String message) {
                        view.setInfo(message);
                    }
                });
    }

}
