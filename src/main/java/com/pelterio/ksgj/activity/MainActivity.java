/*
 * Hosts four tab fragments switched by the children of a bottom LinearLayout, plus a top-right
 * popup menu and the factory name in the title. init creates the fragments and maps llTab child i
 * to tabs[i]. showTab then hides the current fragment and shows or first adds the chosen one in a
 * single transaction. initEventAndData sets up the menu icon, starts the update check and asks the
 * presenter for the stored factory's details. It also subscribes to ChangeFacMsg so a factory
 * change requests them again, and setFactory puts the first returned name in the title.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.FactoryBean;
import com.pelterio.ksgj.eventmsg.ChangeFacMsg;
import com.pelterio.ksgj.eventmsg.LogOutMsg;
import com.pelterio.ksgj.fragment.CarFragment;
import com.pelterio.ksgj.fragment.HomeFragment;
import com.pelterio.ksgj.fragment.MonitorFragment;
import com.pelterio.ksgj.fragment.ReportFragment;
import com.pelterio.ksgj.presenter.MainActivityPresenter;
import com.pelterio.ksgj.update.XUpdate;
import com.pelterio.ksgj.view.MainActivityView;

/**
 * 主页：首页、报表、监控、车辆四个标签，标题显示当前厂区
 */
public class MainActivity extends BaseActivity<MainActivityView, MainActivityPresenter> implements MainActivityView {
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    //四个标签页，顺序与底部标签栏一致
    private final Fragment[] tabs = new Fragment[4];
    /**
     * -1 means no tab is shown yet, which lets showTab skip the hide step on its first call.
     */
    private int current = -1;
    //右上角菜单：名称与打开的页面，最后一项为退出登录
    private final String[] menuTitles = {"切换厂区", "班组管理", "修改密码", "反馈建议", "关于管家", "传感器", "退出登录"};
    /**
     * Parallel to menuTitles by index but one entry shorter. Menu ids 0 to 5 open these pages, and
     * id 6, the last title, falls through to the logout branch.
     */
    private final Class<?>[] menuPages = {ChangeFacActivity.class, ClassSettingActivity.class, ModifyPwdActivity.class, SuggestActivity.class, AboutActivity.class, FeelMacActivity.class};

    @Override
    public MainActivityPresenter initPresenter() {
        return new MainActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tabs[0] = new HomeFragment();
        tabs[1] = new ReportFragment();
        tabs[2] = new MonitorFragment();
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
        // Selects the first tab on start; current is still -1, so nothing is hidden.
        showTab(0);
    }

    private void showTab(int index) {
        // Ignores repeat taps on the visible tab and empty slots, so a fragment is never added
        // twice.
        if (tabs[index] == null || index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
            llTab.getChildAt(current).setSelected(false);
        }
        // Fragments are added on first selection and only hidden or shown after that, so they keep
        // their state across switches. For example, going 0 to 2 to 0 adds 2, then shows the
        // already-added 0.
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.fl_main, tabs[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved; that
        // change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        llTab.getChildAt(index).setSelected(true);
        current = index;
    }

    @Override
    public void onTopRightIvListener() {
        PopupMenu menu = new PopupMenu(this, right_iv);
        for (int i = 0; i < menuTitles.length; i++) {
            // The item id and order are both the array index, which onMenuItemClick uses to pick
            // the page.
            menu.getMenu().add(0, i, i, menuTitles[i]);
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() < menuPages.length) {
                    RxActivityTool.skipActivity(MainActivity.this, menuPages[item.getItemId()]);
                } else {
                    // Logout is not done here; a LogOutMsg is posted on RxBus for its subscribers.
                    RxBus.getDefault().post(new LogOutMsg("已退出登录"));
                }
                return true;
            }
        });
        menu.show();
    }

    @Override
    public void initEventAndData() {
        right_iv.setImageResource(R.drawable.ic_menu);
        right_iv.setVisibility(View.VISIBLE);
        // Main is the root screen, so the back area of the title bar is hidden.
        findViewById(R.id.left_ll).setVisibility(View.GONE);
        XUpdate.get().builder(this);
        mPresenter.getFactoryDetail(RxSPTool.getString(this, "factory"));
        RxBus.getDefault().subscribe(this, new RxBus.Callback<ChangeFacMsg>() {
            @Override
            public void onEvent(ChangeFacMsg msg) {
                // The factory is read again from preferences, so whoever posts ChangeFacMsg must
                // save the new factory there first.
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
        // Only the first entry of the returned list is shown.
        title_tv.setText(result.getList().get(0).getName());
    }
}
