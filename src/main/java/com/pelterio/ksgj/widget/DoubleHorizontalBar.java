/*
 * A two-series horizontal bar chart built from an inflated layout. XML attributes choose the left
 * and right bar drawables and the legend texts. initAttrs reads them and hands them to initView,
 * which fills the legend and sets up a RecyclerView driven by DoubleHorizontalAdapter. The adapter
 * is built with the widget's own list, and setData clears and refills that same list before
 * notifying the adapter.
 */
package com.pelterio.ksgj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.DoubleHorizontalAdapter;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;

import java.util.ArrayList;
import java.util.List;

public class DoubleHorizontalBar extends RelativeLayout {

    private RecyclerView rv_doublebar;
    private DoubleHorizontalAdapter mAdapter;
    /**
     * Passed to the adapter when it is built; setData refills this same instance rather than
     * assigning a new list.
     */
    private List<PublicDoubleBarBean.ListBean> data = new ArrayList<>();

    /**
     * Only this attribute-set constructor exists, so the widget can't be created from a Context
     * alone.
     */
    public DoubleHorizontalBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DoubleHorizontalBar);

        // Each drawable attribute falls back to a default resource when the XML leaves it out:
        // horizontal_bar_3_reverse on the right and horizontal_bar_1 on the left.
        int drawableRight = typedArray
                .getResourceId(R.styleable.DoubleHorizontalBar_right_drawable,
                        R.drawable.horizontal_bar_3_reverse);
        int drawableLeft = typedArray.getResourceId(
                R.styleable.DoubleHorizontalBar_left_drawable,
                R.drawable.horizontal_bar_1);
        // getString yields null when the attribute is absent, and initView then puts a fixed
        // default label in its place.
        String leftBarStr = typedArray.getString(
                R.styleable.DoubleHorizontalBar_left_text);
        String rightBarStr = typedArray
                .getString(R.styleable.DoubleHorizontalBar_right_text);
        initView(context, drawableLeft, drawableRight, leftBarStr, rightBarStr);
    }

    private void initView(Context context, @DrawableRes int drawableLeft, @DrawableRes int drawableRight, String leftBarStr, String rightBarStr) {
        // Attaching to this view makes the inflated children its own, which is why the
        // findViewById calls that follow can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_horizontalbar_double, this, true);
        rv_doublebar = findViewById(R.id.rv_doublebar);
        ProgressBar pb_show_left = findViewById(R.id.pb_show_left);
        ProgressBar pb_show_right = findViewById(R.id.pb_show_right);
        TextView tv_left = findViewById(R.id.tv_left);
        TextView tv_right = findViewById(R.id.tv_right);

        tv_left.setText(leftBarStr == null ? "产量/t" : leftBarStr);
        tv_right.setText(rightBarStr == null ? "耗电量/kwh" : rightBarStr);
        // The legend bars and the adapter get the same two drawable ids, so the legend swatches
        // use the drawables passed to the adapter.
        pb_show_left.setProgressDrawable(context.getResources().getDrawable(drawableLeft));
        pb_show_right.setProgressDrawable(context.getResources().getDrawable(drawableRight));

        // Each row uses item_horizontal_bar_double2, while the surrounding legend comes from
        // layout_horizontalbar_double.
        mAdapter = new DoubleHorizontalAdapter(R.layout.item_horizontal_bar_double2, data, drawableLeft,
                drawableRight);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv_doublebar.setLayoutManager(linearLayoutManager);

        rv_doublebar.setAdapter(mAdapter);
    }

    /**
     * Replaces the rows with the given list. The old rows are cleared first, so an empty list
     * leaves the chart blank, and a null list throws from addAll after the clear.
     */
    public void setData(List<PublicDoubleBarBean.ListBean> data) {
        this.data.clear();
        this.data.addAll(data);
        // initView sets mAdapter during construction, so this check only matters for a call made
        // before that has run.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

}
