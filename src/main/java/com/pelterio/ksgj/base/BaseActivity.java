/*
 * Base for screens that wraps each subclass layout in a shared shell with a title bar, a loading
 * overlay, an empty-state view and optional pull-to-refresh, and drives the subclass through fixed
 * hooks. onCreate inflates the shell, puts getLayout() inside it, binds views with ButterKnife and
 * attaches the presenter from initPresenter(). It then wires the title-bar and refresh callbacks
 * and calls init() and initEventAndData() in that order. Each instance also listens on RxBus for
 * LogOutMsg, which clears the saved session and returns to LoginActivity. onDestroy undoes the
 * presenter, binding, bus and activity-stack registrations.
 */
package com.pelterio.ksgj.base;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.rxbus.RxBus;
import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxPermissionsTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.progressing.style.ThreeBounce;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.activity.LoginActivity;
import com.pelterio.ksgj.activity.MainActivity;
import com.pelterio.ksgj.eventmsg.LogOutMsg;

public abstract class BaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends AppCompatActivity implements BaseView {
    /**
     * Holds the last activity whose onCreate ran, which getContext returns. onDestroy clears it
     * only if it still holds the destroyed instance, so it can be null after that activity is
     * gone.
     */
    public static BaseActivity activity;
    public T mPresenter;
    public View viewActivity; //自定义的contentView
    public Context context;
    private RelativeLayout loading_layout;
    public RelativeLayout toolbar;
    private LinearLayout left_ll;
    public TextView title_tv;
    public TextView right_tv;
    protected ImageView right_iv;
    private ProgressBar progress;
    public String TAG = getClass().getSimpleName();
    private MultipleStatusView basic_view;
    private RefreshLayout refreshLayout;
    /**
     * Time of the last back press on the main screen that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long exitTime = 0;
    private boolean isLoginOut = false;

    //获取titleStr
    public abstract String getTitleStr();

    /**
     * True only for MainActivity, compared by simple class name; onBackPressed uses it to choose
     * double-press exit over a plain finish.
     */
    public boolean isLoginOut() {
        return getClass().getSimpleName().equals(MainActivity.class.getSimpleName());
    }

    //完成子类的activity布局
    public abstract int getLayout();

    //调用时机为 findViewById之后
    public abstract void init(Bundle savedInstanceState);

    //获取Presenter
    public abstract T initPresenter();

    //事件及数据
    public abstract void initEventAndData();

    public static Context getContext() {
        return activity;
    }

    private Unbinder mBinder;

    /**
     * loading_layout is null until onCreate has looked it up; the catch swallows that
     * NullPointerException, so an early call does nothing.
     */
    public void showProDialog() {
        try {
            loading_layout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProDialog() {
        try {
            loading_layout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that hooks called later in onCreate can use context and the static
        // activity.
        context = this;
        activity = this;
        // Registers this activity on the RxTool stack that finishAllActivity works through;
        // onDestroy removes it again.
        RxActivityTool.addActivity(this);
        //加入基类的activity布局
        setContentView(View.inflate(context, R.layout.activity_basic, null));
        //自定义的contentView
        viewActivity = View.inflate(context, getLayout(), null);
        // The shell's MultipleStatusView hosts the subclass layout at full size, and showNoData
        // later switches it to its empty view.
        basic_view = findViewById(R.id.basic_view);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        basic_view.addView(viewActivity, layoutParams);
        loading_layout = findViewById(R.id.loading_layout);
        left_ll = findViewById(R.id.left_ll);
        right_iv = findViewById(R.id.right_iv);
        right_tv = findViewById(R.id.right_tv);
        progress = findViewById(R.id.progress);
        title_tv = findViewById(R.id.title_tv);
        toolbar = findViewById(R.id.toolbar);

        // Must run after progress has been looked up; if progress is null, the check skips the
        // bounce animation.
        setLoadingStyle();

        //把自定义的contentView注册到ButterKnife
        mBinder = ButterKnife.bind(this);
        //创建presenter
        mPresenter = initPresenter();
        // A null presenter is allowed; it is then neither attached nor detached.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // An empty title hides the whole toolbar and leaves its left and right views without click
        // handlers. A non-empty title wires all three to overridable hooks.
        if (!TextUtils.isEmpty(getTitleStr())) {
            if (left_ll != null) {
                left_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTopLeftListener();
                    }
                });
            }
            if (right_tv != null) {
                right_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTopRightTvListener();
                    }
                });
            }
            if (right_iv != null) {
                right_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTopRightIvListener();
                    }
                });
            }
            setToolBar(getTitleStr());
        } else {
            toolbar.setVisibility(View.GONE);
        }
        //创建刷新
        refreshLayout = findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreData();
                    // Closes the spinner after a fixed 2000 ms delay, whether or not the data
                    // requested by refreData() has arrived; load-more below works the same way.
                    refreshLayout.finishRefresh(2000);
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    loadMore();
                    refreshlayout.finishLoadMore(2000);
                }
            });
        }
        // Requests these runtime permissions each time any subclass is created, not once per app
        // run.
        RxPermissionsTool.with(this).addPermission(Manifest.permission.CALL_PHONE).addPermission(Manifest.permission.WRITE_SETTINGS)
                .addPermission(Manifest.permission.CHANGE_CONFIGURATION).addPermission(Manifest.permission.INTERNET).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION).addPermission(Manifest.permission.ACCESS_COARSE_LOCATION).addPermission(Manifest.permission.READ_EXTERNAL_STORAGE).
                        addPermission(Manifest.permission.READ_PHONE_STATE).addPermission(Manifest.permission.ACCESS_COARSE_LOCATION).addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .addPermission(Manifest.permission.CAMERA).initPermission();

        // Runs last, after views are bound and the presenter is attached, so both hooks may use
        // them.
        init(savedInstanceState);
        initEventAndData();
        // Every live BaseActivity subscribes, so one LogOutMsg reaches all of them. The first
        // handler to run sees a non-empty Token, finishes all activities, opens LoginActivity and
        // then clears Token. Later handlers see an empty Token and only clear storage, so
        // LoginActivity opens once.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<LogOutMsg>() {
            @Override
            public void onEvent(LogOutMsg o) {
                if (!AppConstant.Token.equals("")) {
                    RxActivityTool.finishAllActivity();
                    RxActivityTool.skipActivity(context, LoginActivity.class);
                    // An empty message skips the toast; getMsg() must not return null here.
                    if (!o.getMsg().equals("")) {
                        RxToast.showToast(o.getMsg());
                    }
                }
                // Clears the in-memory token and the saved token, phone, icon and factory entries,
                // so later reads of these keys find empty strings.
                AppConstant.Token = "";
                RxSPTool.putString(context,"token","");
                RxSPTool.putString(context,"user_phone","");
                RxSPTool.putString(context,"user_icon","");
                RxSPTool.putString(context,"factory","");
            }
        });
    }

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBar() {
        // Acts only on Android 6.0 (API 23) and above. isLightColor is given Color.WHITE, whose
        // luminance is 1.0, so the light-status-bar flag (dark icons) is always set and the else
        // branch does not run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            if (isLightColor(Color.WHITE)) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    private boolean isLightColor(@ColorInt int color) {
        // A colour counts as light when its relative luminance is at least 0.5.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    private void setLoadingStyle() {
        if (progress != null) {
            int color = Color.parseColor("#89CFF0");
            ThreeBounce threeBounce=new ThreeBounce();
            threeBounce.setColor(color);
            progress.setIndeterminateDrawable(threeBounce);
        }
    }

    //点击标题左边
    public void onTopLeftListener() {
        // The back arrow finishes the screen through onBackIv by default; subclasses override
        // either method to change that.
        onBackIv();
    }

    public void onBackIv() {
        finish();
    }

    /**
     * Empty hooks for the title bar's right text and icon; they are wired only when getTitleStr()
     * is non-empty.
     */
    public void onTopRightTvListener() {

    }

    public void onTopRightIvListener() {

    }

    //设置无数据时的展示
    public void showNoData() {
        basic_view.showEmpty();
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors onCreate: it detaches the presenter, unbinds ButterKnife, unregisters
        // from RxBus and leaves the activity stack before super.onDestroy.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        //取消ButterKnife绑定
        if (mBinder != null) {
            mBinder.unbind();
        }
        RxBus.getDefault().unregister(this);
        RxActivityTool.getActivityStack().remove(this);
        // An activity created later may already be stored here; the static is cleared only if it
        // still points at this one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    void setToolBar(String titleStr) {
        title_tv.setText(titleStr);
    }

    public abstract void refreData();

    public abstract void loadMore();

    @Override
    public void showLoading() {
        showProDialog();
    }

    @Override
    public void hideLoading() {
        hideProDialog();
    }
    @Override
    public void onBackPressed() {
        // On MainActivity, a second press within 2000 ms of the hint closes every activity. A
        // press at 10000 ms shows the hint; a press at 11500 ms (1500 ms later) exits, while one
        // at 12500 ms (2500 ms later) shows the hint again and restarts the window. Other screens
        // call onBackIv() instead of super, which replaces the default back handling.
        if (isLoginOut()) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                RxToast.info("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                RxActivityTool.finishAllActivity();
            }
        } else {
            onBackIv();
        }
    }
}
