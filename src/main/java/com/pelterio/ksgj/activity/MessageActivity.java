/*
 * Shows messages grouped by type as swipeable tabs. init asks the presenter for messages, and
 * setData, the view callback that carries a MessageBean, builds one tab title and one
 * MessageListFragment for each list entry before giving the ViewPager an adapter. The inner
 * adapter reads the activity's tabStrs and fragmentList, so both must be filled before it is
 * attached.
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
import com.pelterio.ksgj.bean.MessageBean;
import com.pelterio.ksgj.fragment.MessageListFragment;
import com.pelterio.ksgj.presenter.MessageActivityPresenter;
import com.pelterio.ksgj.view.MessageActivityView;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessageActivityView, MessageActivityPresenter> implements MessageActivityView {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.table_layout)
    TabLayout tableLayout;

    /**
     * Tab titles, index-aligned with fragmentList because both are filled in the same loop.
     */
    private String[] tabStrs;
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    public MessageActivityPresenter initPresenter() {
        return new MessageActivityPresenter();
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // This only starts the request; no tabs or pages exist until setData runs.
        mPresenter.getMessage();
    }

    @Override
    public void setData(MessageBean messageBean) {

        tableLayout.setupWithViewPager(viewPager);
        tabStrs = new String[messageBean.getList().size()];
        // Each entry yields a title from getType and a page from getInfo; with three entries,
        // indices 0 to 2 get tabs and only index 0 is selected.
        for (int i = 0; i < messageBean.getList().size(); i++) {
            tabStrs[i] = messageBean.getList().get(i).getType();
            fragmentList.add(MessageListFragment.newInstance(messageBean.getList().get(i).getInfo()));
            tableLayout.addTab(tableLayout.newTab().setText(tabStrs[i]), i == 0);
        }

        // The adapter is attached after the loop because getCount and getPageTitle read the lists
        // that were just filled.
        viewPager.setAdapter(new MyViewPager(getSupportFragmentManager()));
        // Keeping as many off-screen pages as there are types keeps every page alive while
        // swiping.
        viewPager.setOffscreenPageLimit(messageBean.getList().size());

    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public String getTitleStr() {
        return "消息";
    }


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
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Tracks the page the pager is currently showing, updated before the superclass call.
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
