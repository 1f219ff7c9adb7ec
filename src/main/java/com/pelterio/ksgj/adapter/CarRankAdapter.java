/*
 * Ranks cars row by row. The row position sets the rank number and its color, and the type set
 * through setType picks the unit appended to each item's distance value.
 */
package com.pelterio.ksgj.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.RankBean;

import java.util.List;

public class CarRankAdapter extends BaseQuickAdapter<RankBean.ListBean, BaseViewHolder> {
    /**
     * Unit selector read by convert, defaulting to 0; only 0 to 4 are handled, and any other value
     * leaves the value text empty.
     */
    private int type;

    public CarRankAdapter(@LayoutRes int layoutResId, @Nullable List<RankBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean.ListBean item) {
        TextView tvRank = helper.getView(R.id.tv_rank);
        // Rows 0, 1 and 2 each get their own color, and every later row shares a fourth color.
        switch (helper.getPosition()){
            case 0:
                tvRank.setTextColor(Color.parseColor("#D49B00"));
                break;
            case 1:
                tvRank.setTextColor(Color.parseColor("#AFAFAF"));
                break;
            case 2:
                tvRank.setTextColor(Color.parseColor("#D44000"));
                break;
            default:
                tvRank.setTextColor(Color.parseColor("#33A1FF"));
                break;
        }

        // Evaluated left to right, so the sum is taken before the result becomes text: row 0 shows
        // "1", not "01".
        tvRank.setText(helper.getPosition()+1+"");
        helper.setText(R.id.tv_car_number,item.getCar_number());
        String str = "";
        switch (type){
            case 0:
                // In type 0 the 小时 suffix is added only when the value is exactly "0"; any other
                // value is shown as sent.
                if (item.getDistance().equals("0")){
                    str = item.getDistance()+"小时";
                }else {
                    str = item.getDistance();
                }
                break;
            case 1:
                str = item.getDistance()+"L";
                break;
            case 2:
                str = item.getDistance()+"吨";
                break;
            case 3:
                str = item.getDistance()+"个";
                break;
            case 4:
                str = item.getDistance()+"元";
                break;
        }
        helper.setText(R.id.tv_dis,str);
    }
    public void setType(int type){
        this.type = type;
    }
}
