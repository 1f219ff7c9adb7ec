/*
 * Base for fragments that mirrors BaseActivity. onCreateView inflates a shared shell, puts the
 * subclass layout inside its MultipleStatusView, binds views and attaches the presenter. It then
 * wires optional pull-to-refresh and finally calls init(). Loading calls are forwarded to the host
 * activity's overlay, and onDestroy detaches the presenter, unbinds views and calls
 * OkHttp.cancelAll().
 */
package com.pelterio.ksgj.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.http.OkHttp;

public abstract class BaseFragment<V extends BaseView, T extends BasePresenterImpl<V>>
        extends Fragment implements BaseView {

    public View mRootView = null;
    public T mPresenter = null;
    /**
     * Static, so one value is shared by all fragments, unlike BaseActivity's per-class TAG.
     */
    public static String TAG = "BaseFragment";
    public Unbinder mUnbinder;
    public RefreshLayout refreshLayout;
    public MultipleStatusView baseView;

    //完成子类的fragment布局
    protected abstract int getLayout();

    //调用时机为 findViewById之后
    protected abstract void init(Bundle savedInstanceState);

    //获取Presenter
    protected abstract T initPresenter();

    /**
     * No-op by default; called only when the layout contains a refreshLayout.
     */
    protected void refreData() {
    }

    protected void loadMore() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_base, container, false);
        baseView = mRootView.findViewById(R.id.base_view);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The subclass layout is shown inside the status view at full size.
        baseView.showContent(getLayout(), layoutParams);
        // Binds after the subclass layout has been placed, so ButterKnife finds its views under
        // mRootView.
        mUnbinder = ButterKnife.bind(this, mRootView);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        refreshLayout = mRootView.findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreData();
                    // Closes the spinner after a fixed 2000 ms delay, whatever refreData() has
                    // started.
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
        // Runs after binding and presenter attach, so init may use both.
        init(savedInstanceState);
        return mRootView;
    }

    public void showNoData() {
        baseView.showEmpty();
    }

    /**
     * The host must be a BaseActivity, or the cast throws ClassCastException, and the fragment
     * must still be attached so getActivity() is not null.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        OkHttp.cancelAll();

        super.onDestroy();
    }
}
