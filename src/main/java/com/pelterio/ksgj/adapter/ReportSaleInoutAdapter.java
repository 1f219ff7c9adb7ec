/*
 * Renders one ranking row per customer, with the rank number, the name and the payment followed by
 * a ten-thousand unit. Rows alternate between two background colors by adapter position. The first
 * three positions get a rank image behind the rank area.
 */
package com.pelterio.ksgj.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportSaleInoutUseBean;

import java.util.List;

public class ReportSaleInoutAdapter extends BaseQuickAdapter<ReportSaleInoutUseBean.ListBean, BaseViewHolder> {

	public ReportSaleInoutAdapter(int layoutResId, @Nullable List<ReportSaleInoutUseBean.ListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ReportSaleInoutUseBean.ListBean item) {
		//判断颜色
		int position = helper.getAdapterPosition();
		// Positions 0, 2 and 4 get the first color; positions 1, 3 and 5 get the second.
		if (position % 2 == 0) {
			helper.itemView.setBackgroundColor(Color.parseColor("#2C3254"));
		} else {
			helper.itemView.setBackgroundColor(Color.parseColor("#282E50"));
		}

		// The image follows the row position, not the item's ranking value, so position 0 gets the
		// first image whatever getRanking returns.
		switch (position) {
			case 0:
				helper.getView(R.id.rl_rank).setBackgroundResource(R.mipmap.icon_rank1);
				break;

			case 1:
				helper.getView(R.id.rl_rank).setBackgroundResource(R.mipmap.icon_rank2);
				break;

			case 2:
				helper.getView(R.id.rl_rank).setBackgroundResource(R.mipmap.icon_rank3);
				break;


			default:
				// Resource 0 clears the background, so a reused row that once showed a rank image
				// does not keep it.
				helper.getView(R.id.rl_rank).setBackgroundResource(0);
				break;

		}



		// Appending the empty string makes the argument a String, so setText uses its text
		// overload.
		helper.setText(R.id.tv_rank,item.getRanking()+"");
		helper.setText(R.id.tv_rank_name,item.getCustomer());
		helper.setText(R.id.tv_rank_money,item.getPay()+"万");

	}
}
