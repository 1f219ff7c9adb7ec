/*
 * Lists a feature's data sources, numbering each by its adapter position plus one, so the first
 * row reads "数据来源1：" followed by the source, with its derived function below.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.FeelMacBean;

import java.util.List;

public class FeelMacDialogAdapter extends BaseQuickAdapter<FeelMacBean.ListBean.InfoBean, BaseViewHolder> {
    public FeelMacDialogAdapter(int layoutResId, @Nullable List<FeelMacBean.ListBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeelMacBean.ListBean.InfoBean item) {
        helper.setText(R.id.tv_data_from, "数据来源" + (helper.getAdapterPosition() + 1) + "：" + item.getSource());
        helper.setText(R.id.tv_fun, "衍生功能：" + item.getFUNCTION());
    }
}
