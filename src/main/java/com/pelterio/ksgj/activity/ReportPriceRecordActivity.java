/*
 * Shows a paged list of price-change records for a chosen time window and lets the user change
 * that window. The window is held as the text fields startTime and endTime. The initial defaults,
 * the two bottom time-picker dialogs and the quick-choose popup all write them, and the two text
 * views mirror them. Every request sends both strings with a page size of 10 and the current page.
 * In getReportPriceRecord, page 1 replaces the list and later pages append to it. Tapping an
 * item's detail link opens the detail screen with the current window and that item's stone name.
 */
package com.pelterio.ksgj.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ReportPriceRecordAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.bean.ReportPriceRecordChangeListBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.interfaces.TimeQuickChooseListener;
import com.pelterio.ksgj.presenter.ReportPriceRecordPresenter;
import com.pelterio.ksgj.util.PopwindowUtil;
import com.pelterio.ksgj.view.ReportPriceRecordView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReportPriceRecordActivity extends BaseActivity<ReportPriceRecordView, ReportPriceRecordPresenter> implements ReportPriceRecordView {

    /**
     * These view fields are filled by ReportPriceRecordActivity_ViewBinding and set back to null
     * by its unbind, so they hold views only while bound.
     */
    @BindView(R.id.rclView)
    RecyclerView rv_price_record_rv;
    @BindView(R.id.ks_tv)
    TextView ksTv;
    @BindView(R.id.ks_time)
    LinearLayout ksTime;
    @BindView(R.id.cp_type)
    TextView cpType;
    @BindView(R.id.out_tv)
    TextView outTv;
    @BindView(R.id.js_time)
    LinearLayout jsTime;
    @BindView(R.id.ll_qucikchoose)
    LinearLayout ll_qucikchoose;
    private ReportPriceRecordAdapter priceRecordAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<ReportPriceRecordChangeListBean.ListBean> reportPriceRecordBeans = new ArrayList<>();
    Context mContext;
    private TimePickerView pvStartTime;
    private TimePickerView pvEndTime;
    /**
     * These hold the query window as text and are read by every request and by the detail screen;
     * the defaults set in init use the pattern yyyy-MM-dd HH:mm:ss.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * The page number is 1-based: refreData resets it to 1 and loadMore increments it, and
     * getReportPriceRecord checks it to decide between clearing and appending.
     */
    private int page = 1;
    /**
     * The listener, popup and options stay null or empty until setTimeChoose first receives
     * quick-choose data.
     */
    private TimeQuickChooseListener chooseListener;
    private PopupWindow pw;
    private List<TimeQuickChooseBean.ListBean> chooseData = new ArrayList<>();

    @Override
    public ReportPriceRecordPresenter initPresenter() {
        return new ReportPriceRecordPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        showLoading();
        mContext = getApplication();
        // The start is yesterday's date plus " 00:00:00" and the end is the current moment, so the
        // first query covers from yesterday's midnight up to now.
        startTime = RxTimeTool.getYestoryDate("yyyy-MM-dd") + " 00:00:00";
        ksTv.setText(startTime);
        endTime = RxTimeTool.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
        outTv.setText(endTime);
        // The guard keeps the adapter and its listeners from being built again if init runs a
        // second time.
        if (priceRecordAdapter == null) {
            priceRecordAdapter = new ReportPriceRecordAdapter(R.layout.item_record_price_show, reportPriceRecordBeans);
            rv_price_record_rv.setLayoutManager(new LinearLayoutManager(this));
            rv_price_record_rv.setAdapter(priceRecordAdapter);
            priceRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_price_check_detail:
                            Bundle b = new Bundle();
                            b.putString("startTime", startTime);
                            b.putString("endTime", endTime);
                            // The position indexes reportPriceRecordBeans, the same list the
                            // adapter displays.
                            b.putString("stoneName", reportPriceRecordBeans.get(position).getStone());
                            RxActivityTool.skipActivity(context, ReportPriceRecordDetailActivity.class, b);
                            break;
                    }
                }
            });
            priceRecordAdapter.setEmptyView(R.layout.layout_empty, rv_price_record_rv);
        }
        // This first request always asks for page 1, because page starts at 1.
        mPresenter.postRecordPriceChange(startTime, endTime, 10, page);
    }

    @Override
    public void loadMore() {
        // The page is incremented before the request. After page 1, loadMore asks for page 2, and
        // because page is no longer 1 the response is appended.
        page++;
        mPresenter.postRecordPriceChange(startTime, endTime, 10, page);
    }

    @Override
    public void refreData() {
        // Resetting to page 1 makes the next response replace the list rather than append to it.
        page = 1;
        showLoading();
        mPresenter.postRecordPriceChange(startTime, endTime, 10, page);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_price_record;
    }

    @Override
    public String getTitleStr() {
        return "价格记录";
    }

    @Override
    public void initEventAndData() {

    }

    @OnClick({R.id.js_time, R.id.ks_time, R.id.ll_qucikchoose, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.js_time:
                // The picker is built on first use only, so the TextView captured then is the one
                // it updates from then on.
                initEndTimePicker(outTv);
                pvEndTime.show();
                break;
            case R.id.ks_time:
                initStartTimePicker(ksTv);
                pvStartTime.show();
                break;
            case R.id.ll_qucikchoose:
                // The first tap only requests the options, with the argument "4", and
                // setTimeChoose shows the popup once they arrive; later taps reuse the cached
                // options and popup.
                if (chooseData.size() == 0) {
                    mPresenter.getTimeChoose("4");
                } else {
                    PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
                }
                break;
            case R.id.tv_sure:
                //时间合法性校验
                if (RxTimeTool.string2Milliseconds(startTime) > RxTimeTool.string2Milliseconds(endTime)) {
                    RxToast.error("起始时间不能大于结束时间");
                    return;
                }
                refreData();
                break;
        }
    }

    @Override
    public void setTimeChoose(TimeQuickChooseBean bean) {
        chooseData.clear();
        chooseData.addAll(bean.getList());
        chooseListener = new TimeQuickChooseListener() {
            @Override
            public void onChoose(int position) {
                pw.dismiss();
                endTime = chooseData.get(position).getEndTime();
                startTime = chooseData.get(position).getStartTime();
                ksTv.setText(startTime);
                outTv.setText(endTime);
                refreData();
            }
        };
        pw = new PopupWindow();
        PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
    }

    /**
     * The dialog is built once per activity. Its latest selectable moment is the time of building.
     * A confirmed choice is formatted by RxTimeTool.date2String and written to both the text view
     * and startTime.
     */
    private void initStartTimePicker(TextView tvDate) {//Dialog 模式下，在底部弹出
        if (pvStartTime == null) {
            pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String timeChoose = RxTimeTool.date2String(date);
                    tvDate.setText(timeChoose);
                    startTime = timeChoose;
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

            // When the picker runs as a dialog, its content is stretched to full width at the
            // bottom, and the window slides in with only a light dim behind it.
            Dialog mDialog = pvStartTime.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvStartTime.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.1f);
                }
            }
        }
    }

    /**
     * This mirrors initStartTimePicker, but a confirmed choice is written to endTime instead.
     */
    private void initEndTimePicker(TextView tvDate) {//Dialog 模式下，在底部弹出
        if (pvEndTime == null) {
            pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String timeChoose = RxTimeTool.date2String(date);
                    tvDate.setText(timeChoose);
                    endTime = timeChoose;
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

            Dialog mDialog = pvEndTime.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvEndTime.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.1f);
                }
            }
        }
    }

    @Override
    public void getReportPriceRecord(BaseBean<ReportPriceRecordChangeListBean> bean) {
        // This pairs with the showLoading calls in init and refreData.
        hideLoading();
        if (page == 1) {
            reportPriceRecordBeans.clear();
        }
        // The new rows are added in the order the response gives them, after any rows kept from
        // earlier pages.
        reportPriceRecordBeans.addAll(bean.getData().getList());
        priceRecordAdapter.notifyDataSetChanged();
    }

}
