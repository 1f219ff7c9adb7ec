// Stand-in for classic's MultipleStatusView (not served by any registry): a RelativeLayout switching between its content and a plain "暂无数据" empty view.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MultipleStatusView extends RelativeLayout {
    private View contentView;
    private TextView emptyView;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inflates the layout into this view, replacing the content an earlier call showed, and shows it. */
    public void showContent(int layoutId, ViewGroup.LayoutParams layoutParams) {
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(contentView, 0, layoutParams);
        showOnly(null);
    }

    /** Hides every other child and shows the empty view. */
    public void showEmpty() {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setText("暂无数据");
            emptyView.setGravity(Gravity.CENTER);
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showOnly(emptyView);
    }

    /** With null, shows every child except the empty view. */
    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = shown == null ? child != emptyView : child == shown;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
