/*
 * Lists team names, striping the rows with two alternating background colors.
 */
package com.pelterio.ksgj.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ClassesBean;

import java.util.List;

public class ClassListDialog2Adapter extends BaseQuickAdapter<ClassesBean.ListBean, BaseViewHolder> {
    public ClassListDialog2Adapter(@LayoutRes int layoutResId, @Nullable List<ClassesBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesBean.ListBean item) {

        // Striping follows the adapter position, so any header views shift it. Positions 0 and 2
        // share the first color, and positions 1 and 3 share the second.
        if (helper.getAdapterPosition()%2==0) {
            helper.itemView.setBackgroundColor(Color.parseColor("#2C3254"));
        }else {
            helper.itemView.setBackgroundColor(Color.parseColor("#282E50"));
        }
        helper.setText(R.id.tv_class_name,item.getTeamname());

    }
}
