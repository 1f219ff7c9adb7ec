/*
 * Sends create, edit and delete requests for a class (班次) to the server and hands each result back
 * to the view. Each method builds a form map of strings, posts it through the OkHttp wrapper to
 * its own Api endpoint, and on success passes the whole BaseBean to view.setSuccess. The view
 * therefore cannot tell from the callback which of the three operations finished. Failures are
 * shown only as an error toast and are not passed to the view.
 */
package com.pelterio.ksgj.presenter;

import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.AddOrEidtClassActivityView;

import java.util.HashMap;
import java.util.Map;

public class AddOrEidtClassActivityPresenter extends BasePresenterImpl<AddOrEidtClassActivityView> {

    /**
     * 新增班次
     */
    public void AddClass(String teamName, String director, String number) {
        // The form keys are teamname, director and number, filled from the parameters of the same
        // meaning.
        Map<String, String> map = new HashMap<>();
        map.put("teamname", teamName);
        map.put("director", director);
        map.put("number", number);
        OkHttp.post(Api.AddClass)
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

    /**
     * 编辑班次
     */
    public void EditClass(int id, String teamName, String director, String number) {
        Map map = new HashMap();
        // id + "" turns the int into text, e.g. 7 becomes "7", so every form value is a string
        // like the others.
        map.put("id", id + "");
        map.put("teamname", teamName);
        map.put("director", director);
        map.put("number", number);
        OkHttp.post(Api.EditClass)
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
    /**
     * 删除班次
     */
    public void DeleteClass(int id) {
        Map map = new HashMap();
        // Deletion sends just the id, converted to text the same way as in EditClass.
        map.put("id", id + "");
        OkHttp.post(Api.DeleteClass)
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
