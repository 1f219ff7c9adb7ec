/*
 * Lists sales records page by page, either for a time range or, when stone is non-empty, for a
 * stone search term. init sets the range from midnight yesterday to now and loads page 1. The two
 * lazily built pickers and the quick-choose popup write startTime/endTime. tv_sure checks the
 * range and reloads by time, and tv_search sets stone and reloads by search. Both presenter
 * callbacks end in showRecord, which replaces data on page 1 and appends on later pages. Every
 * reload by time first clears stone, because getRecord picks the request from it.
 */
package com.pelterio.ksgj.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ReportSalesRecordCountAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.bean.ReportSalesRecordListBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.interfaces.TimeQuickChooseListener;
import com.pelterio.ksgj.presenter.ReportSalesRecordPresenter;
import com.pelterio.ksgj.util.PopwindowUtil;
import com.pelterio.ksgj.view.ReportSalesRecordView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 销售记录：时间段内的销售记录（选择器或快捷选择），或按石料搜索，每页 10 条，上拉加载更多
 */
public class ReportSalesRecordActivity extends BaseActivity<ReportSalesRecordView, ReportSalesRecordPresenter> implements ReportSalesRecordView {

    @BindView(R.id.rclView)
    RecyclerView rclView;
    @BindView(R.id.ks_tv)
    TextView ksTv;
    @BindView(R.id.out_tv)
    TextView outTv;
    @BindView(R.id.ll_qucikchoose)
    LinearLayout ll_qucikchoose;
    @BindView(R.id.et_search)
    EditText etSearch;

    private ReportSalesRecordCountAdapter mAdapter;
    private List<ReportSalesRecordListBean.ListBean> data = new ArrayList<>();
    /**
     * Range bounds shown in ksTv/outTv and sent with the time query. init, the pickers and the
     * quick-choose listener are the only writers.
     */
    private String startTime = "";
    private String endTime = "";
    private String stone = "";//搜索的石料，为空时按时间段查
    /**
     * 1-based page number: refreData resets it to 1, and loadMore increments it before requesting.
     */
    private int page = 1;
    private TimePickerView pvStartTime;
    private TimePickerView pvEndTime;
    /**
     * Created in setTimeChoose. The quick-choose listener dismisses it, so it must exist before
     * the listener can fire.
     */
    private PopupWindow pw;
    private TimeQuickChooseListener chooseListener;
    /**
     * Quick-choose ranges, fetched on the first tap and reused afterwards. If the server returns
     * an empty list, the next tap fetches again.
     */
    private List<TimeQuickChooseBean.ListBean> chooseData = new ArrayList<>();

    @Override
    public ReportSalesRecordPresenter initPresenter() {
        return new ReportSalesRecordPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sales_record;
    }

    @Override
    public String getTitleStr() {
        return "销售记录";
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        showLoading();
        // Default range runs from 00:00:00 of yesterday through the current moment, both in
        // "yyyy-MM-dd HH:mm:ss" form.
        startTime = RxTimeTool.getYestoryDate("yyyy-MM-dd") + " 00:00:00";
        endTime = RxTimeTool.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
        ksTv.setText(startTime);
        outTv.setText(endTime);
        mAdapter = new ReportSalesRecordCountAdapter(R.layout.item_sales_record, data);
        rclView.setLayoutManager(new LinearLayoutManager(this));
        rclView.setAdapter(mAdapter);
        // Shown by the adapter whenever data is empty, including after a page-1 response with no
        // rows.
        mAdapter.setEmptyView(R.layout.layout_empty, rclView);
        getRecord();
    }

    private void getRecord() {
        // 与本模块其它分页接口一样，页号放在 pageSize，每页条数放在 pageNumber
        if (stone.isEmpty()) {
            // 10 records per page.
            mPresenter.sendSalesRecord(startTime, endTime, 10, page);
        } else {
            mPresenter.sendSalesRecordSearch(stone, 10, page);
        }
    }

    @Override
    public void loadMore() {
        // Requests the next page; showRecord then appends, because page is no longer 1.
        page++;
        getRecord();
    }

    @Override
    public void refreData() {
        page = 1;
        // hideLoading is called in showRecord when the response arrives.
        showLoading();
        getRecord();
    }

    @OnClick({R.id.ks_time, R.id.js_time, R.id.ll_qucikchoose, R.id.tv_sure, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ks_time:
                // Each picker is built once and reused, so it keeps its last selection between
                // openings.
                if (pvStartTime == null) {
                    pvStartTime = initTimePicker(ksTv, true);
                }
                pvStartTime.show();
                break;
            case R.id.js_time:
                if (pvEndTime == null) {
                    pvEndTime = initTimePicker(outTv, false);
                }
                pvEndTime.show();
                break;
            case R.id.ll_qucikchoose:
                if (chooseData.size() == 0) {
                    // The reply arrives in setTimeChoose, which fills chooseData and shows the
                    // popup.
                    mPresenter.getTimeChoose("4");
                } else {
                    PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
                }
                break;
            case R.id.tv_sure:
                // Equal start and end times pass. On failure, the method returns before stone or
                // page change.
                if (RxTimeTool.string2Milliseconds(startTime) > RxTimeTool.string2Milliseconds(endTime)) {
                    RxToast.error("起始时间不能大于结束时间");
                    return;
                }
                // Switches back to the time query even if text is still in the search box.
                stone = "";
                refreData();
                break;
            case R.id.tv_search:
                // An empty or blank search box gives an empty stone, so this falls back to the
                // time-range query.
                stone = etSearch.getText().toString().trim();
                refreData();
                break;
        }
    }

    @Override
    public void setTimeChoose(TimeQuickChooseBean bean) {
        chooseData.clear();
        chooseData.addAll(bean.getList());
        // The listener reads chooseData at tap time, so it always uses the list as last filled
        // here.
        chooseListener = new TimeQuickChooseListener() {
            @Override
            public void onChoose(int position) {
                pw.dismiss();
                startTime = chooseData.get(position).getStartTime();
                endTime = chooseData.get(position).getEndTime();
                ksTv.setText(startTime);
                outTv.setText(endTime);
                // Clears any search term so the chosen range is actually queried.
                stone = "";
                refreData();
            }
        };
        // A new PopupWindow is made for each fetch; later taps reuse it via the cached chooseData
        // branch.
        pw = new PopupWindow();
        PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
    }

    /**
     * 起止时间选择器，选中后写入对应的时间和文字
     */
    private TimePickerView initTimePicker(final TextView tvDate, final boolean start) {
        // Six-column picker (year to second) capped at the current time. The chosen Date is
        // formatted by RxTimeTool.date2String into startTime or endTime according to start. Order
        // is not checked here; tv_sure checks it.
        return new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timeChoose = RxTimeTool.date2String(date);
                tvDate.setText(timeChoose);
                if (start) {
                    startTime = timeChoose;
                } else {
                    endTime = timeChoose;
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setRangDate(null, Calendar.getInstance())
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setContentTextSize(16)
                .isDialog(true)
                .setTitleText("请选择时间")
                .setTitleColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(Color.parseColor("#373F69"))
                .setSubmitColor(Color.parseColor("#FFFFFF"))
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .build();
    }

    @Override
    public void getSalesRecord(BaseBean<ReportSalesRecordListBean> bean) {
        showRecord(bean);
    }

    @Override
    public void getSalesRecordSearch(BaseBean<ReportSalesRecordListBean> bean) {
        showRecord(bean);
    }

    private void showRecord(BaseBean<ReportSalesRecordListBean> bean) {
        hideLoading();
        // Page 1 replaces the list; later pages append. For example, two pages of 10 give 20 rows,
        // and a fresh search resets to its first 10.
        if (page == 1) {
            data.clear();
        }
        data.addAll(bean.getData().getList());
        mAdapter.notifyDataSetChanged();
    }
}
