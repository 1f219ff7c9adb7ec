/*
 * Shows one list of device run records, chosen by a type string, and opens a detail screen for a
 * tapped record. newInstance stores the type in the arguments; init reads it and asks the
 * presenter for the list. The presenter answers through setDviceRunList on success or setError on
 * failure. Both callbacks share the data list the adapter displays, so the adapter only needs to
 * be told when data changes. The root view is cached across view recreation and rebound instead of
 * being inflated again.
 */
package com.pelterio.ksgj.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.activity.ReportEquipmentDetailsActivity;
import com.pelterio.ksgj.adapter.DeviceRunListAdapter;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.ReportDeviceRunListBean;
import com.pelterio.ksgj.presenter.DeviceRunListFragmentPresenter;
import com.pelterio.ksgj.view.DeviceRunListFragmentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceRunListFragment extends BaseFragment<DeviceRunListFragmentView, DeviceRunListFragmentPresenter> implements DeviceRunListFragmentView {

    @BindView(R.id.rv_public)
    RecyclerView rvPublic;

    private String type;
    private DeviceRunListAdapter runListAdapter;
    /**
     * The backing list is owned by this fragment and handed to the adapter. It is cleared and
     * refilled in place, so the adapter keeps seeing the same list object.
     */
    private List<ReportDeviceRunListBean.ListBean> data = new ArrayList<>();

    @Override
    protected DeviceRunListFragmentPresenter initPresenter() {
        return new DeviceRunListFragmentPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Requires arguments set by newInstance; for a fragment created any other way,
        // getArguments() returns null.
        type = getArguments().getString("type");
        mPresenter.sendDevieceRunList(type);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_recycler;
    }

    public static BaseFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        DeviceRunListFragment fragment = new DeviceRunListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setDviceRunList(BaseBean<ReportDeviceRunListBean> baseBean) {
        // The RecyclerView setup is done lazily and only once. It runs on the first result,
        // whether that result is success or error, through notifyRunList.
        if (runListAdapter == null) {
            runListAdapter = new DeviceRunListAdapter(R.layout.item_report_device_run_record_new, data);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rvPublic.setLayoutManager(linearLayoutManager);
            rvPublic.setAdapter(runListAdapter);
            rvPublic.setHasFixedSize(true);
            rvPublic.setNestedScrollingEnabled(false);
            runListAdapter.setEmptyView(R.layout.layout_empty, rvPublic);
            runListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The list item goes into the bundle under "data" as a Serializable, so the
                    // cast succeeds only if ListBean implements Serializable.
                    bundle.putSerializable("data", (Serializable) data.get(position));
                    RxActivityTool.skipActivity(getActivity(), ReportEquipmentDetailsActivity.class, bundle);

                }
            });
        }
        // Each result replaces the list rather than appending to it: 5 old rows and a result of 3
        // leave 3 rows.
        data.clear();
        data.addAll(baseBean.getData().getList());
        runListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setError() {
        // An error leaves data unchanged. On a first failure this shows the empty view; otherwise
        // it redraws the previous rows.
        notifyRunList();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a first call the view comes from the base class. Afterwards the cached root is reused
        // and ButterKnife rebinds the fields to it, replacing mUnbinder.
        if (mRootView == null) {
            mRootView = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            mUnbinder = ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows already in data when the fragment returns to the foreground; nothing is
        // fetched again here.
        if (runListAdapter != null) runListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached root is detached from its old parent so that a later onCreateView can hand it
        // to a new container; adding a view that still has a parent throws.
        if (mRootView != null && mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    private void notifyRunList() {

        // Same setup as in setDviceRunList. When the adapter already exists only a redraw is
        // needed, since data has not changed.
        if (runListAdapter == null) {
            runListAdapter = new DeviceRunListAdapter(R.layout.item_report_device_run_record_new, data);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rvPublic.setLayoutManager(linearLayoutManager);
            rvPublic.setAdapter(runListAdapter);
            rvPublic.setHasFixedSize(true);
            rvPublic.setNestedScrollingEnabled(false);
            runListAdapter.setEmptyView(R.layout.layout_empty, rvPublic);
            runListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) data.get(position));
                    RxActivityTool.skipActivity(getActivity(), ReportEquipmentDetailsActivity.class, bundle);
                }
            });
        } else {
            runListAdapter.notifyDataSetChanged();
        }
    }
}
