package com.pelterio.ksgj.activity;

import android.os.Bundle;

import com.vondear.rxtool.RxSPTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.FactoryBean;
import com.pelterio.ksgj.presenter.MainActivityPresenter;
import com.pelterio.ksgj.view.MainActivityView;

/**
 * 主页：标题显示当前厂区
 */
public class MainActivity extends BaseActivity<MainActivityView, MainActivityPresenter> implements MainActivityView {

    @Override
    public MainActivityPresenter initPresenter() {
        return new MainActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initEventAndData() {
        mPresenter.getFactoryDetail(RxSPTool.getString(this, "factory"));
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
