/*
 * Lists type names and copies each item's check flag onto the row's selected state, so a
 * state-based background can highlight the checked rows.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportDeviceTypeBean;

import java.util.List;

public class ReportDeviceTypeAdapter extends BaseQuickAdapter<ReportDeviceTypeBean.ListBean, BaseViewHolder> {

    public ReportDeviceTypeAdapter(int layoutResId, @Nullable List<ReportDeviceTypeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportDeviceTypeBean.ListBean item) {
        helper.setText(R.id.tv_type_name, item.getType_name());
        // Both branches set the state because rows are recycled; without the else branch a reused
        // row could keep an earlier item's selection.
        if (item.isCheck()){
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }
}
