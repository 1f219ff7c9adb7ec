/*
 * Shows a paged list of price record details for one stone name within a start and end time range.
 * init reads the range and name from the launching extras and asks the presenter for page 1 with
 * 10 rows. The presenter answers through getReportPriceRecordDetail, which replaces the list on
 * page 1 and appends on later pages, then builds or refreshes the adapter. The two time pickers
 * and the quick-choose popup rewrite startTime and endTime, and every later request (refreData,
 * loadMore) reads those fields. Quick-choose options are requested on a tap while none are held;
 * setTimeChoose stores them and shows the popup, and later taps reuse them.
 */
package com.pelterio.ksgj.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ReportPriceRecordDetailAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.bean.ReportPriceRecordDetailListBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.interfaces.TimeQuickChooseListener;
import com.pelterio.ksgj.presenter.ReportPriceRecordDetailPresenter;
import com.pelterio.ksgj.util.PopwindowUtil;
import com.pelterio.ksgj.view.ReportPriceRecordDetailView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 报值详情页面
 */
public class ReportPriceRecordDetailActivity extends BaseActivity<ReportPriceRecordDetailView, ReportPriceRecordDetailPresenter> implements ReportPriceRecordDetailView {

    /**
     * Only ever cleared and refilled in place, never reassigned, so the object given to the
     * adapter constructor in notifyAdapter is the one later changes reach.
     */
    private List<ReportPriceRecordDetailListBean.ReportPriceRecordDetailBean> reportPriceRecordDetailBeans = new ArrayList<>();

    @BindView(R.id.rclView)
    RecyclerView rv_price_record_rv_detail;
    @BindView(R.id.detail_product_name)
    TextView detail_product_name;

    /**
     * Query values sent with every request. They start empty, are filled by init from the extras,
     * and are then overwritten by the pickers or a quick-choose option.
     */
    private  String startTime="" ;
    private String endTime="";
    private String stoneName="";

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
    @BindView(R.id.view_line_detail)
    FrameLayout viewLineDetail;
    @BindView(R.id.ll_qucikchoose)
    LinearLayout ll_qucikchoose;

    private ReportPriceRecordDetailAdapter priceRecordDetailAdapter;
    /**
     * One-based page counter. The value 1 tells getReportPriceRecordDetail to replace the list
     * instead of appending to it.
     */
    private int page = 1;
    /**
     * Quick-choose options. While this list is empty, a tap on ll_qucikchoose asks the presenter
     * for options instead of showing the popup.
     */
    private List<TimeQuickChooseBean.ListBean> chooseData = new ArrayList<>();
    /**
     * A new instance is created in setTimeChoose each time options arrive, and chooseListener
     * dismisses it.
     */
    private PopupWindow pw;// 快捷选择框
    /**
     * Null until setTimeChoose first runs, which is also when chooseData is first filled.
     */
    private TimeQuickChooseListener chooseListener;

    @Override
    public ReportPriceRecordDetailPresenter initPresenter() {
        return new ReportPriceRecordDetailPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_price_biandong_detail;
    }

    @Override
    public String getTitleStr() {
        return "价格记录变动详情";
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Reads the range and stone name from the launching extras; without extras (as start
        // launches it) they keep their empty defaults. Then it shows them and requests the first page.
        showLoading();
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        startTime=bundle.getString("startTime", startTime);
        endTime=bundle.getString("endTime", endTime);
        stoneName=bundle.getString("stoneName", stoneName);
        detail_product_name.setText(stoneName);
        ksTv.setText(startTime);
        outTv.setText(endTime);
        mPresenter.postReportPriceRecordDetail(startTime, endTime, stoneName, page, 10);

    }

    /**
     * On the first call it creates the adapter, layout manager and empty view, so the empty view
     * is attached only once. Later calls only notify that the shared list changed.
     */
    private void notifyAdapter() {
        if (priceRecordDetailAdapter == null) {
            priceRecordDetailAdapter = new ReportPriceRecordDetailAdapter(R.layout.item_record_price_show_item, reportPriceRecordDetailBeans);
            rv_price_record_rv_detail.setLayoutManager(new LinearLayoutManager(this));
            rv_price_record_rv_detail.setAdapter(priceRecordDetailAdapter);
            priceRecordDetailAdapter.setEmptyView(R.layout.layout_empty, rv_price_record_rv_detail);
        } else {
            priceRecordDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMore() {
        // The page is incremented before the request, so the reply is appended. Unlike refreData,
        // no loading indicator is shown here.
        page++;
        mPresenter.postReportPriceRecordDetail(startTime, endTime, stoneName, page, 10);
    }

    @Override
    public void refreData() {
        showLoading();
        // Setting page back to 1 before the request makes the reply clear the old rows before the
        // new ones are added.
        page = 1;
        mPresenter.postReportPriceRecordDetail(startTime, endTime, stoneName, page, 10);
    }

    /**
     * Launches with no extras, so init keeps empty startTime, endTime and stoneName.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    public static void start(Context context) {
        Intent newIntent = new Intent(context, ReportPriceRecordDetailActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(newIntent);
    }

    @Override
    public void getReportPriceRecordDetail(BaseBean<ReportPriceRecordDetailListBean> data) {
        hideLoading();
        // For example, after refreData the page is 1 and 10 rows replace the list; after loadMore
        // the page is 2 and the next 10 rows are appended, giving 20.
        if (page == 1) {
            reportPriceRecordDetailBeans.clear();
        }
        reportPriceRecordDetailBeans.addAll(data.getData().getList());
        notifyAdapter();
    }

    /**
     * All four ids are wired to this method by the binding class, which forwards each debounced
     * click here.
     */
    @OnClick({R.id.ks_time, R.id.js_time, R.id.ll_qucikchoose, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ks_time:
                // The picker is built on the first tap and reused after that. The TextView passed
                // on that first tap is the one its callback keeps updating.
                initStartTimePicker(ksTv);
                pvStartTime.show();
                break;
            case R.id.js_time:
                initEndTimePicker(outTv);
                pvEndTime.show();
                break;
             case R.id.ll_qucikchoose:
                if (chooseData.size() == 0) {//选择日期弹框中的数据
                    // The result arrives in setTimeChoose, which shows the popup itself, so
                    // nothing is shown on this first tap.
                    mPresenter.getTimeChoose("4");
                } else {
                    PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
                }
                break;
            case R.id.tv_sure://主界面的确定按钮
                // Both strings are converted to milliseconds by RxTimeTool before comparing. If
                // the start is later than the end, an error toast is shown and no request is sent.
                // Equal times pass.
                if (RxTimeTool.string2Milliseconds(startTime)>RxTimeTool.string2Milliseconds(endTime)){
                    RxToast.error("起始时间不能大于结束时间");
                    return;
                }
                // A valid range reloads from page 1 with the range the pickers or quick choose
                // left in the fields.
                refreData();
                break;
        }
    }

    @Override
    public void setTimeChoose(TimeQuickChooseBean data) {
        //确定你选择日期后弹框的view
        chooseData.clear();
        // Options from an earlier reply are cleared first, so repeated replies replace them
        // instead of piling up.
        chooseData.addAll(data.getList());
        //确定你选择日期后弹框的点击事件
        chooseListener = new TimeQuickChooseListener() {
            @Override
            public void onChoose(int index) {
                pw.dismiss();
                endTime = chooseData.get(index).getEndTime();
                startTime = chooseData.get(index).getStartTime();
                // 赋值
                ksTv.setText(startTime);
                outTv.setText(endTime);
                refreData();
            }
        };
        // A fresh PopupWindow is made for each reply and handed to PopwindowUtil together with the
        // listener that dismisses it.
        pw = new PopupWindow();
        PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
    }

    /**
     * 起止时间选择器
     */
    private TimePickerView pvStartTime;
    /**
     * Both pickers stay null until their row is first tapped, and are then reused for the life of
     * the screen.
     */
    private TimePickerView pvEndTime;

    /**
     * Because the picker is built once, Calendar.getInstance() for the upper range bound is read
     * only at build time, not each time the picker opens.
     */
    private void initStartTimePicker(final TextView tvDate) {//起始时间选择器
        if (pvStartTime == null) {
            pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The selection is formatted by RxTimeTool and stored in both the label and
                    // startTime. No request is sent here; the new time takes effect on tv_sure or
                    // the next refresh.
                    String selectDate = RxTimeTool.date2String(date);
                    tvDate.setText(selectDate);
                    startTime = selectDate;
                }
            }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                    .setRangDate(null, Calendar.getInstance())
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentTextSize(16)//设置滚轮文字大小
                    .isDialog(true)
                    .setTitleText("请选择时间")//标题文字
                    .setTitleColor(Color.parseColor("#FFFFFF"))//标题文字颜色
                    .setTitleBgColor(Color.parseColor("#373F69"))//标题背景颜色
                    .setSubmitColor(Color.parseColor("#FFFFFF"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#FFFFFF"))//取消按钮文字颜色
                    .build();

            // In dialog mode the container is stretched to full width at the bottom with zero side
            // margins. The window slides up from the bottom over a light 0.1 dim; each step is
            // skipped if the dialog or window is null.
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
     * Built the same way as the start picker, but its callback writes only endTime and outTv.
     */
    private void initEndTimePicker(final TextView tvDate) {//终点时间选择器
        if (pvEndTime == null) {
            pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String selectDate = RxTimeTool.date2String(date);
                    tvDate.setText(selectDate);
                    // The start-before-end rule is not checked here; it is checked only when
                    // tv_sure is tapped.
                    endTime = selectDate;
                }
            }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                    .setRangDate(null, Calendar.getInstance())
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentTextSize(16)//设置滚轮文字大小
                    .isDialog(true)
                    .setTitleText("请选择时间")//标题文字
                    .setTitleColor(Color.parseColor("#FFFFFF"))//标题文字颜色
                    .setTitleBgColor(Color.parseColor("#373F69"))//标题背景颜色
                    .setSubmitColor(Color.parseColor("#FFFFFF"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#FFFFFF"))//取消按钮文字颜色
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
}
