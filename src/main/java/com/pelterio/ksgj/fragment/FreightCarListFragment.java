/*
 * Lists freight cars of one type page by page and filters them by the car number typed into a
 * search box. allData accumulates every page received from the presenter, and showData is the
 * subset the adapter displays. showData is rebuilt from allData after each page, on a search
 * action and when the box is emptied. refreData and loadMore set pageNumber before asking the
 * presenter, and setCarsData reads that same pageNumber to decide whether to start over or append.
 * Row buttons open a monitor screen or an address screen for the car in that row.
 */
package com.pelterio.ksgj.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxKeyboardTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.activity.FreightCarAddressActivity;
import com.pelterio.ksgj.activity.FreightCarMonitorActivity;
import com.pelterio.ksgj.adapter.FreightCarAdapter;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.FreightCarBean;
import com.pelterio.ksgj.presenter.FreightCarListPresenter;
import com.pelterio.ksgj.view.FreightCarListView;

import java.util.ArrayList;
import java.util.List;

public class FreightCarListFragment extends BaseFragment<FreightCarListView, FreightCarListPresenter> implements FreightCarListView {

    @BindView(R.id.rv_freightcar)
    RecyclerView rv_freightcar;
    @BindView(R.id.et_search)
    EditText et_search;

    private FreightCarAdapter carAdapter;//车辆列表
    private List<FreightCarBean.ListBean> allData = new ArrayList<>();//车辆数据源
    private List<FreightCarBean.ListBean> showData = new ArrayList<>();//显示的数据源
    /**
     * Page size sent with every request; pageNumber starts at 1 and holds the page last requested.
     */
    private int pageSize = 10;
    private int pageNumber = 1;
    /**
     * Replaced in init by the type from the arguments.
     */
    private String type = "0";

    @Override
    public FreightCarListPresenter initPresenter() {
        return new FreightCarListPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        type = getArguments().getString("type");
        // The adapter and RecyclerView are set up only once; if init runs again, the existing
        // adapter keeps showing showData.
        if (carAdapter == null) {
            carAdapter = new FreightCarAdapter(R.layout.item_freightcar, showData);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rv_freightcar.setLayoutManager(linearLayoutManager);
            rv_freightcar.setAdapter(carAdapter);
            rv_freightcar.setHasFixedSize(true);
            rv_freightcar.setNestedScrollingEnabled(false);
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_slide_right);
            rv_freightcar.setLayoutAnimation(controller);
            carAdapter.setEmptyView(R.layout.layout_empty, rv_freightcar);
            carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    switch (view.getId()) {
                        // Positions index showData, not allData, so while a filter is active the
                        // tapped row maps to the filtered car.
                        case R.id.tv_monitor:
                            //监控
                            bundle.putString("v_car_number", showData.get(position).getV_car_number());
                            RxActivityTool.skipActivity(getActivity(), FreightCarMonitorActivity.class, bundle);
                            break;
                        case R.id.tv_oldlocation:
                            //老位置
                            bundle.putString("v_car_number", showData.get(position).getV_car_number());
                            bundle.putString("isHome", "0");
                            RxActivityTool.skipActivity(getActivity(), FreightCarAddressActivity.class, bundle);
                            break;
                    }
                }
            });
        }
        mPresenter.getCarData(pageSize, pageNumber, type);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only clearing the box resets the list, back to every loaded car; typing text
                // does not filter until the search action is pressed.
                if (s.toString().length() == 0) {
                    showData.clear();
                    showData.addAll(allData);
                    carAdapter.notifyDataSetChanged();
                    rv_freightcar.startLayoutAnimation();
                }
            }
        });
    }

    @Override
    public void refreData() {
        // Resetting to page 1 makes the reply clear allData, so the list restarts from fresh data.
        pageNumber = 1;
        mPresenter.getCarData(pageSize, pageNumber, type);
    }

    @Override
    public void loadMore() {
        // pageNumber is raised before the request, so the reply appends: after pages 1 and 2 of 10
        // cars each, allData holds 20.
        pageNumber++;
        mPresenter.getCarData(pageSize, pageNumber, type);
    }

    @Override
    public void setCarsData(FreightCarBean carBeans) {
        // Only a page-1 reply discards earlier pages; any other page number appends to allData.
        if (pageNumber == 1) {
            allData.clear();
        }
        showData.clear();
        allData.addAll(carBeans.getList());

        // The current search text is reapplied to the larger list, so a filter survives paging.
        // With "A1" typed, only cars whose number contains "A1" as a case-sensitive substring are
        // shown.
        if (et_search.getText().toString().trim().equals("")) {
            showData.addAll(allData);
        } else {
            for (FreightCarBean.ListBean carBean : allData) {
                if (carBean.getV_car_number().contains(et_search.getText().toString().trim())) {
                    showData.add(carBean);
                }
            }
        }
        carAdapter.notifyDataSetChanged();
        rv_freightcar.startLayoutAnimation();
    }

    @OnClick({R.id.et_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                // Focus is enabled on each tap and disabled again after a search, so the keyboard
                // appears only when the box is tapped.
                et_search.setFocusable(true);
                et_search.setFocusableInTouchMode(true);
                et_search.requestFocus();
                RxKeyboardTool.showSoftInput(getActivity(), et_search);
                // Setting the listener again on each tap replaces the previous one rather than
                // adding another.
                et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the keyboard's search action filters; other actions return false,
                        // so default handling proceeds.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            showData.clear();
                            for (FreightCarBean.ListBean carBean : allData) {
                                // The text is trimmed before matching, the same as in setCarsData.
                                if (carBean.getV_car_number().contains(v.getText().toString().trim())) {
                                    showData.add(carBean);
                                }
                            }
                            carAdapter.notifyDataSetChanged();
                            rv_freightcar.startLayoutAnimation();
                            et_search.setFocusable(false);
                            et_search.setFocusableInTouchMode(false);
                            RxKeyboardTool.hideSoftInput(getActivity(), et_search);
                            return true;
                        }
                        return false;
                    }
                });
                break;
        }
    }

    public static BaseFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        FreightCarListFragment freightCarListFragment = new FreightCarListFragment();
        freightCarListFragment.setArguments(bundle);
        return freightCarListFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_freightcar;
    }
}
