/*
 * Fills detail rows with a price record's date, its time-before text and the stone price. Two
 * constructors keep the passed list in a field as well as handing it to the base adapter, and the
 * layout-only constructor leaves that field null. The @BindView fields are filled only by the
 * companion binding class, while convert writes to the row through the holder.
 */
package com.pelterio.ksgj.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportPriceRecordDetailListBean;

import java.util.List;

public class ReportPriceRecordDetailAdapter extends BaseQuickAdapter<ReportPriceRecordDetailListBean.ReportPriceRecordDetailBean, BaseViewHolder> {

	Context mContext;
	/**
	 * Same list reference that was given to the base adapter; null when the layout-only
	 * constructor is used.
	 */
	private List<ReportPriceRecordDetailListBean.ReportPriceRecordDetailBean> reportPriceRecordDetailBeans;
	/**
	 * convert sets three of these four views by id; the unit view is not written there and keeps
	 * whatever the layout gives it.
	 */
	@BindView(R.id.report_detail_product_time)
	TextView report_detail_product_time;

	@BindView(R.id.report_detail_product_befortime)
	TextView report_detail_product_befortime;

	@BindView(R.id.report_detail_product_price)
	TextView report_detail_product_price;

	@BindView(R.id.report_detail_product_unit)
	TextView report_detail_product_unit;

	public ReportPriceRecordDetailAdapter(int layoutResId, @Nullable List<ReportPriceRecordDetailListBean.ReportPriceRecordDetailBean> data) {
		super(layoutResId, data);
		reportPriceRecordDetailBeans = data;
	}

	public ReportPriceRecordDetailAdapter(@Nullable List<ReportPriceRecordDetailListBean.ReportPriceRecordDetailBean> data) {
		super(data);
		reportPriceRecordDetailBeans = data;
	}

	public ReportPriceRecordDetailAdapter(int layoutResId) {
		super(layoutResId);
	}




	@Override
	protected void convert(BaseViewHolder helper,  final ReportPriceRecordDetailListBean.ReportPriceRecordDetailBean item) {
		helper.setText(R.id.report_detail_product_time,item.getDate());
		helper.setText(R.id.report_detail_product_befortime,item.getTimeBefore());
		// Appending to the empty string always yields a String, so the text overload of setText is
		// chosen rather than one taking a number.
		helper.setText(R.id.report_detail_product_price,""+ item.getStone_price());

	}
}
