/*
 * Shows three fragment pages of the production daily report under a tab bar linked to a ViewPager.
 * init creates the tab labels and the fragments in matching order, then attaches the adapter. A
 * page listener shows the header button only on the second page. MyViewPager serves fragments from
 * fragmentList and titles from tabStrs by the same index, so the two must stay in step.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.fragment.ProductDayClassFragment;
import com.pelterio.ksgj.fragment.ProductDayDateFragment;
import com.pelterio.ksgj.fragment.ProductDayTimeLongFragment;
import com.pelterio.ksgj.presenter.ReportProductionDayNewActivityPresenter;
import com.pelterio.ksgj.view.ReportProductionDayNewActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 生产日报页面
 */
public class ReportProductionDayNewActivity extends BaseActivity<ReportProductionDayNewActivityView, ReportProductionDayNewActivityPresenter> implements ReportProductionDayNewActivityView {

    @BindView(R.id.tab_product_day)
    TabLayout tab_product_day;
    @BindView(R.id.vp_product_day)
    ViewPager vp_product_day;

    private List<BaseFragment> fragmentList = new ArrayList<>();
    private String[] tabStrs;

    @Override
    public ReportProductionDayNewActivityPresenter initPresenter() {
        return new ReportProductionDayNewActivityPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_production_day_new;
    }

    @Override
    public String getTitleStr() {
        return "生产日报";
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Hidden at start because onPageSelected is not called for the first page shown. No click
        // handler is set for it here.
        right_tv.setVisibility(View.GONE);
        right_tv.setText("认领班次");
        tabStrs = new String[]{
                "看时段",
                "看班次",
                "看日期",
        };
        // setupWithViewPager below repopulates the tabs from the adapter's getPageTitle, so the
        // labels shown come from tabStrs through MyViewPager.
        tab_product_day.addTab(tab_product_day.newTab().setText(tabStrs[0]), true);
        tab_product_day.addTab(tab_product_day.newTab().setText(tabStrs[1]), true);
        tab_product_day.addTab(tab_product_day.newTab().setText(tabStrs[2]), false);
        fragmentList.add(new ProductDayTimeLongFragment());
        fragmentList.add(new ProductDayClassFragment());
        fragmentList.add(new ProductDayDateFragment());
        // Only onPageSelected does anything. Position 1, the second tab, is the only page that
        // shows right_tv.
        vp_product_day.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (position == 1) {
                            right_tv.setVisibility(View.VISIBLE);
                        } else {
                            right_tv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int position) {

                    }
                }
        );
        // The adapter is set before setupWithViewPager so the tabs can be built from its page
        // count and titles.
        vp_product_day.setAdapter(new MyViewPager(getSupportFragmentManager()));
        tab_product_day.setupWithViewPager(vp_product_day);
    }

    /**
     * Returns the fragment instances created in init instead of new ones, and sizes the pager from
     * fragmentList.
     */
    public class MyViewPager extends FragmentStatePagerAdapter {
        /**
         * Updated in setPrimaryItem to the page in front; nothing in this file reads it.
         */
        public BaseFragment currentFragment;

        public MyViewPager(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            currentFragment = fragmentList.get(position);

            super.setPrimaryItem(container, position, object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // tabStrs needs at least as many entries as fragmentList, or this index goes out of
            // bounds.
            return tabStrs[position];
        }
    }

    /**
     * loadMore and refreData do nothing here; this screen does no paging of its own.
     */
    @Override
    public void loadMore() {

    }

    @Override
    public void refreData() {

    }
}
