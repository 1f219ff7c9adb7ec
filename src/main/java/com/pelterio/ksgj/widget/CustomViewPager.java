/*
 * Adds only these two constructors to WarpContentHeightViewPager, so its height follows the
 * current page in the same way.
 */
package com.pelterio.ksgj.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 排行列表所在的 ViewPager，高度随内容（放在可滚动的页面里）
 */
public class CustomViewPager extends WarpContentHeightViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
