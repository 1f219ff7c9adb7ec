/*
 * Shows each device's name, its current value and a run-status label, and makes the details icon
 * report child clicks to the adapter's listener. Both the label text and its stroked background
 * come from isStatus. The @BindView fields are filled by the companion binding class, while
 * convert writes to the row through the holder.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportDeviceRunListBean;

import java.util.List;

public class ReportdeviceRunRecordAdapter extends BaseQuickAdapter<ReportDeviceRunListBean.ListBean, BaseViewHolder> {

	private List<ReportDeviceRunListBean.ListBean> listBean;

	@BindView(R.id.tv_device_name)
	TextView tvDeviceName;

	@BindView(R.id.tv_raded)
	TextView tvRaded;

	@BindView(R.id.run_status)
	TextView tvStatus;

	public ReportdeviceRunRecordAdapter(int layoutResId, @Nullable List<ReportDeviceRunListBean.ListBean> data) {
		super(layoutResId, data);
		listBean = data;
	}

	public ReportdeviceRunRecordAdapter(@Nullable List<ReportDeviceRunListBean.ListBean> data) {
		super(data);
		listBean = data;
	}

	public ReportdeviceRunRecordAdapter(int layoutResId) {
		super(layoutResId);
	}

	@Override
	protected void convert(BaseViewHolder helper,final ReportDeviceRunListBean.ListBean item) {
		helper.setText(R.id.tv_device_name,item.getDevice());
		// Appending to the empty string makes the current value a String, so the text overload of
		// setText is used.
		helper.setText(R.id.tv_raded,""+item.getCurrent());
		// Both branches set the text and the background, so a reused row never keeps the other
		// state's look.
		if (item.isStatus()){
			helper.setText(R.id.run_status,"运行");
			helper.setBackgroundRes(R.id.run_status, R.drawable.bg_stroke_lan);
		}else{
			helper.setText(R.id.run_status,"停止");
			helper.setBackgroundRes(R.id.run_status, R.drawable.bg_stroke_red_to);
		}
		helper.addOnClickListener(R.id.im_go_details);

	}
}
