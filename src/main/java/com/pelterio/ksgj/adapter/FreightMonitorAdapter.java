/*
 * Binds each monitoring record to a row showing its creation time. The play icon is registered as
 * a child click, so the adapter's item-child click listener receives taps on it with the row's
 * position.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.FreightMonitorBackBean;

import java.util.List;

public class FreightMonitorAdapter extends BaseQuickAdapter<FreightMonitorBackBean.ListBean, BaseViewHolder> {
    public FreightMonitorAdapter(int layoutResId, @Nullable List<FreightMonitorBackBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightMonitorBackBean.ListBean item) {
        //设置播放按钮点击事件
        helper.addOnClickListener(R.id.iv_play);
        helper.setText(R.id.tv_time, item.getCreatetime());
    }
}
