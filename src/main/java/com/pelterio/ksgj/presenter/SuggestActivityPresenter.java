/*
 * Submits user feedback made of the suggestion text, a phone number and a QQ or WeChat handle. A
 * successful reply is passed as a whole to the view to report status, and a failure message is
 * shown as a toast.
 */
package com.pelterio.ksgj.presenter;

import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.SuggestActivityView;

import java.util.HashMap;
import java.util.Map;

public class SuggestActivityPresenter extends BasePresenterImpl<SuggestActivityView>{
    public void sendSuggest(String idea,String phone,String qq_wexin){
        Map<String,String> map = new HashMap<>();
        map.put("idea",idea);    //具体意见
        map.put("phone",phone);    //电话
        map.put("qq_wexin",qq_wexin);    //QQ或微信
        // BaseBean is used without a type argument, so no payload type is declared and the view
        // reads only the envelope.
        OkHttp.post(Api.SuggestUrl).add(map).build(new HttpCallBack<BaseBean>() {
            @Override
            public void success(BaseBean bean) {
                view.setStatus(bean);
            }

            @Override
            public void error(String message) {
                // Showing the error here keeps failure display out of the view.
                RxToast.error(message);
            }
        });
    }

}
