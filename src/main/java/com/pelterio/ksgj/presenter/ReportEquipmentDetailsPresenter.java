/*
 * Drives a single device's detail screen. getDetail loads the device record for a range,
 * getDetailPower loads line data for one variable over a range, and getTimeChoose turns a preset
 * code into a range. The three calls are independent and share only the view. Failures in the
 * first two are shown as toasts, while getTimeChoose does nothing on error.
 */
package com.pelterio.ksgj.presenter;

import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.DeviceDetailBean;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportEquipmentDetailsView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:设备详情的presenter
 */
public class ReportEquipmentDetailsPresenter extends BasePresenterImpl<ReportEquipmentDetailsView> {
    /**
     * The id and range are sent under "id", "times" and "timef". The argument order (id, start,
     * end) has no bearing on the map, since a HashMap keeps no order.
     */
    public void getDetail(String id, String startTime, String endTime){
        Map<String, String> map = new HashMap<>();
        map.put("times", startTime);
        map.put("timef", endTime);
        map.put("id", id);
        OkHttp
                .post(Api.GetDeviceDetail)
                .add(map)
                .build(new HttpCallBack<BaseBean<DeviceDetailBean>>() {
                    @Override
                    public void success(BaseBean<DeviceDetailBean> bean) {
                     // The whole BaseBean is passed here, so the view receives the wrapper and not
                     // just the DeviceDetailBean payload.
                     view.setDetail(bean);
                    }

                    @Override
                    public void error(String errorMsg) {
                        RxToast.error(errorMsg);
                    }
                });
    }
   /**
    * This call uses "searchTime" and "endTime" for the range, and variable is sent as given. The
    * line payload goes to setPower.
    */
   public void getDetailPower(String variable, String searchTime, String endTime){
       Map<String, String> map = new HashMap<>();
       map.put("searchTime", searchTime);
       map.put("endTime", endTime);
       map.put("variable", variable);
       OkHttp
               .post(Api.GetDeviceDetailPower)
               .add(map)
               .build(new HttpCallBack<BaseBean<PublicLineBean>>() {
                   @Override
                   public void success(BaseBean<PublicLineBean> bean) {
                       view.setPower(bean.getData());
                   }

                   @Override
                   public void error(String errorMsg) {
                       RxToast.error(errorMsg);
                   }
               });
   }
   /**
    * Uses the same preset-to-range lookup as the power and warning presenters. The result goes to
    * setTimeChoose.
    */
   public void getTimeChoose(String dateType){
       Map<String, String> map = new HashMap<>();
       map.put("datetype", dateType);
       OkHttp
               .post(Api.TimeQuickChoose)
               .add(map)
               .build(new HttpCallBack<BaseBean<TimeQuickChooseBean>>() {
                   @Override
                   public void success(BaseBean<TimeQuickChooseBean> bean) {
                       view.setTimeChoose(bean.getData());
                   }

                   @Override
                   public void error(String errorMsg) {

                   }
               });
   }
}
