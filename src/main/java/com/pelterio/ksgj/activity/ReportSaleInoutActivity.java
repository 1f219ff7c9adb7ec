/*
 * Shows sales revenue in four tabs, each backed by a ReportSaleInoutFragment created with argument
 * "0" to "3". The TabLayout is linked to the ViewPager. The inner MyViewPager adapter serves the
 * fragments from fragmentList and the tab titles from tabStrs, so both arrays must stay the same
 * length and in the same order.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.fragment.ReportSaleInoutFragment;
import com.pelterio.ksgj.presenter.ReportSaleInoutActivityPresenter;
import com.pelterio.ksgj.view.ReportSaleInoutActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售营收
 */
public class ReportSaleInoutActivity extends BaseActivity<ReportSaleInoutActivityView, ReportSaleInoutActivityPresenter> implements ReportSaleInoutActivityView {

    @BindView(R.id.tab_sale_inout)
    TabLayout tab_sale_inout;
    @BindView(R.id.vp_sale_inout)
    ViewPager vp_sale_inout;
    private List<BaseFragment> fragmentList = new ArrayList<>(); //碎片集合
    private String[] tabStrs;

    @Override
    public ReportSaleInoutActivityPresenter initPresenter() {
        return new ReportSaleInoutActivityPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sale_inout;
    }

    @Override
    public String getTitleStr() {
        return "销售营收";
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Once the pager gets its adapter, the linked TabLayout rebuilds its tabs from
        // getPageTitle. That is why the titles must also come from tabStrs.
        tab_sale_inout.setupWithViewPager(vp_sale_inout);
        tabStrs = new String[]{"所有", "日", "月", "年"};
        tab_sale_inout.addTab(tab_sale_inout.newTab().setText(tabStrs[0]), true);
        tab_sale_inout.addTab(tab_sale_inout.newTab().setText(tabStrs[1]), false);
        tab_sale_inout.addTab(tab_sale_inout.newTab().setText(tabStrs[2]), false);
        tab_sale_inout.addTab(tab_sale_inout.newTab().setText(tabStrs[3]), false);
        // The argument string passed to each fragment matches its tab index, from 0 to 3.
        fragmentList.add(ReportSaleInoutFragment.newInstance("0"));
        fragmentList.add(ReportSaleInoutFragment.newInstance("1"));
        fragmentList.add(ReportSaleInoutFragment.newInstance("2"));
        fragmentList.add(ReportSaleInoutFragment.newInstance("3"));
        vp_sale_inout.setAdapter(new MyViewPager(getSupportFragmentManager()));
        // With four pages, a limit of 3 or more keeps every page alive, so 4 covers them all.
        vp_sale_inout.setOffscreenPageLimit(4); // 防止重复创建 fragment
        vp_sale_inout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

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
        public BaseFragment currentFragment; // 记录当前的 Fragment，对外公布，为外部使用当前的 fragment 提供服务

        /**
         * Each page is a fragment instance created in init, not one built on demand in getItem.
         */
        public MyViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for the position. A position outside 0 to 3 would
            // throw.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Records the page being shown before the base class updates its own state. This keeps
            // currentFragment aligned with the visible page.
            currentFragment = fragmentList.get(position);
            super.setPrimaryItem(container, position, object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabStrs, so it relies on tabStrs having an entry for every fragment.
            return tabStrs[position];
        }
    }
}
