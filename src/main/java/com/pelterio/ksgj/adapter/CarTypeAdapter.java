/*
 * Fills each row's tv_car with one car type string from the list, shown as given with no
 * formatting and no state kept in the adapter.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CarTypeAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_car,item);
    }
}
