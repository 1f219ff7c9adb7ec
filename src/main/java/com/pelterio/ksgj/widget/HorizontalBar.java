/*
 * A single-series horizontal bar chart. It reuses the double bar layout, hides that layout's
 * legend block, and drives the layout's RecyclerView with HorizontalAdapter. setData clears and
 * refills the list the adapter was built with, then notifies the adapter.
 */
package com.pelterio.ksgj.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.HorizontalAdapter;
import com.pelterio.ksgj.bean.PublicHorizontalBarBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalBar extends RelativeLayout {

    private RecyclerView rv_bar;
    private HorizontalAdapter mAdapter;
    private List<PublicHorizontalBarBean.ListBean> data = new ArrayList<>();
    private LinearLayout ll_explain;

    /**
     * Both constructors run the same initView, so code and XML creation produce the same
     * structure.
     */
    public HorizontalBar(Context context) {
        super(context);
        initView(context);
    }

    public HorizontalBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_horizontalbar_double, this,
                true);

        // The id comes from the shared double bar layout, so the list here is that layout's
        // RecyclerView.
        rv_bar = findViewById(R.id.rv_doublebar);
        ll_explain = findViewById(R.id.ll_explain);
        // Hiding the legend block removes the left and right legend the double bar layout shows,
        // since this chart has one series.
        ll_explain.setVisibility(View.GONE);

        // Rows use item_horizontal_bar rather than the double bar row layout.
        mAdapter = new HorizontalAdapter(R.layout.item_horizontal_bar, data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv_bar.setLayoutManager(linearLayoutManager);

        rv_bar.setAdapter(mAdapter);
    }

    /**
     * Clears the old rows before adding the new ones. An empty list leaves the chart blank, and a
     * null list throws after the clear.
     */
    public void setData(List<PublicHorizontalBarBean.ListBean> data) {
        this.data.clear();
        this.data.addAll(data);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

}
