/*
 * Declares one callback that receives a BaseBean result, with no generic argument.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;

public interface AddOrEidtClassActivityView extends BaseView {
    void setSuccess(BaseBean result);
}
