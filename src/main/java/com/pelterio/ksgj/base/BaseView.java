/*
 * Loading-indicator contract implemented by BaseActivity and BaseFragment.
 */
package com.pelterio.ksgj.base;

public interface BaseView {
  
    //显示进度条
    void showLoading();

    //隐藏进度条
    void hideLoading();
}
