package com.pelterio.ksgj.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度随页面内容的 ViewPager：resetHeight 之后取该页的高度，之前取最高一页的高度
 */
public class WarpContentHeightViewPager extends ViewPager {
    private int current = -1;

    public WarpContentHeightViewPager(Context context) {
        super(context);
    }

    public WarpContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int tallest = 0;
        int chosen = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            tallest = Math.max(tallest, child.getMeasuredHeight());
            // 已排过版时，页面按位置横向排开
            if (current >= 0 && getWidth() > 0 && child.getLeft() / getWidth() == current) {
                chosen = child.getMeasuredHeight();
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(chosen >= 0 ? chosen : tallest, MeasureSpec.EXACTLY));
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }
}
