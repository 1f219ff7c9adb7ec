/*
 * A single callback that takes a RankBean, and no other methods beyond BaseView.
 */
package com.pelterio.ksgj.view;

import com.pelterio.ksgj.base.BaseView;
import com.pelterio.ksgj.bean.RankBean;

public interface FreightCarRankFragmentView extends BaseView {
    void setData(RankBean result);
}
