/*
 * Registers an account by posting the user name, phone number and hashed password. It then hands
 * the reply to the view, or shows the error text as a toast.
 */
package com.pelterio.ksgj.presenter;

import com.vondear.rxtool.RxEncryptTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.RegistActivityView;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Description: 注册页的presenter
 */
public class RegistActivityPresenter extends BasePresenterImpl<RegistActivityView> {
    public void sendRegist(String username, String pnumber, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pnumber", pnumber);
        // Only the MD5 digest is sent, as a hex string, so the plain password never goes into the
        // request. Lowercasing makes the same password always give the same 32-character string.
        map.put("password", RxEncryptTool.encryptMD5ToString(password).toLowerCase());
        OkHttp
                .post(Api.RegistUrl)
                .add(map)
                .build(new HttpCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean bean) {
                        // The whole BaseBean goes to the view, because this reply is typed without
                        // a payload class.
                        view.setSuccess(bean);
                    }

                    @Override
                    public void error(String errorMsg) {
                        // On failure only a toast is shown, and the view itself is not called.
                        RxToast.error(errorMsg);
                    }
                });
    }
}
