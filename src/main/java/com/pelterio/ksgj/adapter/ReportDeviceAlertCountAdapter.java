/*
 * Binds each alert report row by writing the device name, alert reason and pre-alert current into
 * text views. It also registers the reason image as a child click target, which the adapter's
 * item-child click listener handles.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportDeviceAlertCountBean;

import java.util.List;

public class ReportDeviceAlertCountAdapter extends BaseQuickAdapter<ReportDeviceAlertCountBean, BaseViewHolder> {
    /**
     * Holds the list given to the constructor; it stays null when the layout-only constructor is
     * used.
     */
    private List<ReportDeviceAlertCountBean> listBean;

    public ReportDeviceAlertCountAdapter(int layoutResId, @Nullable List<ReportDeviceAlertCountBean> data) {
        super(layoutResId, data);
        this.listBean = data;
    }

    public ReportDeviceAlertCountAdapter(@Nullable List<ReportDeviceAlertCountBean> data) {
        super(data);
        this.listBean = data;
    }

    public ReportDeviceAlertCountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportDeviceAlertCountBean item) {

        helper.setText(R.id.report_alert_device_name, item.getDeviceName());
        helper.setText(R.id.report_alert_reason, item.getAlertReason());
        helper.setText(R.id.report_befor_alert_current, item.getBeforAlertCurrent());

        // Taps on this image reach the owner's item-child click listener with the row position,
        // not the row's item click listener.
        helper.addOnClickListener(R.id.report_alert_reason_img);

    }
}
