/*
 * A single callback that receives a raw BaseBean result, as AddUpKeepActivityView does.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;

public interface RegistActivityView extends BaseView {
    void setSuccess(BaseBean result);
}
