/*
 * Lists teams with their leader and head count, and exposes each row's edit button through the
 * adapter's child-click callback.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ClassesBean;

import java.util.List;

public class ClassSettingAdapter extends BaseQuickAdapter<ClassesBean.ListBean, BaseViewHolder> {
    public ClassSettingAdapter(@LayoutRes int layoutResId, @Nullable List<ClassesBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassesBean.ListBean item) {

        // Registering ll_edit here sends its taps to the adapter's item-child click listener
        // rather than treating them as a tap on the row.
        helper.addOnClickListener(R.id.ll_edit);
        helper.setText(R.id.tv_class_name,item.getTeamname());
        helper.setText(R.id.tv_leader,item.getDirector());
        // The count is wrapped in 共…人, so a count of 5 shows as 共5人.
        helper.setText(R.id.tv_peoplenum,"共"+item.getNumber()+"人");

    }
}
