/*
 * Writes each entry's device, ending time and person into three text views of a row. Nothing else
 * on the row is set here.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.UpKeepBean;

import java.util.List;

public class UpKeepAdapter extends BaseQuickAdapter<UpKeepBean.ListBean, BaseViewHolder> {

	public UpKeepAdapter(int layoutResId, @Nullable List<UpKeepBean.ListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, UpKeepBean.ListBean item) {
		helper.setText(R.id.tv_title,item.getDevice());
		// The ending time is shown exactly as the bean returns it.
		helper.setText(R.id.tv_time,item.getEnding_time());
		helper.setText(R.id.tv_people,item.getPerson());

	}

}
