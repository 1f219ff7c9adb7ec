/*
 * Shows a weekly production report with three summary sections, each with a two-tab pager: output
 * drawn by two web chart fragments, and opening time and power use drawn by two HorizontalBar
 * views each. The report range starts as the current week and can be changed with two lazily built
 * time pickers or a quick-choose popup whose entries are fetched on first use. Every range change
 * goes through getAllData, which fires five presenter requests. Results come back through the set*
 * view callbacks, which fill the text fields and hand list data to the fragment or bar view at the
 * matching index. Page 0 of each pager is by shift and page 1 is by day, matching the order of
 * mTitles.
 */
package com.pelterio.ksgj.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.MyViewPagerAdapter;
import com.pelterio.ksgj.adapter.MyViewPagerOfViewAdapter;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.PublicHorizontalBarBean;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.ReportWeekInfoBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.fragment.ReportProductWebFragment;
import com.pelterio.ksgj.interfaces.TimeQuickChooseListener;
import com.pelterio.ksgj.presenter.ReportProductionWeekNewActivityPresenter;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.util.MyTimeUtil;
import com.pelterio.ksgj.util.PopwindowUtil;
import com.pelterio.ksgj.view.ReportProductionWeekNewActivityView;
import com.pelterio.ksgj.widget.HorizontalBar;
import com.pelterio.ksgj.widget.WarpContentHeightViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportProductionWeekNewActivity extends BaseActivity<ReportProductionWeekNewActivityView, ReportProductionWeekNewActivityPresenter> implements ReportProductionWeekNewActivityView {
    @BindView(R.id.ks_tv)
    TextView ksTv;
    @BindView(R.id.ks_time)
    LinearLayout ksTime;
    @BindView(R.id.out_tv)
    TextView outTv;
    @BindView(R.id.js_time)
    LinearLayout jsTime;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_product_total)
    TextView tvProductTotal;
    @BindView(R.id.tv_product_avg)
    TextView tvProductAvg;
    @BindView(R.id.tv_product_high)
    TextView tvProductHigh;
    @BindView(R.id.tv_power_total)
    TextView tvPowerTotal;
    @BindView(R.id.tv_power_avg)
    TextView tvPowerAvg;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.st_report_week_cliang)
    SegmentTabLayout segmentTabLayoutCl;
    @BindView(R.id.st_report_week_kaiji_time)
    SegmentTabLayout segmentTabLayoutKjsc;
    @BindView(R.id.st_report_week_haodl)
    SegmentTabLayout segmentTabLayoutHdl;
    @BindView(R.id.kj_time)
    TextView kj_time;
    @BindView(R.id.no_run_time)
    TextView no_run_time;
    @BindView(R.id.error_num)
    TextView error_num;
    @BindView(R.id.vp_product)
    WarpContentHeightViewPager vp_product;
    @BindView(R.id.vp_opentime)
    WarpContentHeightViewPager vp_opentime;
    @BindView(R.id.vp_power)
    WarpContentHeightViewPager vp_power;
    @BindView(R.id.ll_qucikchoose)
    LinearLayout ll_qucikchoose;

    /**
     * Holds exactly two ReportProductWebFragment instances, by-shift at index 0 and by-day at
     * index 1; refreshWeb, the product callbacks and onDestroy cast and index into it on that
     * basis.
     */
    private List<BaseFragment> mFragmentsCl = new ArrayList<>();
    private List<View> mViewsOpenTime = new ArrayList<>();
    private List<View> mViewsPower = new ArrayList<>();
    private TimePickerView pvStartTime, pvEndTime;
    /**
     * Range bounds as "date time" strings, shared by the pickers, the quick-choose listener and
     * the confirm button; picking a time only updates these, and nothing reloads until tv_sure is
     * pressed.
     */
    private String startTime = "";
    private String endTime = "";
    private String[] mTitles = {"按班次", "按日"};
    /**
     * Cached quick-choose entries; while empty, a click on ll_qucikchoose fetches them instead of
     * opening the popup.
     */
    private List<TimeQuickChooseBean.ListBean> chooseData = new ArrayList<>();

    /**
     * Created in setTimeChoose and reused by later clicks; the listener dismisses it, so it must
     * exist before the listener can run.
     */
    private PopupWindow pw;
    private TimeQuickChooseListener chooseListener;


    @Override
    public ReportProductionWeekNewActivityPresenter initPresenter() {
        return new ReportProductionWeekNewActivityPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_production_week_new;
    }

    @Override
    public String getTitleStr() {
        return "生产周报";
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Keeps the first ten characters of the formatted week bounds and appends a fixed time, so
        // the range covers the first day from its first second through the last day to its last
        // second.
        startTime = RxTimeTool.date2String(MyTimeUtil.getFirstDayOfWeekNew()).substring(0, 10) + " 00:00:00";
        endTime = RxTimeTool.date2String(MyTimeUtil.getLastDayOfWeekNew()).substring(0, 10) + " 23:59:59";

        ksTv.setText(startTime);
        outTv.setText(endTime);

        // The same map is reused for the by-day payload: putting "url" again overwrites only that
        // key, so both payloads share token and range and differ only in the endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("url", "https://api.report.example/steward/product/productWeek");
        map.put("token", AppConstant.Token);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        String json = GsonBinder.toJsonStr(map);
        mFragmentsCl.add(ReportProductWebFragment.getInstance("https://report.example/#/LineChart", json));
        map.put("url", "https://api.report.example/steward/product/productWeekDay");
        String dayJson = GsonBinder.toJsonStr(map);
        mFragmentsCl.add(ReportProductWebFragment.getInstance("https://report.example/#/LineChart", dayJson));
        segmentTabLayoutCl.setTabData(mTitles);
        vp_product.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragmentsCl));
        vp_product.setCurrentItem(0);

        // The tab position is passed straight to the pager, which works because both use mTitles
        // order (0 = by shift, 1 = by day).
        segmentTabLayoutCl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_product.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        segmentTabLayoutCl.setTextSelectColor(getResources().getColor(R.color.white));
        segmentTabLayoutCl.setTextUnselectColor(getResources().getColor(R.color.text_context));

        // Index 0 receives by-shift open time and index 1 by-day open time in the set*OpenTime
        // callbacks.
        mViewsOpenTime.add(new HorizontalBar(this));
        mViewsOpenTime.add(new HorizontalBar(this));
        segmentTabLayoutKjsc.setTabData(mTitles);
        vp_opentime.setAdapter(new MyViewPagerOfViewAdapter(mViewsOpenTime));
        vp_opentime.setCurrentItem(0);

        segmentTabLayoutKjsc.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_opentime.setCurrentItem(position);
                vp_opentime.resetHeight(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        segmentTabLayoutKjsc.setTextSelectColor(getResources().getColor(R.color.white));
        segmentTabLayoutKjsc.setTextUnselectColor(getResources().getColor(R.color.text_context));

        mViewsPower.add(new HorizontalBar(this));
        mViewsPower.add(new HorizontalBar(this));
        segmentTabLayoutHdl.setTabData(mTitles);
        vp_power.setAdapter(new MyViewPagerOfViewAdapter(mViewsPower));
        vp_power.setCurrentItem(0);

        segmentTabLayoutHdl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_power.setCurrentItem(position);
                vp_power.resetHeight(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        segmentTabLayoutHdl.setTextSelectColor(getResources().getColor(R.color.white));
        segmentTabLayoutHdl.setTextUnselectColor(getResources().getColor(R.color.text_context));

        // Runs after all three pagers exist, since the callbacks write into their pages by index.
        getAllData(startTime, endTime);
    }

    /**
     * Issues the five data requests for the given range; each answer arrives separately through
     * setClassBean or a set* chart callback.
     */
    private void getAllData(String start, String end) {
        showLoading();
        mPresenter.getData(start, end);
        mPresenter.getClassOpenTime(start, end);
        mPresenter.getDayOpenTime(start, end);
        mPresenter.getClassPower(start, end);
        mPresenter.getDayPower(start, end);
        // The loading indicator is hidden after a fixed 1000 ms whatever the state of the
        // requests, so slow responses can land after it is gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 1000);

    }


    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @OnClick({R.id.ks_time, R.id.js_time, R.id.tv_sure, R.id.ll_qucikchoose})
    public void onClick(View view) {
        switch (view.getId()) {
            // The picker is built on first use and reused afterwards; show follows init because
            // pvStartTime is null until then.
            case R.id.ks_time:
                initStartTimePicker(ksTv);
                pvStartTime.show();
                break;
            case R.id.js_time:
                initEndTimePicker(outTv);
                pvEndTime.show();
                break;
            case R.id.ll_qucikchoose:
                // With no cached entries this requests them (argument "2") and setTimeChoose opens
                // the popup when they arrive; if the server returns an empty list, each later
                // click requests again.
                if (chooseData.size() == 0) {
                    mPresenter.getTimeChoose("2");
                } else {
                    PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
                }
                break;
            case R.id.tv_sure:
                // Equal start and end pass the check; only a start strictly later than the end is
                // rejected with a toast and nothing is reloaded.
                long startT = RxTimeTool.string2Milliseconds(startTime);

                long endT = RxTimeTool.string2Milliseconds(endTime);

                if (startT > endT) {
                    RxToast.error("起始时间不能大于结束时间");
                    return;
                }
                getAllData(startTime, endTime);
                refreshWeb();
                break;
        }
    }

    /**
     * Rebuilds the same two payloads as init from the current range and pushes them into the web
     * fragments by index, so the charts follow the new range alongside the presenter reload.
     */
    private void refreshWeb() {
        Map<String, String> map = new HashMap<>();
        map.put("url", "https://api.report.example/steward/product/productWeek");
        map.put("token", AppConstant.Token);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        String json = GsonBinder.toJsonStr(map);
        ((ReportProductWebFragment) mFragmentsCl.get(0)).setJson(json);
        // Only the url key changes here, leaving token and range as set above.
        map.put("url", "https://api.report.example/steward/product/productWeekDay");
        String dayJson = GsonBinder.toJsonStr(map);
        ((ReportProductWebFragment) mFragmentsCl.get(1)).setJson(dayJson);
    }

    @Override
    public void setTimeChoose(TimeQuickChooseBean bean) {
        // Replaces rather than appends, so a repeated fetch does not duplicate entries.
        chooseData.clear();
        chooseData.addAll(bean.getList());
        // The listener reads chooseData by position at click time, so it sees the list as it
        // stands then; choosing applies the entry's range and reloads everything at once, unlike
        // the pickers.
        chooseListener = new TimeQuickChooseListener() {
            @Override
            public void onChoose(int position) {
                pw.dismiss();
                endTime = chooseData.get(position).getEndTime();
                startTime = chooseData.get(position).getStartTime();
                ksTv.setText(startTime);
                outTv.setText(endTime);
                getAllData(startTime, endTime);
                refreshWeb();
            }
        };
        // A new PopupWindow is made on every response, and later clicks reuse whichever one was
        // made last.
        pw = new PopupWindow();
        PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
    }


    /**
     * Built only once: tvDate is captured by the first call, so later calls with another TextView
     * would still write to the first one.
     */
    private void initStartTimePicker(TextView tvDate) {
        if (pvStartTime == null) {
            pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String result = RxTimeTool.date2String(date);
                    tvDate.setText(result);
                    startTime = result;
                }
            }).setType(new boolean[]{true, true, true, true, true, true}).setRangDate(null,
                    Calendar.getInstance())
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
            Dialog mDialog = pvStartTime.getDialog();
            if (mDialog != null) {

                // Makes the dialog content full width with no side margins and anchors it to the
                // bottom, so the picker opens like a bottom sheet.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvStartTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    // A dim of 0.1 keeps the report behind the dialog mostly visible.
                    dialogWindow.setDimAmount(0.1f);
                }
            }
        }
    }

    /**
     * Same construction as initStartTimePicker but writes endTime; the same single-build and
     * captured-TextView rules apply.
     */
    private void initEndTimePicker(TextView tvDate) {
        if (pvEndTime == null) {
            pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String result = RxTimeTool.date2String(date);
                    tvDate.setText(result);
                    endTime = result;
                }
            }).setType(new boolean[]{true, true, true, true, true, true}).setRangDate(null,
                    Calendar.getInstance())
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
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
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

    /**
     * Fills the summary text fields from the presenter's summary response; the run time and
     * fault-free time get an "h" suffix and the rest are shown as sent.
     */
    @Override
    public void setClassBean(ReportWeekInfoBean bean) {
        tvProductTotal.setText(bean.getWeight());
        tvProductAvg.setText(bean.getAvgHourWeight());
        tvProductHigh.setText(bean.getAvgDayWeight());
        tvPowerTotal.setText(bean.getTotalPower());
        tvPowerAvg.setText(bean.getAvgPower());
        tvOpenTime.setText(bean.getAvgDayTime());
        kj_time.setText(bean.getRunTime() + "h");
        no_run_time.setText(bean.getNoFaultTime() + "h");
        error_num.setText(bean.getNumber());
    }


    /**
     * Sets the by-shift chart to the serialized list from the response; refreshWeb writes the same
     * fragment with a request payload, and whichever call runs last decides what it holds.
     */
    @Override
    public void setClassProduct(PublicLineBean bean) {
        ((ReportProductWebFragment) mFragmentsCl.get(0)).setJson(GsonBinder.toJsonStr(bean.getList()));
    }

    /**
     * Same as setClassProduct for the by-day fragment at index 1.
     */
    @Override
    public void setDayProduct(PublicLineBean bean) {
        ((ReportProductWebFragment) mFragmentsCl.get(1)).setJson(GsonBinder.toJsonStr(bean.getList()));
    }

    @Override
    public void setDayOpenTime(PublicHorizontalBarBean bean) {
        ((HorizontalBar) mViewsOpenTime.get(1)).setData(bean.getList());
    }

    /**
     * Copies each item's team into its date field before handing the list over, so the by-shift
     * bars carry the team value where the by-day bars carry a date.
     */
    @Override
    public void setClassOpenTime(PublicHorizontalBarBean bean) {
        for (PublicHorizontalBarBean.ListBean listBean : bean.getList()) {
            listBean.setDate(listBean.getTeam());
        }
        ((HorizontalBar) mViewsOpenTime.get(0)).setData(bean.getList());
    }

    @Override
    public void setClassPower(PublicHorizontalBarBean bean) {
        ((HorizontalBar) mViewsPower.get(0)).setData(bean.getList());
    }

    @Override
    public void setDayPower(PublicHorizontalBarBean bean) {
        ((HorizontalBar) mViewsPower.get(1)).setData(bean.getList());
    }

    /**
     * Both web fragments are destroyed before the activity's own teardown runs.
     */
    @Override
    public void onDestroy() {
        ((ReportProductWebFragment) mFragmentsCl.get(0)).destroy();
        ((ReportProductWebFragment) mFragmentsCl.get(1)).destroy();
        super.onDestroy();
    }
}
