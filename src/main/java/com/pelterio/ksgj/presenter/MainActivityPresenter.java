/*
 * Fetches one factory's details by its id and passes the decoded FactoryBean to
 * MainActivityView.setFactory.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.FactoryBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.MainActivityView;

import java.util.HashMap;
import java.util.Map;

public class MainActivityPresenter extends BasePresenterImpl<MainActivityView> {
    /**
     * @description 工厂id获取工厂信息
     */
    public void getFactoryDetail(String id){
        Map<String, String> map = new HashMap<>();
        // The id string is posted unchanged under the key id. Nothing here checks or trims it.
        map.put("id",id);
        OkHttp.post(Api.FactoryDetailUrl)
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
}
