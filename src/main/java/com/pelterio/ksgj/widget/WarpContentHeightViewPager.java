/*
 * Makes a ViewPager as tall as one page. onMeasure measures every child with unlimited height,
 * picks one height and then measures the pager at exactly that height. After a page switch,
 * resetHeight stores the new index and requests the layout that applies it.
 */
package com.pelterio.ksgj.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度随当前页内容变化的 ViewPager；切页后调用 resetHeight(页号) 重新计算高度
 */
public class WarpContentHeightViewPager extends ViewPager {
    private int current;

    public WarpContentHeightViewPager(Context context) {
        super(context);
    }

    public WarpContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHeight(int current) {
        this.current = current;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // A page slot is the pager width plus the page margin. With a width of 1080 and a margin
        // of 20, a child whose left edge is at 2200 rounds to page 2.
        int pageWidth = getWidth() + getPageMargin();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // 已布局时按子页左边位置找出当前页，未布局前取最高的一页
            if (getWidth() > 0 && Math.round((child.getLeft() - getPaddingLeft()) / (float) pageWidth) == current) {
                height = child.getMeasuredHeight();
                break;
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
