/*
 * A single callback that takes a MessageBean, and nothing beyond BaseView.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.MessageBean;

public interface MessageActivityView extends BaseView {
    void setData( MessageBean result);
}
