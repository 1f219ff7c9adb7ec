/*
 * Shows each price-change entry's stone name and the price taken from its info object, followed by
 * a per-ton yuan unit.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportPriceRecordChangeBean;

import java.util.List;

public class ReportPriceRecordNewAdapter extends BaseQuickAdapter<ReportPriceRecordChangeBean.ListBean, BaseViewHolder> {

	public ReportPriceRecordNewAdapter(int layoutResId, @Nullable List<ReportPriceRecordChangeBean.ListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ReportPriceRecordChangeBean.ListBean item) {
		helper.setText(R.id.tv_stone_name,item.getStone());
		// getInfo() must not return null here, or this line throws NullPointerException.
		helper.setText(R.id.tv_stone_price,item.getInfo().getStone_price()+"元/吨");
	}

}
