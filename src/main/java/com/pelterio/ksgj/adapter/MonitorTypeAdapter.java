/*
 * Shows each monitor category name and copies the bean's select flag onto the row view's selected
 * state, so state-based drawables on the row follow it.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.MonitorTypeBean;

import java.util.List;

public class MonitorTypeAdapter extends BaseQuickAdapter<MonitorTypeBean.ListBean, BaseViewHolder> {
    public MonitorTypeAdapter(int layoutResId, @Nullable List<MonitorTypeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorTypeBean.ListBean item) {
        helper.setText(R.id.tv_type_name, item.getCate_name());
        // Both branches set the state, so a reused row never keeps the previous item's selection.
        if (item.isSelect()) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }
}
