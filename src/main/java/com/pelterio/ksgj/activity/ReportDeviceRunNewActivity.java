/*
 * Shows device run records as one pager page per device type, with the same types also offered in
 * a pop-down grid. The presenter's reply arrives in setDviceType, which refills the shared types
 * list. initTab then builds one title and one DeviceRunListFragment per type, and initTypeRV shows
 * those types in a three-column grid that the arrow button toggles. The tab strip, the pager and
 * the grid stay in step through typePos, the index of the selected type. Paging moves the grid's
 * selection, and tapping a grid item moves the pager. Nothing is built until a non-empty list
 * arrives, so the pager stays empty before then.
 */
package com.pelterio.ksgj.activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.DeviceRunTypeAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.ReportDeviceListBean;
import com.pelterio.ksgj.fragment.DeviceRunListFragment;
import com.pelterio.ksgj.presenter.ReportDeviceRunNewActivityPresenter;
import com.pelterio.ksgj.view.ReportDeviceRunNewActivityView;

import java.util.ArrayList;
import java.util.List;

public class ReportDeviceRunNewActivity extends BaseActivity<ReportDeviceRunNewActivityView, ReportDeviceRunNewActivityPresenter> implements ReportDeviceRunNewActivityView {

    @BindView(R.id.tab_device)
    TabLayout tabDevice;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.vp_monitor)
    ViewPager vpMonitor;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    /**
     * Page titles in the same order as types and fragmentList; getPageTitle indexes into it, so
     * all three must have the same length.
     */
    private String[] tabStrs;
    /**
     * One fragment per type, in types order; MyViewPager serves its pages straight from this list.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * The grid adapter gets this same list instance, and both selection listeners index into it,
     * so setDviceType refills it in place rather than replacing it.
     */
    private List<ReportDeviceListBean.ReportDeviceBean> types = new ArrayList<>();
    private DeviceRunTypeAdapter typeAdapter;
    /**
     * True while the type grid and its shadow are visible; every branch of onClick flips it.
     */
    private boolean isShowType = false;
    /**
     * Index into types of the selected type, shared by the page listener and the grid click
     * listener.
     */
    private int typePos = 0;
    /**
     * Created once and reused, so that repeated setup does not build a second listener object.
     */
    private ViewPager.OnPageChangeListener pageChange;

    @Override
    public String getTitleStr() {
        return "设备运行记录";
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_run;
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Asks for the device type list; the reply comes back through setDviceType, which builds
        // the tabs, the pages and the grid.
        mPresenter.sendDevieceList();
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public ReportDeviceRunNewActivityPresenter initPresenter() {
        return new ReportDeviceRunNewActivityPresenter();
    }

    /**
     * Builds titles, tabs and fragments from types and resets the selection to the first type.
     * Each fragment gets its type id as a string, so id 7 becomes "7".
     */
    private void initTab() {
        typePos = 0;
        tabStrs = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            tabStrs[i] = types.get(i).getType_name();
            // Passing true selects each tab as it is added, so the last type ends up selected
            // until the first tab is explicitly reselected below.
            tabDevice.addTab(tabDevice.newTab().setText(types.get(i).getType_name()), true);
            fragmentList.add(DeviceRunListFragment.newInstance(types.get(i).getId() + ""));
        }
        //初始化第一个fragment
        tabDevice.getTabAt(typePos).select();
        // The adapter's page count and pages come from fragmentList, which is filled by the loop
        // above, so it must be set after that loop.
        vpMonitor.setAdapter(new MyViewPager(getSupportFragmentManager()));
        vpMonitor.setCurrentItem(typePos);
        if (pageChange == null) {
            pageChange = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Grid children exist only for items that have been laid out, so each view
                    // access is guarded by the child count. The bean's select flag is updated
                    // either way.
                    if (rvType.getChildCount() > typePos)
                        rvType.getChildAt(typePos).setSelected(false);
                    types.get(typePos).setSelect(false);

                    if (rvType.getChildCount() > position)
                        rvType.getChildAt(position).setSelected(true);
                    // The old index must be cleared before typePos is overwritten, or the previous
                    // item would stay marked as selected.
                    typePos = position;
                    types.get(typePos).setSelect(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
        }
        vpMonitor.addOnPageChangeListener(pageChange);
        // setupWithViewPager removes the existing tabs and recreates them from the adapter's
        // getPageTitle, so the visible tab labels come from tabStrs.
        tabDevice.setupWithViewPager(vpMonitor);
    }

    /**
     * Marks the type at typePos as selected, then creates the three-column grid adapter on the
     * first call, or refreshes the existing one on later calls. The click listener is set again on
     * each call.
     */
    private void initTypeRV() {
        types.get(typePos).setSelect(true);
        if (typeAdapter == null) {
            typeAdapter = new DeviceRunTypeAdapter(R.layout.item_monitor_type, types);
            GridLayoutManager manager = new GridLayoutManager(ReportDeviceRunNewActivity.this, 3);
            rvType.setLayoutManager(manager);
            rvType.setAdapter(typeAdapter);
        } else {
            typeAdapter.notifyDataSetChanged();
        }
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the old view and flag, selects the tapped view, then moves the pager. If
                // the page changes, onPageSelected runs with the same position and sets the same
                // state again.
                rvType.getChildAt(typePos).setSelected(false);
                types.get(typePos).setSelect(false);
                view.setSelected(true);
                typePos = position;
                types.get(typePos).setSelect(true);
                vpMonitor.setCurrentItem(typePos);

            }
        });

    }

    /**
     * The arrow toggles the grid and shadow between shown and hidden and swaps its icon to match.
     * Tapping the shadow always hides them.
     */
    @OnClick({R.id.iv_arrow, R.id.view_shadow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow:
                if (!isShowType) {
                    //显示
                    rvType.setVisibility(View.VISIBLE);
                    viewShadow.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.mipmap.icon_arrow_up);
                } else {
                    rvType.setVisibility(View.GONE);
                    viewShadow.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.mipmap.icon_arrow_down);
                }
                isShowType = !isShowType;
                break;
            case R.id.view_shadow:
                rvType.setVisibility(View.GONE);
                viewShadow.setVisibility(View.GONE);
                ivArrow.setImageResource(R.mipmap.icon_arrow_down);
                // The shadow can only be tapped while it is visible, when isShowType is true, so
                // this flip leaves it false.
                isShowType = !isShowType;
                break;
        }

    }

    @Override
    public void setDviceType(ReportDeviceListBean reportDeviceListBean) {
        // An empty reply clears types and returns before anything is built, so the tabs and pages
        // already built stay in place.
        types.clear();
        types.addAll(reportDeviceListBean.getList());
        if (types.size() == 0) return;
        initTab();
        //运行状态分类
        initTypeRV();
    }

    /**
     * Pager adapter whose pages and count come from fragmentList and whose titles come from
     * tabStrs.
     */
    public class MyViewPager extends FragmentStatePagerAdapter {

        /**
         * The page the pager currently treats as primary, updated whenever setPrimaryItem runs.
         */
        public BaseFragment currentFragment;

        public MyViewPager(FragmentManager fm) {
            super(fm);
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
            // ViewPager calls this for the page being shown, so currentFragment follows swipes and
            // setCurrentItem calls.
            currentFragment = fragmentList.get(position);
            super.setPrimaryItem(container, position, object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabStrs[position];
        }
    }
}
