/*
 * Fills a caller-owned PopupWindow with a list of quick time choices and shows it below an anchor
 * view.
 */
package com.pelterio.ksgj.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.TimeQuickChooseAdatper;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.interfaces.TimeQuickChooseListener;

import java.util.List;

/**
 * 快捷时间选择弹窗
 */
public class PopwindowUtil {

    /**
     * 在 anchor 下方用给定的 pw 列出快捷时间，点中一项时把位置交给 listener（由调用方关闭 pw）
     */
    public static void showChoosePopwindow(PopupWindow pw, Context context, View anchor,
                                           List<TimeQuickChooseBean.ListBean> data, final TimeQuickChooseListener listener) {
        // A new RecyclerView and adapter replace pw's content on each call, so the same pw can be
        // reused with fresh data.
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        TimeQuickChooseAdatper adapter = new TimeQuickChooseAdatper(R.layout.item_time_quick_choose, data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the index into data is passed on.
                listener.onChoose(position);
            }
        });
        rv.setAdapter(adapter);
        pw.setContentView(rv);
        // Takes the anchor's width once it has been laid out; before layout getWidth is 0 and the
        // list wraps its content instead.
        pw.setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is set so that outside touches can dismiss the popup on older platform
        // versions.
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2C3254")));
        pw.setOutsideTouchable(true);
        // Focusable lets the popup take the back key and, together with setOutsideTouchable, close
        // on an outside touch.
        pw.setFocusable(true);
        pw.showAsDropDown(anchor);
    }
}
