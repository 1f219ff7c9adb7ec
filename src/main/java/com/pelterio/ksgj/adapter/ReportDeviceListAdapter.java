/*
 * Lists device names and copies each item's check flag onto the row's selected state, so a
 * state-based background can highlight the checked rows.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportDeviceTypeByIdBean;

import java.util.List;

public class ReportDeviceListAdapter extends BaseQuickAdapter<ReportDeviceTypeByIdBean.ListBean, BaseViewHolder> {

    public ReportDeviceListAdapter(int layoutResId, @Nullable List<ReportDeviceTypeByIdBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ReportDeviceTypeByIdBean.ListBean item) {
        helper.setText(R.id.tv_type_name, item.getDevice());
        // Both branches set the state because rows are recycled; without the else branch a reused
        // row could keep an earlier item's selection.
        if (item.isCheck()){
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }
}
