/*
 * Shows each stop entry's device name, its dtimes value reformatted to month, day and 24-hour
 * time, and its hour value as given.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxTimeTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReportDeviceStopCountAdapter extends BaseQuickAdapter<ReportDeviceInfoBean.InfoBean, BaseViewHolder> {

    public ReportDeviceStopCountAdapter(int layoutResId, @Nullable List<ReportDeviceInfoBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportDeviceInfoBean.InfoBean item) {
        helper.setText(R.id.tv_device_name, item.getDevice());

        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 HH:mm");
        // RxTimeTool.string2Date parses dtimes, and the pattern prints month and day followed by
        // the 月 and 日 characters and then hours and minutes.
        String sDate = formatter.format(RxTimeTool.string2Date(item.getDtimes()));

        helper.setText(R.id.tv_stop_time, sDate);
        helper.setText(R.id.tv_stop_hour, item.getHour());
    }
}
