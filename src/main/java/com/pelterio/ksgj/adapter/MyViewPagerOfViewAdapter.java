/*
 * Pages a fixed list of ready-made views, using each view itself as the page key. A view is added
 * to the container when its page is created and removed when it is destroyed, so isViewFromObject
 * is a plain identity check.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MyViewPagerOfViewAdapter extends PagerAdapter {

    private List<View> views;

    public MyViewPagerOfViewAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so the same view is added again only after destroyItem
        // has removed it.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
