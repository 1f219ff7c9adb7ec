/*
 * Loads the class list for the class settings screen: an empty form map is posted to the ClassList
 * endpoint and the returned ClassesBean goes to view.setData. Errors are not passed to the view.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.ClassesBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ClassSettingActivityView;

import java.util.HashMap;

public class ClassSettingActivityPresenter extends BasePresenterImpl<ClassSettingActivityView> {

    public void getClassData() {
        HashMap<String, String> map = new HashMap<>();
        OkHttp.post(Api.ClassList)
                .add(map)
                .build(new HttpCallBack<BaseBean<ClassesBean>>() {
                    @Override
                    public void success(BaseBean<ClassesBean> bean) {
                        // Same request as the claim screen's getClassData, but the result is
                        // delivered through setData.
                        view.setData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }
}
