/*
 * Loads the class list and files or edits a class claim report. getClassData fetches the classes
 * to choose from. ClaimClass and EditClaimClass post the same seven fields and differ only in the
 * endpoint, the sta flag and the extra id; both report success through view.setAdd. Request errors
 * in those two appear as an error toast, while getClassData does not report them.
 */
package com.pelterio.ksgj.presenter;

import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.ClassesBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ClaimClassActivityView;

import java.util.HashMap;
import java.util.Map;

public class ClaimClassActivityPresenter extends BasePresenterImpl<ClaimClassActivityView> {

    /**
     * Posts an empty map to the ClassList endpoint and passes the unwrapped ClassesBean to
     * setClassData. ClassSettingActivityPresenter makes the same request.
     */
    public void getClassData() {
        HashMap<String, String> map = new HashMap<>();
        OkHttp.post(Api.ClassList)
                .add(map)
                .build(new HttpCallBack<BaseBean<ClassesBean>>() {
                    @Override
                    public void success(BaseBean<ClassesBean> bean) {
                        view.setClassData(bean.getData());
                    }

                    @Override
                    public void error(String message) {

                    }
                });
    }

    /**
     * 认领班次
     *
     * @param team_id
     * @param start_time
     * @param end_time
     * @param team
     * @param director
     * @param number
     * @param Attendance
     */
    public void ClaimClass(String team_id, String start_time, String end_time, String team, String director, String number, String Attendance) {
        Map<String, String> map = new HashMap<>();
        map.put("team_id", team_id);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("team", team);
        map.put("director", director);
        map.put("number", number);
        // The key is Attendance with a capital A, as in the parameter; keep that case when
        // changing it.
        map.put("Attendance", Attendance);
        // sta is fixed at "0" for a new claim; EditClaimClass sends "1" with the same fields.
        map.put("sta", "0");
        OkHttp.post(Api.ReportClaimClass)
                .add(map)
                .build(new HttpCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean bean) {
                        view.setAdd(bean);
                    }

                    @Override
                    public void error(String message) {
                        RxToast.error(message);
                    }
                });
    }

    /**
     * 编辑认领班次
     *
     * @param team_id
     * @param start_time
     * @param end_time
     * @param team
     * @param director
     * @param number
     * @param Attendance
     * @param id
     */
    public void EditClaimClass(String team_id, String start_time, String end_time, String team, String director, String number, String Attendance, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("team_id", team_id);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("team", team);
        map.put("director", director);
        map.put("number", number);
        map.put("Attendance", Attendance);
        // sta "1" plus the id of the existing record mark this as an edit; id is passed through as
        // given, with no conversion.
        map.put("sta", "1");
        map.put("id", id);
        OkHttp.post(Api.ReportEditClaimClass)
                .add(map)
                .build(new HttpCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean bean) {
                        // Edits reuse setAdd, so the view handles new and edited claims through
                        // one callback.
                        view.setAdd(bean);
                    }

                    @Override
                    public void error(String message) {
                        RxToast.error(message);
                    }
                });
    }
}
