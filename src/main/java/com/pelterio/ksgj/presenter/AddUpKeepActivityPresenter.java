/*
 * Submits a maintenance (保养) registration for one device and gives the server's reply to the view;
 * failures are shown as an error toast instead.
 */
package com.pelterio.ksgj.presenter;

import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.AddUpKeepActivityView;

import java.util.HashMap;
import java.util.Map;

public class AddUpKeepActivityPresenter extends BasePresenterImpl<AddUpKeepActivityView> {
    /**
     * 保养登记
     *
     * @param device_type_id
     * @param deviceId
     * @param device
     * @param person
     * @param ending_time
     */
    public void Add(String device, String deviceId, String device_type_id, String ending_time, String person) {
        // Parameter names differ from the form keys: deviceId is sent as deviceid. The signature
        // order (device, deviceId, device_type_id, ending_time, person) is not the order of the
        // Javadoc tags, so callers must follow the signature.
        Map<String, String> map = new HashMap<>();
        map.put("device", device);
        map.put("device_type_id", device_type_id);
        map.put("deviceid", deviceId);
        map.put("person", person);
        map.put("ending_time", ending_time);
        OkHttp.post(Api.AddUpKeep)
                .add(map)
                .build(new HttpCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean bean) {
                        view.setSuccess(bean);
                    }

                    @Override
                    public void error(String message) {
                        RxToast.error(message);
                    }
                });
    }
}
