/*
 * Fetches the run records of one device by id and hands the full response to the view; failure is
 * signalled through a separate view call.
 */
package com.pelterio.ksgj.presenter;

import android.util.Log;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.ReportDeviceRunListBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.DeviceRunListFragmentView;

import java.util.HashMap;
import java.util.Map;

public class DeviceRunListFragmentPresenter extends BasePresenterImpl<DeviceRunListFragmentView> {
    public void sendDevieceRunList(String id){
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        // Logs the requested id at error level under the tag test before the request is sent.
        Log.e("test","请求了id="+id );
        OkHttp.post(Api.DeviceRunRecord)
                .add(map)
                .build(new HttpCallBack<BaseBean<ReportDeviceRunListBean>>() {
                    @Override
                    public void success(BaseBean<ReportDeviceRunListBean> bean) {
                        // The whole BaseBean is passed, not just getData(), so the view also gets
                        // the response's other fields; on error the view gets setError() with no
                        // message.
                        view.setDviceRunList(bean);
                    }

                    @Override
                    public void error(String message) {
                        view.setError();
                    }
                });
    }
}
