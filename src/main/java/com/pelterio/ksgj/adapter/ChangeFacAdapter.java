/*
 * Lists factories; each row shows a selection mark, a picture loaded with Glide, the factory's
 * name and its address.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.FactoryBean;

import java.util.List;

public class ChangeFacAdapter extends BaseQuickAdapter<FactoryBean.ListBean, BaseViewHolder> {
    public ChangeFacAdapter(@LayoutRes int layoutResId, @Nullable List<FactoryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryBean.ListBean item) {

        // The selected state is set on every bind, to true or to false, so a recycled row never
        // keeps the previous factory's mark. The item's check flag is the only thing that decides
        // it.
        helper.getView(R.id.iv_select).setSelected(item.isCheck());
        ImageView iv = helper.getView(R.id.iv_fac);
        Glide.with(mContext).load(item.getFactory_img()).into(iv);

        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_address,item.getAddress());


    }
}
