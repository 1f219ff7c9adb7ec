/*
 * Lists price record entries 10 per page and opens the detail screen for a tapped entry. init adds
 * a header button leading to ReportPriceRecordActivity, builds the adapter once over data, and
 * requests page 1. getReportPriceRecord replaces data on page 1 and appends on later pages, then
 * notifies the adapter. A tapped item passes a time window and its stone name as extras under the
 * keys the detail screen reads.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxTimeTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ReportPriceRecordNewAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.bean.ReportPriceRecordChangeBean;
import com.pelterio.ksgj.presenter.ReportPriceRecordNewActivityPresenter;
import com.pelterio.ksgj.util.MyTimeUtil;
import com.pelterio.ksgj.view.ReportPriceRecordNewActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 报值页面
 */
public class ReportPriceRecordNewActivity extends BaseActivity<ReportPriceRecordNewActivityView, ReportPriceRecordNewActivityPresenter> implements ReportPriceRecordNewActivityView {

    @BindView(R.id.rclView)
    RecyclerView rclView;
    private ReportPriceRecordNewAdapter mAdapter;
    /**
     * The adapter is created over this list, and the list is only modified in place.
     */
    private List<ReportPriceRecordChangeBean.ListBean> data = new ArrayList<>();
    private int page = 1;

    @Override
    public ReportPriceRecordNewActivityPresenter initPresenter() {
        return new ReportPriceRecordNewActivityPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_price_record_new;
    }

    @Override
    public String getTitleStr() {
        return "价格纪录";
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Turns right_tv into a button that opens ReportPriceRecordActivity.
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("价格走势");
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxActivityTool.skipActivity(ReportPriceRecordNewActivity.this, ReportPriceRecordActivity.class);
            }
        });
        // The null check keeps the adapter and the item-click listener from being created twice if
        // init runs again.
        if (mAdapter == null) {
            mAdapter = new ReportPriceRecordNewAdapter(R.layout.item_record_price_new, data);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rclView.setLayoutManager(layoutManager);
            rclView.setAdapter(mAdapter);
            rclView.setHasFixedSize(true);
            rclView.setNestedScrollingEnabled(false);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The start is today's yyyy-MM-dd date shifted by -300 days through
                    // MyTimeUtil, with " 00:00:00" appended. The end is the current time with
                    // seconds.
                    bundle.putString("startTime", MyTimeUtil.getDateYesterdayOrTomorrow(RxTimeTool.getCurrentDateTime("yyyy-MM-dd"), -300) + " 00:00:00");
                    bundle.putString("endTime", RxTimeTool.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
                    // The stone name of the tapped row becomes the filter the detail screen
                    // queries with.
                    bundle.putString("stoneName", data.get(position).getStone());
                    RxActivityTool.skipActivity(context, ReportPriceRecordDetailActivity.class, bundle);
                }
            });
        }
        showLoading();
        mPresenter.getRecord(10, page);
    }

    @Override
    public void loadMore() {
        // Incrementing before the request makes getReportPriceRecord append instead of replace.
        page++;
        showLoading();
        mPresenter.getRecord(10, page);
    }

    @Override
    public void refreData() {
        page = 1;
        showLoading();
        mPresenter.getRecord(10, page);
    }

    @Override
    public void getReportPriceRecord(BaseBean<ReportPriceRecordChangeBean> bean) {
        // On page 1 the old rows are cleared, so a refresh shows only the new page; later pages
        // add to the existing rows.
        if (page == 1) {
            data.clear();
        }
        data.addAll(bean.getData().getList());
        mAdapter.notifyDataSetChanged();
        hideLoading();
    }
}
