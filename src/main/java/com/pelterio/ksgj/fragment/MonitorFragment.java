/*
 * Shows monitoring categories as tabs, each backed by a MonitorListFragment page, plus a
 * three-column grid that offers a second way to pick a category. init asks the presenter for
 * categories and asks again whenever a ChangeFacMsg arrives on RxBus. settypes stores them in
 * types; if monitoring is already initialised it builds pages and grid at once, otherwise it
 * requests monitor data first, and setSuccess does the same build. typePos is the shared current
 * index that the pager listener, the grid click handler and the select flags in types all follow.
 */
package com.pelterio.ksgj.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.MonitorTypeAdapter;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.MonitorTypeBean;
import com.pelterio.ksgj.eventmsg.ChangeFacMsg;
import com.pelterio.ksgj.presenter.MonitorFragmentPresenter;
import com.pelterio.ksgj.view.MonitorFragmentView;

import java.util.ArrayList;
import java.util.List;

public class MonitorFragment extends BaseFragment<MonitorFragmentView, MonitorFragmentPresenter> implements MonitorFragmentView {


    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    @BindView(R.id.tab_monitor)
    TabLayout tabMonitor;
    @BindView(R.id.vp_monitor)
    ViewPager vpMonitor;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.rv_type)
    RecyclerView rvType;

    private MonitorTypeAdapter typeAdapter;
    /**
     * True while the category grid and its shadow are shown; both click targets in onClick flip
     * it.
     */
    private boolean isShowType = false;
    private List<BaseFragment> fragmentList = new ArrayList<BaseFragment>();
    private String[] tabStrs;
    /**
     * Index of the selected category, shared by tabs, pager and grid; reset to 0 on each rebuild.
     */
    private int typePos = 0;
    private List<MonitorTypeBean.ListBean> types = new ArrayList<>();
    /**
     * Created once and reused, so initTab can remove it before adding it again and never registers
     * it twice.
     */
    private ViewPager.OnPageChangeListener pageChange;
    private boolean first = true;


    @Override
    protected int getLayout() {
        return R.layout.fragment_monitor;
    }

    @Override
    protected MonitorFragmentPresenter initPresenter() {
        return new MonitorFragmentPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mPresenter.getMonitorType();
        // Registration is keyed on this fragment, and onDestroy unregisters it with the same key.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<ChangeFacMsg>() {
            @Override
            public void onEvent(ChangeFacMsg changeFacMsg) {
                mPresenter.getMonitorType();
            }
        });
    }

    /**
     * Rebuilds the pager from types. The old tabs, fragments and listener go first, then one tab
     * title and one MonitorListFragment per category, keyed by the category id as a string. For
     * three categories, tabStrs and fragmentList both end with three entries in the order of
     * types, and page 0 is selected.
     */
    private void initTab() {
        typePos = 0;
        tabMonitor.removeAllTabs();
        fragmentList.clear();
        vpMonitor.removeAllViews();
        vpMonitor.removeOnPageChangeListener(pageChange);
        vpMonitor.setAdapter(new MyViewPager(getChildFragmentManager()));
        tabMonitor.setupWithViewPager(vpMonitor);
        tabStrs = new String[types.size()];
        if (first) {
            for (int i = 0; i < types.size(); i++) {
                tabStrs[i] = types.get(i).getCate_name();
                tabMonitor.addTab(tabMonitor.newTab().setText(types.get(i).getCate_name()), true);
                fragmentList.add(MonitorListFragment.
                        newInstance(types.get(i).getId() + ""));
            }
        }
        // Needs at least one tab; settypes returns before reaching this when the category list is
        // empty.
        tabMonitor.getTabAt(typePos).select();
        // MyViewPager reads fragmentList live, so setting a fresh adapter after the loop makes the
        // pager pick up the new page count.
        vpMonitor.setAdapter(new MyViewPager(getChildFragmentManager()));
        vpMonitor.setCurrentItem(typePos);
        if (pageChange == null) {
            pageChange = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Each getChildAt is guarded by the child count in case the grid has not laid
                    // out that many cells. Moving from page 1 to page 3 of five clears cell and
                    // flag 1, then sets cell and flag 3 and sets typePos to 3.
                    if (rvType.getChildCount() > typePos) {
                        rvType.getChildAt(typePos).setSelected(false);
                    }
                    types.get(typePos).setSelect(false);
                    if (rvType.getChildCount() > i)
                        rvType.getChildAt(i).setSelected(true);
                    typePos = i;
                    types.get(typePos).setSelect(true);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            };
        }
        vpMonitor.addOnPageChangeListener(pageChange);
        // Running setupWithViewPager again refills the tabs from the adapter's page titles in
        // tabStrs.
        tabMonitor.setupWithViewPager(vpMonitor);
    }

    /**
     * Marks the current category before the grid draws it. The adapter is created once with types,
     * and later rebuilds only notify it.
     */
    private void initTypeRV() {
        types.get(typePos).setSelect(true);
        if (typeAdapter == null) {
            typeAdapter = new MonitorTypeAdapter(R.layout.item_monitor_type, types);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            rvType.setLayoutManager(manager);
            rvType.setAdapter(typeAdapter);
        } else {
            typeAdapter.notifyDataSetChanged();
        }
        // The listener is set on every call, replacing the previous one. A tap moves the highlight
        // and flags to the tapped cell, then setCurrentItem changes page. Its onPageSelected runs
        // with typePos already equal to the new page and ends with the same cell selected.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rvType.getChildAt(typePos).setSelected(false);
                types.get(typePos).setSelect(false);
                view.setSelected(true);
                typePos = position;
                types.get(typePos).setSelect(true);
                vpMonitor.setCurrentItem(typePos);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }


    @Override
    public void settypes(MonitorTypeBean monitorTypeBean) {
        // types is refilled in place rather than replaced, because the grid adapter and the page
        // listener read this same list.
        types.clear();
        types.addAll(monitorTypeBean.getList());
        if (types.size()==0) {
            // No categories: the old pages and tabs go, and the grid drops its cells.
            fragmentList.clear();
            vpMonitor.setAdapter(new MyViewPager(getChildFragmentManager()));
            if (typeAdapter != null)
                typeAdapter.notifyDataSetChanged();
            return;
        }
        initMonitorVideo();
    }

    @Override
    public void setSuccess() {
        initTab();
        initTypeRV();
    }

    /**
     * Page count and pages come straight from fragmentList, so after changing that list the
     * fragment sets a new adapter, as initTab and settypes do.
     */
    public class MyViewPager extends FragmentStatePagerAdapter {
        public BaseFragment currentFragment;

        public MyViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // currentFragment tracks the page that the pager treats as primary.
            currentFragment = fragmentList.get(position);
            super.setPrimaryItem(container, position, object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from tabStrs, which initTab fills in the same order as fragmentList.
            return tabStrs[position];
        }
    }

    /**
     * The arrow toggles the grid and shadow together and swaps the arrow icon. Tapping the shadow
     * hides both and flips isShowType.
     */
    @OnClick({R.id.iv_arrow, R.id.view_shadow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow:
                if (!isShowType) {
                    rvType.setVisibility(View.VISIBLE);
                    viewShadow.setVisibility(View.VISIBLE);
                    iv_arrow.setImageResource(R.mipmap.icon_arrow_up);
                } else {
                    rvType.setVisibility(View.GONE);
                    viewShadow.setVisibility(View.GONE);
                    iv_arrow.setImageResource(R.mipmap.icon_arrow_down);
                }
                isShowType = !isShowType;
                break;
            case R.id.view_shadow:
                rvType.setVisibility(View.GONE);
                viewShadow.setVisibility(View.GONE);
                isShowType = !isShowType;
                break;

        }

    }

    private void initMonitorVideo() {
        if (AppConstant.initMonitor){
//            已初始化，直接显示
            initTab();
            initTypeRV();
        }else {
//            未初始化，先请求监控数据
            mPresenter.getMonitorData();
        }
    }
}
