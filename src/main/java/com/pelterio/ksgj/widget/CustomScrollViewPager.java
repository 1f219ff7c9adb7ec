/*
 * A ViewPager whose touch paging is switched by one flag. While the flag is false it swallows its
 * own touch events and never intercepts its children's, so the user can't swipe between pages.
 */
package com.pelterio.ksgj.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomScrollViewPager extends ViewPager {
    /**
     * Starts as false, so swiping stays off until setIsCanScroll(true) is called.
     */
    private boolean isCanScroll = false;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            return super.onTouchEvent(ev);
        }
        // Returning true marks the event as handled, so it is neither used for paging nor passed
        // on to parents as unhandled.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        // Never intercepting lets child views still receive every touch while paging is off.
        return false;
    }

    public void setIsCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }
}
