/*
 * Shows a monthly production report driven by a start/end time range, which defaults to midnight
 * on the first of the current month through now. The range feeds five presenter requests whose
 * callbacks fill summary text fields, two web chart fragments and two pairs of horizontal bar
 * views. Each chart area has a two-tab segment control that switches a pager between a per-shift
 * page (index 0) and a per-day page (index 1). The startTime and endTime fields are shared state:
 * the time pickers and the quick-choose popup write them, and the confirm button, getAllData and
 * refreshWeb read them.
 */
package com.pelterio.ksgj.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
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
import com.vondear.rxui.view.RxRunTextView;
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

public class ReportProductionMonthNewActivity extends BaseActivity<ReportProductionWeekNewActivityView, ReportProductionWeekNewActivityPresenter> implements ReportProductionWeekNewActivityView {

    @BindView(R.id.ks_tv)
    TextView ksTv;
    @BindView(R.id.ks_time)
    LinearLayout ksTime;
    @BindView(R.id.out_tv)
    TextView outTv;
    @BindView(R.id.js_time)
    LinearLayout jsTime;
    @BindView(R.id.ll_qucikchoose)
    LinearLayout ll_qucikchoose;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.st_report_week_cliang)
    SegmentTabLayout segmentTabLayoutCl;
    @BindView(R.id.vp_product)
    ViewPager vp_product;
    @BindView(R.id.tv_product_total)
    RxRunTextView tvProductTotal;
    @BindView(R.id.tv_product_avg)
    RxRunTextView tvProductAvg;
    @BindView(R.id.no_run_time)
    TextView no_run_time;
    @BindView(R.id.error_num)
    TextView error_num;
    @BindView(R.id.tv_product_high)
    RxRunTextView tvProductHigh;
    @BindView(R.id.st_report_week_kaiji_time)
    SegmentTabLayout segmentTabLayoutKjsc;
    @BindView(R.id.vp_opentime)
    WarpContentHeightViewPager vp_opentime;
    @BindView(R.id.tv_open_time)
    RxRunTextView tvOpenTime;
    @BindView(R.id.kj_time)
    TextView kj_time;
    @BindView(R.id.st_report_week_haodl)
    SegmentTabLayout segmentTabLayoutHdl;
    @BindView(R.id.tv_power_total)
    RxRunTextView tvPowerTotal;
    @BindView(R.id.vp_power)
    WarpContentHeightViewPager vp_power;
    @BindView(R.id.tv_power_avg)
    RxRunTextView tvPowerAvg;
    /**
     * Page order matters here and in the two view lists below: index 0 is the per-shift page and
     * index 1 the per-day page, and the set* callbacks and refreshWeb cast by these fixed indexes.
     */
    private ArrayList<BaseFragment> mFragmentsCl = new ArrayList<>();
    private List<View> mViewsOpenTime = new ArrayList<>();
    private List<View> mViewsPower = new ArrayList<>();

    private String startTime = "";
    private String endTime = "";

    @Override
    public ReportProductionWeekNewActivityPresenter initPresenter() {
        return new ReportProductionWeekNewActivityPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_production_week_new;
    }

    /**
     * Tab titles for all three segment controls; there are two, matching the two pages in each
     * pager.
     */
    private String[] mTitles = {"按班次", "按日"};

    @Override
    public void init(Bundle savedInstanceState) {
        endTime = RxTimeTool.getCurTimeString();
        // Keeps the first eight characters of the current-time string as a year-month prefix and
        // appends day 01 at midnight, so a string shaped like yyyy-MM-dd HH:mm:ss becomes the
        // start of the same month.
        startTime = endTime.substring(0, 8) + "01 00:00:00";
        ksTv.setText(startTime);
        outTv.setText(endTime);
        // The same map is reused for both chart fragments: token and range stay, and only the url
        // entry is overwritten before the second JSON is built.
        Map<String, String> map = new HashMap<>();

        //生产产量
        map.put("url", "https://api.steward-host.example/steward/product/productWeek");
        map.put("token", AppConstant.Token);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        String json = GsonBinder.toJsonStr(map);
        // Each web fragment gets the chart page plus a JSON payload telling it which API url to
        // call with which token and range.
        mFragmentsCl.add(ReportProductWebFragment.getInstance("https://web.steward-host.example/#/LineChart", json));
        //按日
        map.put("url", "https://api.steward-host.example/steward/product/productWeekDay");
        json = GsonBinder.toJsonStr(map);
        mFragmentsCl.add(ReportProductWebFragment.getInstance("https://web.steward-host.example/#/LineChart", json));
        segmentTabLayoutCl.setTabData(mTitles);
        // Selecting a tab only moves the pager; swiping the pager does not update the segment
        // control.
        vp_product.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragmentsCl));
        vp_product.setCurrentItem(0);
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
        //开机时长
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
        //吨电耗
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
        // The first load uses the default month range computed above.
        getAllData(startTime, endTime);

    }

    /**
     * 获取所有数据
     *
     * @param startTime
     * @param endTime
     */
    private void getAllData(String startTime, String endTime) {
        // Starts all five presenter requests, whose results arrive through setClassBean and the
        // other set* callbacks.
        showLoading();
        mPresenter.getData(startTime, endTime);
        mPresenter.getClassOpenTime(startTime, endTime);
        mPresenter.getDayOpenTime(startTime, endTime);
        mPresenter.getClassPower(startTime, endTime);
        mPresenter.getDayPower(startTime, endTime);
        // The loading indicator is hidden after a fixed one second, whether or not the requests
        // have returned by then.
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

    @Override
    public void initEventAndData() {

    }

    @OnClick({R.id.js_time, R.id.ks_time, R.id.ll_qucikchoose, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // The picker is built on first tap and reused after that, so the TextView passed on
            // the first call is the one its listener keeps writing to.
            case R.id.ks_time:
                //开始时间
                initStartTimePicker(ksTv);
                pvStartTime.show();
                break;
            case R.id.js_time:
                //结束时间
                initEndTimePicker(outTv);
                pvEndTime.show();
                break;
            case R.id.ll_qucikchoose:
                //快速选择
                if (chooseData.size() == 0) {
                    mPresenter.getTimeChoose("1");
                } else {
                    PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
                }

                break;
            case R.id.tv_sure:
                // Compares the fields as the pickers left them; equal start and end times pass,
                // and only a start after the end is rejected.
                long ks = RxTimeTool.string2Milliseconds(startTime);
                long js = RxTimeTool.string2Milliseconds(endTime);
                if (ks > js) {
                    RxToast.error("起始时间不能大于结束时间");
                    return;
                }
                // getAllData reloads the native views, while refreshWeb hands the web fragments
                // fresh request JSON for the new range.
                getAllData(startTime, endTime);
                refreshWeb();
                break;
        }

    }

    /**
     * Rebuilds the same two payloads as init, with the current range, so both web charts reload
     * for it.
     */
    private void refreshWeb() {
        //刷新week
        Map<String, String> map = new HashMap<>();
        map.put("url", "https://api.steward-host.example/steward/product/productWeek");
        map.put("token", AppConstant.Token);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        String json = GsonBinder.toJsonStr(map);
        ((ReportProductWebFragment) mFragmentsCl.get(0)).setJson(json);
        map.put("url", "https://api.steward-host.example/steward/product/productWeekDay");
        json = GsonBinder.toJsonStr(map);
        ((ReportProductWebFragment) mFragmentsCl.get(1)).setJson(json);
    }

    /**
     * Quick-choose items cached from the first presenter response; the empty check in onClick
     * decides whether to fetch or show.
     */
    private List<TimeQuickChooseBean.ListBean> chooseData = new ArrayList<>();
    private PopupWindow pw;
    private TimeQuickChooseListener chooseListener;

    @Override
    public void setTimeChoose(TimeQuickChooseBean bean) {
        // Clearing before adding keeps a repeated response from duplicating the entries.
        chooseData.clear();
        chooseData.addAll(bean.getList());
        // Choosing an item dismisses the popup, applies its range to the fields and labels, and
        // reloads at once without the start-after-end check the confirm button runs.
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
        // The popup is created here, so pw is null until the first response arrives; onChoose and
        // later taps depend on this assignment.
        pw = new PopupWindow();
        PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
    }

    private TimePickerView pvStartTime;
    private TimePickerView pvEndTime;

    /**
     * The range's upper limit is taken from the clock once, when the picker is first built, and
     * does not advance while the picker is reused.
     */
    private void initStartTimePicker(TextView tvDate) {//时间选择器初始化
        if (pvStartTime == null) {
            pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调

                    String time = RxTimeTool.date2String(date);
                    tvDate.setText(time);
                    // Only the field and label change here; the data reload waits for the confirm
                    // button or a quick choice.
                    startTime = time;
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                    .setRangDate(null, Calendar.getInstance())
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(true)
                    .setContentTextSize(16)
                    .isDialog(true)
                    .setTitleText("请选择时间")
                    .setTitleColor(Color.parseColor("#FFFFFF"))
                    .setTitleBgColor(Color.parseColor("#373F69"))
                    .setSubmitColor(Color.parseColor("#FFFFFF"))
                    .setCancelColor(Color.parseColor("#FFFFFF"))
                    .build();

            // When the picker runs as a dialog, its container is stretched to full width with no
            // side margins and pinned to the bottom, with a slide animation and a light dim behind
            // it.
            Dialog mDialog = pvStartTime.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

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
     * Mirrors initStartTimePicker, but the selection is written to endTime.
     */
    private void initEndTimePicker(TextView tvDate) {//时间选择器初始化
        if (pvEndTime == null) {
            pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String time = RxTimeTool.date2String(date);
                    tvDate.setText(time);
                    endTime = time;
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                    .setRangDate(null, Calendar.getInstance())
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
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

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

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
     * Fills the summary figures from the presenter's result; the run-time and fault-free-time
     * values get an "h" suffix appended as text.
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
     * Replaces the per-shift fragment's request JSON with the returned list serialized as JSON.
     */
    @Override
    public void setClassProduct(PublicLineBean bean) {
        ((ReportProductWebFragment) mFragmentsCl.get(0)).setJson(GsonBinder.toJsonStr(bean.getList()));
    }

    /**
     * Same as setClassProduct, for the per-day fragment at index 1.
     */
    @Override
    public void setDayProduct(PublicLineBean bean) {
        ((ReportProductWebFragment) mFragmentsCl.get(1)).setJson(GsonBinder.toJsonStr(bean.getList()));
    }

    /**
     * Per-day open-time bars go to the second page of the open-time pager.
     */
    @Override
    public void setDayOpenTime(PublicHorizontalBarBean bean) {
        ((HorizontalBar) mViewsOpenTime.get(1)).setData(bean.getList());
    }

    @Override
    public void setClassOpenTime(PublicHorizontalBarBean bean) {
        // Copies each item's team into its date field before handing the list to the per-shift bar
        // view, so the field the bar view is given holds the team value.
        for (PublicHorizontalBarBean.ListBean listBean :
                bean.getList()) {
            listBean.setDate(listBean.getTeam());
        }
        ((HorizontalBar) mViewsOpenTime.get(0)).setData(bean.getList());
    }

    /**
     * Power bars follow the same order: per-shift at index 0, per-day at index 1.
     */
    @Override
    public void setClassPower(PublicHorizontalBarBean bean) {
        ((HorizontalBar) mViewsPower.get(0)).setData(bean.getList());
    }

    @Override
    public void setDayPower(PublicHorizontalBarBean bean) {
        ((HorizontalBar) mViewsPower.get(1)).setData(bean.getList());
    }

    @Override
    public String getTitleStr() {
        return "生产月报";
    }

    /**
     * Destroys both web fragments explicitly before the activity's own teardown runs.
     */
    @Override
    public void onDestroy() {
        ((ReportProductWebFragment) mFragmentsCl.get(0)).destroy();
        ((ReportProductWebFragment) mFragmentsCl.get(1)).destroy();
        super.onDestroy();
    }
}
