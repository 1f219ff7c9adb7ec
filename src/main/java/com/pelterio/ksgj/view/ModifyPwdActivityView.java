/*
 * A single callback that receives a raw, unparameterized BaseBean result.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;

public interface ModifyPwdActivityView extends BaseView {
    void setModifyPwd(BaseBean result);
}
