/*
 * Loads the data for a weekly production report. Each public method posts a time range, or in
 * getTimeChoose a date type, to one Api endpoint and passes the unwrapped reply to one setter on
 * ReportProductionWeekNewActivityView. Paired methods split the same measure by class and by day
 * for product output, open time and power. No state is shared between them, so the view can issue
 * them independently. The range keys differ across endpoints, so any change to a key name must
 * follow the endpoint, not the neighbouring method.
 */
package com.pelterio.ksgj.presenter;

import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.PublicHorizontalBarBean;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.ReportWeekInfoBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportProductionWeekNewActivityView;

import java.util.HashMap;
import java.util.Map;

public class ReportProductionWeekNewActivityPresenter extends BasePresenterImpl<ReportProductionWeekNewActivityView> {
    /**
     * The week summary reply is a ReportWeekInfoBean, and it is handed to setClassBean.
     */
    public void getData(String startTime,String endTime) {
        Map<String, String> param = new HashMap<>();
        param.put("startTime", startTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.ReportWeekData)
                .add(param)
                .build(new HttpCallBack<BaseBean<ReportWeekInfoBean>>() {
                    @Override
                    public void success(BaseBean<ReportWeekInfoBean> data) {
                        view.setClassBean( data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    /**
     * Class product and day product both come back as PublicLineBean and differ only in endpoint
     * and view setter.
     */
    public void getClassProduct(String startTime, String endTime) {
        Map<String, String> param = new HashMap<>();

        param.put("startTime", startTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.ReportWeekProductByClass)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicLineBean>>() {
                    @Override
                    public void success(BaseBean<PublicLineBean> data) {
                        view.setClassProduct(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getDayProduct(String startTime, String endTime) {
        Map<String, String> param = new HashMap<>();

        param.put("startTime", startTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.ReportWeekProductByDay)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicLineBean>>() {
                    @Override
                    public void success(BaseBean<PublicLineBean> data) {
                        view.setDayProduct(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getClassOpenTime(String startTime, String endTime) {
        Map<String, String> param = new HashMap<>();

        // Open time by class uses the "times"/"timef" keys, matching the device endpoint in
        // ReportProductionNowActivityPresenter, so startTime is sent as times and endTime as
        // timef.
        param.put("times", startTime);
        param.put("timef", endTime);

        OkHttp.post(Api.ReportWeekOpenTimeByClass)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicHorizontalBarBean>>() {
                    @Override
                    public void success(BaseBean<PublicHorizontalBarBean> data) {
                        // Each setter receives data.getData(), so the view sees only the payload
                        // and never the BaseBean wrapper.
                        view.setClassOpenTime(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getDayOpenTime(String startTime, String endTime) {
        Map<String, String> param = new HashMap<>();

        // The by-day open-time endpoint takes the start bound as "searchTime", unlike its by-class
        // counterpart above, while the end bound keeps the key "endTime".
        param.put("searchTime", startTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.ReportWeekOpenTimeByDay)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicHorizontalBarBean>>() {
                    @Override
                    public void success(BaseBean<PublicHorizontalBarBean> data) {
                        view.setDayOpenTime( data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    /**
     * Power by class and power by day both use the startTime/endTime keys and get
     * PublicHorizontalBarBean replies, the same type as the open-time requests.
     */
    public void getClassPower(String startTime, String endTime) {
        Map<String, String> param = new HashMap<>();

        param.put("startTime", startTime);
        param.put("endTime", endTime);

        OkHttp.post(Api.ReportWeekPowerByClass)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicHorizontalBarBean>>() {
                    @Override
                    public void success(BaseBean<PublicHorizontalBarBean> data) {
                        view.setClassPower(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    public void getDayPower(String startTime, String endTime) {
        Map<String, String> param = new HashMap<>();
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        OkHttp.post(Api.ReportWeekPowerByDay)
                .add(param)
                .build(new HttpCallBack<BaseBean<PublicHorizontalBarBean>>() {

                    @Override
                    public void success(BaseBean<PublicHorizontalBarBean> data) {
                        view.setDayPower( data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }

    /**
     * Same request as ReportPriceRecordPresenter.getTimeChoose: the datetype string is sent as is,
     * and the TimeQuickChooseBean payload, not the wrapper, reaches setTimeChoose.
     */
    public void getTimeChoose(String datetype) {
        Map<String, String> param = new HashMap<>();
        param.put("datetype", datetype);

        OkHttp.post(Api.TimeQuickChoose)
                .add(param)
                .build(new HttpCallBack<BaseBean<TimeQuickChooseBean>>() {
                    @Override
                    public void success(BaseBean<TimeQuickChooseBean> data) {
                        view.setTimeChoose(data.getData());
                    }

                    @Override
                    public void error(String info) {
                    }
                });
    }
}
