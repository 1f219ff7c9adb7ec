/*
 * Lists devices with their current in amps and a run or stop badge chosen from the item's status
 * flag.
 */
package com.pelterio.ksgj.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportDeviceRunListBean;

import java.util.List;

public class DeviceRunListAdapter extends BaseQuickAdapter<ReportDeviceRunListBean.ListBean, BaseViewHolder> {
    public DeviceRunListAdapter(@LayoutRes int layoutResId, @Nullable List<ReportDeviceRunListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportDeviceRunListBean.ListBean item) {
        helper.setText(R.id.tv_device_name,item.getDevice());
        // The current has an A appended, so 3.2 shows as "3.2A".
        helper.setText(R.id.tv_raded,item.getCurrent()+"A");
        // Both branches set the text, the text color and the background together. Because rows are
        // recycled, a row that switches state never mixes one state's label with the other's
        // style.
        if (item.isStatus()){
            helper.setText(R.id.run_status,"运行");
            helper.setTextColor(R.id.run_status,Color.parseColor("#7AF6FF"));
            helper.setBackgroundRes(R.id.run_status,R.drawable.bg_stroke_lan);
        }else {
            helper.setText(R.id.run_status,"停止");
            helper.setTextColor(R.id.run_status,Color.parseColor("#FF7A7A"));
            helper.setBackgroundRes(R.id.run_status,R.drawable.bg_stroke_red_to);

        }

    }
}
