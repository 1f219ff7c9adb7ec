/*
 * Serves pages to a ViewPager from a fixed list of fragments: position maps directly to list
 * index, and the page count is the list size.
 */
package com.pelterio.ksgj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelterio.ksgj.base.BaseFragment;

import java.util.List;

/**
 * 每页一个 fragment，按列表顺序
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied. FragmentPagerAdapter asks getItem only for positions without
     * a fragment already in the FragmentManager.
     */
    private List<BaseFragment> fragments;

    public MyViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
