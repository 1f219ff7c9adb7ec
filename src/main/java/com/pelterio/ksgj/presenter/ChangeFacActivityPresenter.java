/*
 * Lists the factory areas the user can switch to and submits the chosen one. getFacList posts an
 * empty map and passes the returned FactoryBean to the view. setFactory sends the chosen factory
 * and echoes the caller's list position back with the result, so the view knows which row changed
 * without keeping its own pending state. Errors from either request are not reported to the view.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.FactoryBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ChangeFacActivityView;

import java.util.HashMap;
import java.util.Map;

public class ChangeFacActivityPresenter extends BasePresenterImpl<ChangeFacActivityView> {
    /**
     * 获取厂区
     */
    public void getFacList() {
        HashMap<String, String> map = new HashMap<>();
        OkHttp.post(Api.FactoryListUrl)
                .add(map)
                .build(new HttpCallBack<BaseBean<FactoryBean>>() {
                    @Override
                    public void success(BaseBean<FactoryBean> bean) {
                        view.setFactory(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }


    /**
     * 设置厂区
     */
    public void setFactory(String factory, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("factory", factory);
        OkHttp.post(Api.ChangeFactory)
                .add(map)
                .build(new HttpCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean bean) {
                        // position comes from the call, not from the reply; e.g. choosing row 2
                        // yields setChangeSuccess(bean, 2).
                        view.setChangeSuccess(bean, position);
                    }

                    @Override
                    public void error(String message) {

                    }
                });

    }
}
