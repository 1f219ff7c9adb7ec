/*
 * Shows vehicles in four tabbed pages, one per status. init builds one FreightCarListFragment for
 * each entry of tabStrs and passes the entry's index as a string type. The inner
 * FragmentStatePagerAdapter then hands those same fragments and titles to the ViewPager, and the
 * TabLayout mirrors the pager. The adapter reads fragmentList and tabStrs as parallel arrays, so
 * their lengths and order must match. loadMore, refreData and initEventAndData do nothing here.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.fragment.FreightCarListFragment;
import com.pelterio.ksgj.presenter.FreightCarPresenter;
import com.pelterio.ksgj.view.FreightCarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆列表：按车辆状态分页（全部、行驶中、驻停中、离线中）
 */
public class FreightCarListActivity extends BaseActivity<FreightCarView, FreightCarPresenter> implements FreightCarView {

    @BindView(R.id.tab_freightcar)
    TabLayout tab_freightcar;
    @BindView(R.id.vp_freightcar)
    ViewPager vp_freightcar;
    /**
     * Pages in tab order. It is filled once in init before the adapter is set, and the adapter
     * never creates pages of its own.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>(); //碎片集合
    /**
     * Its length decides how many fragments are built and the offscreen limit, so adding a title
     * adds a page whose type is that title's index.
     */
    private String[] tabStrs = new String[]{"全部", "行驶中", "驻停中", "离线中"};

    @Override
    public FreightCarPresenter initPresenter() {
        return new FreightCarPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_freightcar_list;
    }

    @Override
    public String getTitleStr() {
        return "车辆列表";
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // type 0 为全部，1、2、3 依次为行驶中、驻停中、离线中
        for (int i = 0; i < tabStrs.length; i++) {
            // The index becomes the type string; for example, the third tab (i = 2) gets "2".
            fragmentList.add(FreightCarListFragment.newInstance(i + ""));
        }
        vp_freightcar.setAdapter(new MyViewPager(getSupportFragmentManager()));
        vp_freightcar.setOffscreenPageLimit(tabStrs.length); // 防止重复创建 fragment
        // Runs after setAdapter so the tabs are built from the adapter's getPageTitle values.
        tab_freightcar.setupWithViewPager(vp_freightcar);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refreData() {

    }

    /**
     * 适配器
     */
    public class MyViewPager extends FragmentStatePagerAdapter {

        public MyViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance, so each position always maps to the same fragment
            // object.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabStrs directly, which relies on it being exactly as long as fragmentList.
            return tabStrs[position];
        }
    }
}
