/*
 * Multi-type feature list that uses the bean's item type to pick the installed layout (1) or the
 * not-installed layout (0). Each row shows the feature name and a source name chosen per type.
 * Every path through convert registers the install button as a child click.
 */
package com.pelterio.ksgj.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.FeelMacBean;

import java.util.List;

public class FeelMacAdapter extends BaseMultiItemQuickAdapter<FeelMacBean.ListBean, BaseViewHolder> {
    public FeelMacAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_feelmac_have);
        addItemType(0, R.layout.item_feelmac_nohave);

    }

    @Override
    protected void convert(BaseViewHolder helper, FeelMacBean.ListBean item) {
        helper.setText(R.id.tv_mac_feel, item.getName());
        //根据type判断状态   0 未安装 1 已安装
        switch (helper.getItemViewType()) {
            case 0:
                // Takes the first info entry's source, so a not-installed item needs at least one
                // info entry or get(0) throws.
                helper.setText(R.id.tv_mac_name, item.getInfo().get(0).getSource());
                break;
            case 1:
                List<FeelMacBean.ListBean.InfoBean> info = item.getInfo();
                for (FeelMacBean.ListBean.InfoBean infoBean : info) {
                    if (infoBean.getState().equals("1")) {
                        helper.setText(R.id.tv_mac_name, infoBean.getSource());
                        helper.addOnClickListener(R.id.tv_install);
                        return;
                    }
                }
                break;
        }
        helper.addOnClickListener(R.id.tv_install);
    }
}
