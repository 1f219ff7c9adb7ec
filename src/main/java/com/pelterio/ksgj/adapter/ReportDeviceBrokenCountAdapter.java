/*
 * Shows each fault entry's device name, its time reformatted to month, day and 24-hour time, and
 * its current with an "A" suffix.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxTimeTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportProductFaultBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReportDeviceBrokenCountAdapter extends BaseQuickAdapter<ReportProductFaultBean.ListBean, BaseViewHolder> {

    public ReportDeviceBrokenCountAdapter(int layoutResId, @Nullable List<ReportProductFaultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportProductFaultBean.ListBean item) {
        helper.setText(R.id.tv_device_name, item.getDeviceName());

        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 HH:mm");
        // RxTimeTool.string2Date parses the time string, and the pattern prints month and day
        // followed by the 月 and 日 characters and then hours and minutes.
        String sDate = formatter.format(RxTimeTool.string2Date(item.getTime()));

        helper.setText(R.id.tv_stop_time, sDate);
        // For example, a current of 12.5 is shown as "12.5A".
        helper.setText(R.id.tv_stop_hour, item.getCurrent() + "A");

    }
}
