/*
 * Renders sales record rows with the stone, date, weight, car number and customer. The item layout
 * alternates between two background colors by layout position. An empty car number is shown as a
 * fixed unknown-plate label. Two constructors keep the passed list in a field as well as handing
 * it to the base adapter.
 */
package com.pelterio.ksgj.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportSalesRecordListBean;

import java.util.List;

public class ReportSalesRecordCountAdapter extends BaseQuickAdapter<ReportSalesRecordListBean.ListBean, BaseViewHolder> {

	/**
	 * Same list reference that was given to the base adapter; stays null after the layout-only
	 * constructor.
	 */
	private List<ReportSalesRecordListBean.ListBean> listBean;

	public ReportSalesRecordCountAdapter(int layoutResId, @Nullable List<ReportSalesRecordListBean.ListBean> data) {
		super(layoutResId, data);
		listBean = data;
	}

	public ReportSalesRecordCountAdapter(@Nullable List<ReportSalesRecordListBean.ListBean> data) {
		super(data);
		listBean = data;
	}

	public ReportSalesRecordCountAdapter(int layoutResId) {
		super(layoutResId);
	}

	@Override
	protected void convert(BaseViewHolder helper, ReportSalesRecordListBean.ListBean item) {
		LinearLayout itemlv = helper.getView(R.id.item_lv);
		//判断颜色
		if (helper.getLayoutPosition() % 2 == 0) {
			itemlv.setBackgroundColor(Color.parseColor("#2C3254"));
		} else {
			itemlv.setBackgroundColor(Color.parseColor("#282E50"));
		}
		helper.setText(R.id.report_product_name, item.getStone());
		helper.setText(R.id.report_product_time_day, item.getDate());
		// String.valueOf passes the weight as text, so setText does not pick an overload that
		// takes a number.
		helper.setText(R.id.report_xiaosohu_tun, String.valueOf(item.getWeight()));

		// Only the empty string is replaced; a null car number makes isEmpty throw
		// NullPointerException.
		String carNo = item.getCar_number().isEmpty() ? "未知车牌" : item.getCar_number();
		helper.setText(R.id.report_xiaoshou_car_num, carNo);
		helper.setText(R.id.report_product_who_pay, item.getCustomer());

	}
}
