/*
 * Sends login credentials and reports the outcome to LoginActivityView: the decoded LoginBean on
 * success, the error message on failure.
 */
package com.pelterio.ksgj.presenter;

import com.vondear.rxtool.RxEncryptTool;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.LoginBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.LoginActivityView;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：登录Presenter
 */
public class LoginActivityPresenter extends BasePresenterImpl<LoginActivityView> {

    public void sendLogin(String userCode,String pwd){
        Map<String, String> map = new HashMap<>();
        map.put("userCode",userCode);
        // The plain password is never put in the map. RxEncryptTool replaces it with its MD5
        // digest string, which is then lowercased so the sent value's case does not depend on what
        // the tool returns.
        map.put("psd",RxEncryptTool.encryptMD5ToString(pwd).toLowerCase());
        OkHttp.post(Api.LoginUrl)
                .add(map)
                .build(new HttpCallBack<BaseBean<LoginBean>>() {
                    @Override
                    public void success(BaseBean<LoginBean> bean) {
                        view.setLoginBean(bean.getData());
                    }

                    @Override
                    public void error(String message) {
                        // Unlike most presenters here, this one forwards failures to the view, so
                        // the view decides how the failure text is shown.
                        view.setLoginErr(message);
                    }
                });
    }
}
