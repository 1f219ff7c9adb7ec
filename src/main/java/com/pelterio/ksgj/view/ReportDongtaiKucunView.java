/*
 * getDongtaiKucun returns void despite its get prefix and receives a BaseBean wrapping
 * DynamicKucunListBean.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.DynamicKucunListBean;

public interface ReportDongtaiKucunView extends BaseView {
    void getDongtaiKucun(BaseBean<DynamicKucunListBean> result);
}
