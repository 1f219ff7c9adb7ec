/*
 * Fills each quick time-choice row with the entry's date text, one text view per item, with no
 * click handling added here.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;

import java.util.List;

public class TimeQuickChooseAdatper extends BaseQuickAdapter<TimeQuickChooseBean.ListBean, BaseViewHolder> {

	public TimeQuickChooseAdatper(int layoutResId, @Nullable List<TimeQuickChooseBean.ListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, TimeQuickChooseBean.ListBean item) {
		// The date string is shown exactly as the bean returns it.
		helper.setText(R.id.tv_text,item.getDate());
	}

}
