/*
 * Lists device types by name and marks the chosen one through the row view's selected state, which
 * the row's drawables can react to.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportDeviceListBean;

import java.util.List;

public class DeviceRunTypeAdapter extends BaseQuickAdapter<ReportDeviceListBean.ReportDeviceBean, BaseViewHolder> {
    public DeviceRunTypeAdapter(@LayoutRes int layoutResId, @Nullable List<ReportDeviceListBean.ReportDeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportDeviceListBean.ReportDeviceBean item) {
        helper.setText(R.id.tv_type_name,item.getType_name());
        // Both branches set the flag, so a recycled row drops a mark left over from its earlier
        // item. The item's isSelect value is the only thing that decides it.
        if (item.isSelect()){
            helper.itemView.setSelected(true);
        }else {
            helper.itemView.setSelected(false);
        }

    }
}
