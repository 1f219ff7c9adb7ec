package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.vondear.rxtool.RxSPTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.FactoryBean;
import com.pelterio.ksgj.eventmsg.ChangeFacMsg;
import com.pelterio.ksgj.fragment.CarFragment;
import com.pelterio.ksgj.presenter.MainActivityPresenter;
import com.pelterio.ksgj.view.MainActivityView;

/**
 * 主页：首页、报表、监控、车辆四个标签，标题显示当前厂区
 */
public class MainActivity extends BaseActivity<MainActivityView, MainActivityPresenter> implements MainActivityView {
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    //四个标签页，顺序与底部标签栏一致
    private final Fragment[] tabs = new Fragment[4];
    private int current = -1;

    @Override
    public MainActivityPresenter initPresenter() {
        return new MainActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tabs[3] = new CarFragment();
        for (int i = 0; i < llTab.getChildCount(); i++) {
            final int index = i;
            llTab.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    private void showTab(int index) {
        if (tabs[index] == null || index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
            llTab.getChildAt(current).setSelected(false);
        }
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.fl_main, tabs[index]);
        }
        transaction.commitAllowingStateLoss();
        llTab.getChildAt(index).setSelected(true);
        current = index;
    }

    @Override
    public void initEventAndData() {
        mPresenter.getFactoryDetail(RxSPTool.getString(this, "factory"));
        RxBus.getDefault().subscribe(this, new RxBus.Callback<ChangeFacMsg>() {
            @Override
            public void onEvent(ChangeFacMsg msg) {
                mPresenter.getFactoryDetail(RxSPTool.getString(context, "factory"));
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.app_name);
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void setFactory(FactoryBean result) {
        title_tv.setText(result.getList().get(0).getName());
    }
}
