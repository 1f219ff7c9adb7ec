/*
 * Shows one type of monitor as a list of video items whose column count the user switches between
 * one, two and three. init reads the type argument, asks the presenter for the general monitor
 * data unless AppConstant.initMonitor is already set, builds the adapter and then asks for the
 * data of this type. The presenter answers through setMonitorData, which refills monitorData, the
 * list the adapter also holds, in place and redraws it. notifyMonitor is the single redraw path
 * for data, column and resume changes, while a scroll listener and the pause, hide and destroy
 * hooks forward stop signals to the adapter.
 */
package com.pelterio.ksgj.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.activity.MonitorDetailActivity;
import com.pelterio.ksgj.adapter.MonitorVideoAdapter;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.MonitorBean;
import com.pelterio.ksgj.presenter.MonitorListFragmentPresenter;
import com.pelterio.ksgj.util.MyUtilJava;
import com.pelterio.ksgj.view.MonitorListFragmentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonitorListFragment extends BaseFragment<MonitorListFragmentView, MonitorListFragmentPresenter> implements MonitorListFragmentView {
    @BindView(R.id.ll_monitor_1)
    LinearLayout llMonitor1;
    @BindView(R.id.ll_monitor_2)
    LinearLayout llMonitor2;
    @BindView(R.id.ll_monitor_3)
    LinearLayout llMonitor3;
    @BindView(R.id.rv_monitor)
    RecyclerView rvMonitor;
    /**
     * Holds the type argument passed to newInstance; the "0" default is overwritten in init.
     */
    private boolean isRecording;
    private String type = "0";
    private MonitorVideoAdapter adapterMonitorVideo;
    /**
     * Column count, always 1, 2 or 3; it starts at 1 to match the first toggle, which init marks
     * selected.
     */
    private int spanCount = 1;
    /**
     * The same list object is handed to the adapter once and only mutated afterwards, so a
     * position from the adapter indexes this list directly.
     */
    private List<MonitorBean.ListBean> monitorData = new ArrayList<>();

    @Override
    protected MonitorListFragmentPresenter initPresenter() {
        return new MonitorListFragmentPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_monitor_list;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before init has built the adapter, hence the null check; only hiding
        // pauses playback.
        if (!isVisibleToUser && null != adapterMonitorVideo)
            adapterMonitorVideo.onPause();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments is non-null only when the fragment was made through newInstance.
        type = getArguments().getString("type");
        initMonitorVideo();
        notifyMonitor();
        llMonitor1.setSelected(true);
        // The adapter exists before this request, so the answer in setMonitorData redraws the
        // existing adapter rather than creating it.
        mPresenter.getMonitorByType(type);
    }

    private void notifyMonitor() {

        // The first call builds the adapter, layout manager and listeners once; later calls only
        // apply the current spanCount and refresh.
        if (adapterMonitorVideo == null) {
            adapterMonitorVideo = new MonitorVideoAdapter(R.layout.item_monitor, monitorData);
            adapterMonitorVideo.setWindow(spanCount);
            rvMonitor.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            rvMonitor.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    GridLayoutManager mManager = (GridLayoutManager) rvMonitor.getLayoutManager();
                    // -1 means nothing is playing, so there is nothing to stop.
                    if (adapterMonitorVideo.getPlayPos() != -1) {
                        View itemView = mManager.findViewByPosition(adapterMonitorVideo.getPlayPos());
                        // findViewByPosition gives null when the playing row is off screen and not
                        // laid out; such a row is skipped.
                        if (itemView != null) {
                            int listTopY = MyUtilJava.getViewScreenLocation(rvMonitor)[1];
                            int listBottomY = listTopY + rvMonitor.getHeight();
                            int itemTopY = MyUtilJava.getViewScreenLocation(itemView)[1];
                            int itemHeight = itemView.getHeight();
                            int itemBottomY = itemTopY + itemHeight;
                            if (dy > 0) {//大于零为向上滑动，小于零为向下滑动
                                // Stops the video once more than half the row has passed above the
                                // list's top edge; for example, with a 400 px row, list top at 200
                                // and row top at -50, the overlap is 250 > 200, so it stops.
                                if (listTopY > itemTopY && (listTopY - itemTopY) > (itemHeight * 1.0f / 2)) {
                                    adapterMonitorVideo.stopPlay(adapterMonitorVideo.getPlayPos());
                                    adapterMonitorVideo.notifyItemChanged(adapterMonitorVideo.getPlayPos());
                                }
                            } else if (dy < 0) {
                                // The mirror case: stops once more than half the row hangs below
                                // the list's bottom edge.
                                if (itemBottomY > listBottomY && (itemBottomY - listBottomY) > (itemHeight * 1.0f / 2)) {
                                    adapterMonitorVideo.stopPlay(adapterMonitorVideo.getPlayPos());
                                    adapterMonitorVideo.notifyItemChanged(adapterMonitorVideo.getPlayPos());
                                }
                            }
                        }
                    }
                }
            });
            rvMonitor.setAdapter(adapterMonitorVideo);
            adapterMonitorVideo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_detail:
                            Bundle bundle = new Bundle();
                            // The tapped item goes to the detail screen under the key "data".
                            bundle.putSerializable("data", (Serializable) monitorData.get(position));
                            RxActivityTool.skipActivity(getActivity(), MonitorDetailActivity.class, bundle);
                            break;
                    }
                }
            });
        } else {
            adapterMonitorVideo.setWindow(spanCount);
            // The same manager takes the new column count, so the list keeps its scroll position.
            // setWindow keeps the adapter in step.
            ((GridLayoutManager) rvMonitor.getLayoutManager()).setSpanCount(spanCount);
            adapterMonitorVideo.notifyDataSetChanged();
        }
    }


    /**
     * Stores the type in the arguments bundle, which init reads back.
     */
    public static BaseFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        MonitorListFragment monitorListFragment = new MonitorListFragment();
        monitorListFragment.setArguments(bundle);
        return monitorListFragment;
    }


    /**
     * 视频列表
     *
     * @param bean
     */
    @Override
    public void setMonitorData(MonitorBean bean) {
        // bean.getList() must be non-null, since addAll rejects null.
        monitorData.clear();
        monitorData.addAll(bean.getList());
        notifyMonitor();
    }

    @OnClick({R.id.ll_monitor_1, R.id.ll_monitor_2, R.id.ll_monitor_3})
    public void onClick(View view) {
        // Each case sets the column count, keeps exactly one toggle selected and redraws through
        // notifyMonitor.
        switch (view.getId()) {
            case R.id.ll_monitor_1:
                spanCount = 1;
                llMonitor1.setSelected(true);
                llMonitor2.setSelected(false);
                llMonitor3.setSelected(false);
                notifyMonitor();
                break;
            case R.id.ll_monitor_2:
                spanCount = 2;
                llMonitor1.setSelected(false);
                llMonitor2.setSelected(true);
                llMonitor3.setSelected(false);
                notifyMonitor();
                break;
            case R.id.ll_monitor_3:
                spanCount = 3;
                llMonitor1.setSelected(false);
                llMonitor2.setSelected(false);
                llMonitor3.setSelected(true);
                notifyMonitor();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view outlives the fragment's view; when it already exists it is rebound with
        // ButterKnife instead of inflated again.
        if (mRootView == null) {
            mRootView = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            mUnbinder = ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }

    public void onDestroyView() {
        super.onDestroyView();
        if (null != mRootView) {
            if (adapterMonitorVideo != null)
                adapterMonitorVideo.onDestory();
            // A view can have only one parent, so it is detached here to be re-added on the next
            // onCreateView.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the adapter exists, this re-applies spanCount and refreshes it.
        notifyMonitor();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapterMonitorVideo != null) {
            adapterMonitorVideo.onPause();
        }
    }

    /**
     * 初始化监控列表
     */
    private void initMonitorVideo() {
        // When the flag is set, the general monitor request is skipped and only the typed request
        // in init runs.
        if (AppConstant.initMonitor)
            return;
        mPresenter.getMonitorData();
    }


}
