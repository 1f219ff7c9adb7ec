/*
 * Declares one callback that receives a raw, untyped BaseBean as the result status.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseView;

public interface SuggestActivityView extends BaseView {
    void setStatus(BaseBean dataBean);
}
