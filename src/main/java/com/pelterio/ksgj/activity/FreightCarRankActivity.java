/*
 * Shows vehicle rankings in five tabbed pages, one per metric. init builds one
 * FreightCarRankFragment for each entry of tabStrs and passes the entry's index as a string type.
 * The inner FragmentStatePagerAdapter serves those same fragments and titles to the ViewPager,
 * which the TabLayout mirrors. fragmentList and tabStrs are parallel arrays that must stay the
 * same length and order. loadMore, refreData and initEventAndData do nothing here.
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
import com.pelterio.ksgj.fragment.FreightCarRankFragment;
import com.pelterio.ksgj.presenter.FreightCarRankPresenter;
import com.pelterio.ksgj.view.FreightCarRankView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆排行：每个指标一页，单位见 CarRankAdapter
 */
public class FreightCarRankActivity extends BaseActivity<FreightCarRankView, FreightCarRankPresenter> implements FreightCarRankView {

    @BindView(R.id.tab_carrank)
    TabLayout tab_carrank;
    @BindView(R.id.vp_carrank)
    ViewPager vp_carrank;
    /**
     * Pages in tab order, filled once in init before the adapter is set.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>(); //碎片集合
    // type 0 工作时长，1 油耗(L)，2 运量(吨)，3 趟数(个)，4 运费(元)
    private String[] tabStrs = new String[]{"工作时长", "油耗", "运量", "趟数", "运费"};

    @Override
    public FreightCarRankPresenter initPresenter() {
        return new FreightCarRankPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_carrank;
    }

    @Override
    public String getTitleStr() {
        return "车辆排行";
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        for (int i = 0; i < tabStrs.length; i++) {
            // The index becomes the type string; for example, the 运量 tab (i = 2) gets "2".
            fragmentList.add(FreightCarRankFragment.newInstance(i + ""));
        }
        vp_carrank.setAdapter(new MyViewPager(getSupportFragmentManager()));
        // With five pages and a limit of five, every page stays attached once it is created.
        vp_carrank.setOffscreenPageLimit(tabStrs.length); // 防止重复创建 fragment
        // Runs after setAdapter so the tabs take their titles from getPageTitle.
        tab_carrank.setupWithViewPager(vp_carrank);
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
            // Returns the prebuilt instance, so a position always maps to the same fragment.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabStrs directly, which relies on it matching fragmentList's size.
            return tabStrs[position];
        }
    }
}
