/*
 * A single callback that takes a raw BaseBean result, and nothing else beyond BaseView.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;

public interface AddUpKeepActivityView extends BaseView {
    void setSuccess(BaseBean result);
}
