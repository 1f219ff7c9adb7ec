/*
 * Submits a password change and returns the raw response to ModifyPwdActivityView. The old, new
 * and confirmation passwords are each sent as lowercased MD5 digest strings.
 */
package com.pelterio.ksgj.presenter;

import com.vondear.rxtool.RxEncryptTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ModifyPwdActivityView;

import java.util.HashMap;
import java.util.Map;

public class ModifyPwdActivityPresenter extends BasePresenterImpl<ModifyPwdActivityView> {

    public void sendModify(String oldPwd,String newPwd,String conPwd){
        Map<String, String> map = new HashMap<>();
        // All three values are hashed the same way, so equal inputs give equal digests. This
        // presenter does not itself check that newPwd and conPwd match.
        map.put("oldpasswd",RxEncryptTool.encryptMD5ToString(oldPwd).toLowerCase());
        map.put("newpasswd", RxEncryptTool.encryptMD5ToString(newPwd).toLowerCase());
        map.put("conpasswd",RxEncryptTool.encryptMD5ToString(conPwd).toLowerCase());
        OkHttp.post(Api.ModifyPassword)
                .add(map)
                .build(new HttpCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean bean) {
                        // The callback is typed with the raw BaseBean, so the whole wrapper goes
                        // to the view instead of getData().
                        view.setModifyPwd(bean);
                    }

                    @Override
                    public void error(String message) {
                        // Failures are shown as an error toast here rather than passed through the
                        // view.
                        RxToast.error(message);
                    }
                });
    }
}
