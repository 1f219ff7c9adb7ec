/*
 * Binds each price-change entry to a row that shows the stone name, makes the detail link report
 * child clicks, and draws a chart in an embedded web view. The chart page is loaded from the app's
 * assets, and once it finishes loading, the entry's info is turned into JSON and passed to the
 * page's setData script function.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.bean.ReportPriceRecordChangeListBean;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.widget.ProgressWebview;

import java.util.List;

public class ReportPriceRecordAdapter extends BaseQuickAdapter<ReportPriceRecordChangeListBean.ListBean, BaseViewHolder> {

    public ReportPriceRecordAdapter(int layoutResId, @Nullable List<ReportPriceRecordChangeListBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ReportPriceRecordChangeListBean.ListBean item) {
        // Marking the holder non-recyclable keeps each row's web view tied to the one item whose
        // data its finish listener captured.
        helper.setIsRecyclable(false);
        helper.setText(R.id.price_record_pro_name, item.getStone());
        helper.addOnClickListener(R.id.tv_price_check_detail);

    		ProgressWebview progressWebview  = helper.getView(R.id.wb_price_show);
        progressWebview.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
					@Override
					public void onProgressChange(WebView view, int progress) {

					}

					@Override
					public void onPageFinish(WebView view) {
						// The script call waits until the page has finished loading, so the page's
						// functions exist by then; the JSON text is placed directly inside the
						// call as its argument.
						progressWebview.loadUrl("javascript:setData("+ GsonBinder.toJsonStr(item.getInfo())+")");
					}
				});
        progressWebview.loadUrl("file:///android_asset/line-echarts.html");

    }
}
