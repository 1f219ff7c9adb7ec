/*
 * Requests the message list with no parameters and hands the decoded MessageBean to
 * MessageActivityView.setData.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.MessageBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.MessageActivityView;

import java.util.HashMap;

public class MessageActivityPresenter extends BasePresenterImpl<MessageActivityView> {
    public void getMessage(){
        HashMap<String, String> map = new HashMap<>();
        OkHttp.post(Api.MessageList)
                .add(map)
                .build(new HttpCallBack<BaseBean<MessageBean>>() {
                    @Override
                    public void success(BaseBean<MessageBean> bean) {
                        // Only the payload reaches the view, and nothing is kept in the presenter
                        // between calls.
                        view.setData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }
}
