/*
 * Loads the DynamicKucun list with a single post that has no parameters. On success the view gets
 * the whole BaseBean. On failure the error is toasted and the loading indicator is hidden.
 */
package com.pelterio.ksgj.presenter;

import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BasePresenterImpl;
import com.pelterio.ksgj.bean.DynamicKucunListBean;
import com.pelterio.ksgj.http.HttpCallBack;
import com.pelterio.ksgj.http.OkHttp;
import com.pelterio.ksgj.view.ReportDongtaiKucunView;

/**
 * Description:动态库存的Presenter
 */
public class ReportDongtaiKucunPresenter extends BasePresenterImpl<ReportDongtaiKucunView> {

    /*动态库存*/
    public void postDongtaiKucun() {

        OkHttp
                .post(Api.DynamicKucun)
                .build(new HttpCallBack<BaseBean<DynamicKucunListBean>>() {
                    @Override
                    public void success(BaseBean<DynamicKucunListBean> bean) {
                        // The full BaseBean, not bean.getData(), goes to the view, so the view can
                        // read the wrapper's own fields as well as the list.
                        view.getDongtaiKucun(bean);
                    }

                    @Override
                    public void error(String errorMsg) {
                        // The toast is shown before hideLoading, so the message appears while the
                        // view leaves its loading state.
                        RxToast.error(errorMsg);
                        view.hideLoading();
                    }
                });

    }

}
