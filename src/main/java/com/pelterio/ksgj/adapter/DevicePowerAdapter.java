/*
 * Lists each device's energy reading, pairing the device name with its value followed by kwh.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.DeviceDetailPowerBean;

import java.util.List;

public class DevicePowerAdapter extends BaseQuickAdapter<DeviceDetailPowerBean.ListBean, BaseViewHolder> {
    public DevicePowerAdapter(@LayoutRes int layoutResId, @Nullable List<DeviceDetailPowerBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceDetailPowerBean.ListBean item) {
        helper.setText(R.id.tv_device,item.getDevice_name());
        // The value is shown as sent with the unit attached and no rounding, so 12.5 becomes
        // "12.5kwh".
        helper.setText(R.id.tv_power,item.getValue()+"kwh");
    }
}
