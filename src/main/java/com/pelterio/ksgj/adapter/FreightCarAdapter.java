/*
 * Binds each vehicle entry to a row with a status badge, plate, GPS power, distance and run and
 * stop times. The monitor and history-track buttons are registered as child clicks for the
 * adapter's listener. The status code sets the text colour, outlined background and label
 * together.
 */
package com.pelterio.ksgj.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.FreightCarBean;

import java.util.List;

public class FreightCarAdapter extends BaseQuickAdapter<FreightCarBean.ListBean, BaseViewHolder> {

    public FreightCarAdapter(int layoutResId, @Nullable List<FreightCarBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreightCarBean.ListBean item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        //监视设置点击事件
        helper.addOnClickListener(R.id.tv_monitor);
        //历史轨迹设置点击事件
        helper.addOnClickListener(R.id.tv_oldlocation);
        // An empty status is read as 4, the "no status" case; any other text must parse as an
        // integer or parseInt throws.
        int d_status = Integer.parseInt(item.getD_status().equals("")?"4":item.getD_status());
        // Codes 0, 1 and 2 map to moving (green), parked (red) and offline (yellow); 4 reuses the
        // yellow look with its own label.
        switch (d_status) {
            case 0:
                tv_status.setTextColor(Color.parseColor("#19D100"));
                tv_status.setBackgroundResource(R.drawable.bg_stroke_green);
                tv_status.setText("行驶中");
                break;
            case 1:
                tv_status.setTextColor(Color.parseColor("#D13B00"));
                tv_status.setBackgroundResource(R.drawable.bg_stroke_red);
                tv_status.setText("驻停中");
                break;
            case 2:
                tv_status.setTextColor(Color.parseColor("#FFAB19"));
                tv_status.setBackgroundResource(R.drawable.bg_stroke_yellow);
                tv_status.setText("离线中");
                break;
            case 4:
                tv_status.setTextColor(Color.parseColor("#FFAB19"));
                tv_status.setBackgroundResource(R.drawable.bg_stroke_yellow);
                tv_status.setText("无状态");
                break;
        }
        helper.setText(R.id.tv_plate, item.getV_car_number());
        helper.setText(R.id.tv_car_GPS, item.getGps_power() + "%");
        // Distance must be a numeric string and is shown with two decimals, so 3.1 becomes
        // "3.10KM".
        helper.setText(R.id.tv_car_dis, String.format("%.2f", Double.parseDouble(item.getDistance())) + "KM");
        helper.setText(R.id.tv_car_time, item.getVehRunTime());
        helper.setText(R.id.tv_car_time_stop, item.getVehDownTime());
    }
}
