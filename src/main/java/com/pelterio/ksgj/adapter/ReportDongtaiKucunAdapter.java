/*
 * Renders one row per storehouse: the device name, a fixed realtime label and the level to two
 * decimals. A web view in the row then loads a local chart page. When the page finishes, the row's
 * stock list is passed as JSON to the page's setData function.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.DynamicKucunListBean;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.widget.ProgressWebview;

import java.util.List;

public class ReportDongtaiKucunAdapter extends BaseQuickAdapter<DynamicKucunListBean.ListBean, BaseViewHolder> {

    public ReportDongtaiKucunAdapter(int layoutResId, @Nullable List<DynamicKucunListBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicKucunListBean.ListBean item) {
        // Holders are kept out of recycling, so a row's web view and its item-bound listener are
        // never reused for another item.
        helper.setIsRecyclable(false);
        helper.setText(R.id.kucun_whitch_cangku, item.getStorehouse().getDevice());
        helper.setText(R.id.cangku_shishi, "实时");
        // Formats with two decimals, e.g. a level of 3.14159 shows as "3.14".
        helper.setText(R.id.cangku_tun, String.format("%.2f", Double.valueOf(item.getStorehouse().getLevel())));
        ProgressWebview wb__material_kucun = helper.getView(R.id.wb__material_kucun);
        wb__material_kucun.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onProgressChange(WebView view, int progress) {

            }

            @Override
            public void onPageFinish(WebView view) {
                // Renames every "trend" text in the JSON to "stone_price" before calling setData;
                // calling it before the page finishes loading would find no function to call.
                wb__material_kucun.loadUrl("javascript:setData("+ GsonBinder.toJsonStr(item.getStock()).replace("trend", "stone_price")+")");
            }
        });
        // The listener is set before loadUrl so that it is in place when this load finishes.
        wb__material_kucun.loadUrl("file:///android_asset/line-echarts.html");

    }

    private class LineData{

    }
}
