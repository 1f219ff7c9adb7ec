/*
 * Shows a one-day production report: a production and power summary, run times, fault and stop
 * lists, and a production/power bar chart. init sets a range from 00:00:00 to 23:59:59 of the
 * current day and starts four presenter requests. The presenter answers through the four set*Bean
 * callbacks, and each one fills its own section. startTime and endTime are the state shared by
 * every part of the fragment. onClick moves that range back or forward one day, never past today,
 * and refetches. It also expands and collapses the two detail lists.
 */
package com.pelterio.ksgj.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxui.view.RxRunTextView;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ReportDeviceBrokenCountAdapter;
import com.pelterio.ksgj.adapter.ReportDeviceStopCountAdapter;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.ProductDayTimeBean;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.ReportClassInfoBean;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;
import com.pelterio.ksgj.bean.ReportProductFaultBean;
import com.pelterio.ksgj.presenter.ProductDayDateFragmentPresenter;
import com.pelterio.ksgj.util.MyUtilJava;
import com.pelterio.ksgj.view.ProductDayDateFragmentView;
import com.pelterio.ksgj.widget.DoubleHorizontalBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 日期生产日报
 */
public class ProductDayDateFragment extends BaseFragment<ProductDayDateFragmentView, ProductDayDateFragmentPresenter> implements ProductDayDateFragmentView {
    /**
     * The views below are injected by ButterKnife from the ids in
     * R.layout.fragment_productday_date.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_before)
    ImageView iv_before;
    @BindView(R.id.rl_before)
    RelativeLayout rlBefore;
    @BindView(R.id.tv_product_total)
    RxRunTextView tvProductTotal;
    @BindView(R.id.tv_product_avg)
    RxRunTextView tvProductAvg;
    @BindView(R.id.tv_product_high)
    RxRunTextView tvProductHigh;
    @BindView(R.id.tv_power_total)
    RxRunTextView tvPowerTotal;
    @BindView(R.id.tv_power_avg)
    RxRunTextView tvPowerAvg;
    @BindView(R.id.tv_device_percent)
    RxRunTextView tvDevicePercent;

    @BindView(R.id.tv_time_open_close)
    TextView tvTimeOpenClose;
    @BindView(R.id.tv_time_run)
    TextView tv_time_run;
    @BindView(R.id.tv_report_device_broken_count)
    TextView tvReportDeviceBrokenCount;
    @BindView(R.id.imgv_report_broken_count)
    ImageView imgvReportBrokenCount;
    @BindView(R.id.device_breakdown_count)
    LinearLayout deviceBreakdownCount;
    @BindView(R.id.rv_report_device_brokendown_count)
    RecyclerView rvReportDeviceBrokendownCount;
    @BindView(R.id.tv_report_device_stop_count)
    TextView tvReportDeviceStopCount;
    @BindView(R.id.imgv_report_stop_count)
    ImageView imgvReportStopCount;
    @BindView(R.id.ll_report_stop_count)
    LinearLayout llReportStopCount;
    @BindView(R.id.rv_report_device_stop_count)
    RecyclerView rvReportDeviceStopCount;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.dhb_proandpower)
    DoubleHorizontalBar dhb_proandpower;


    /**
     * True means the fault list is collapsed, so the next tap on its arrow expands it. It starts
     * true to match the GONE visibility set in init.
     */
    private boolean isReportBrokenCountImgv = true;
    private boolean isReportStopCountImgv = true;
    /**
     * Both times are strings of the form "yyyy-MM-dd HH:mm:ss". Code throughout takes substring(0,
     * 10) as the date part, so that layout must hold.
     */
    private String startTime;// 时间
    private String endTime;// 时间

    private ReportDeviceBrokenCountAdapter brokenCountAdapter;
    /**
     * The adapter keeps this same list instance. It is cleared and refilled in place rather than
     * replaced, so notifyDataSetChanged shows the new rows.
     */
    private List<ReportProductFaultBean.ListBean> reportDeviceBrokenCountBeans = new ArrayList<>();

    private ReportDeviceStopCountAdapter stopCountAdapter;
    private List<ReportDeviceInfoBean.InfoBean> reportDeviceStopCountBeans = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.fragment_productday_date;
    }

    @Override
    protected ProductDayDateFragmentPresenter initPresenter() {
        return new ProductDayDateFragmentPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Both detail sections start hidden, matching the two toggle flags starting at true.
        deviceBreakdownCount.setVisibility(View.GONE);
        rvReportDeviceBrokendownCount.setVisibility(View.GONE);

        llReportStopCount.setVisibility(View.GONE);
        rvReportDeviceStopCount.setVisibility(View.GONE);

        //初始化当前时间
        startTime = RxTimeTool.getCurTimeString().substring(0, 10) + " 00:00:00";
        // The current time string is cut to its date part and given the first and last second of
        // the day, for example "yyyy-MM-dd 00:00:00" to "yyyy-MM-dd 23:59:59".
        endTime = RxTimeTool.getCurTimeString().substring(0, 10) + " 23:59:59";
        tvTime.setText("今日·" + startTime.substring(0, 10));
        // Requests start before the adapters below are created. setFaultBean and setDeviceBean
        // call notifyDataSetChanged on those adapters, so their replies must arrive after init
        // returns.
        getAllData(startTime, endTime);


        //适配器
        //1，设备故障平筛
        if (brokenCountAdapter == null) {
            brokenCountAdapter = new ReportDeviceBrokenCountAdapter(R.layout.item_report_decice_broken_count, reportDeviceBrokenCountBeans);
            rvReportDeviceBrokendownCount.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvReportDeviceBrokendownCount.setAdapter(brokenCountAdapter);
        }

        //2，停机
        if (stopCountAdapter == null) {
            stopCountAdapter = new ReportDeviceStopCountAdapter(R.layout.item_report_decice_stop_count, reportDeviceStopCountBeans);
            rvReportDeviceStopCount.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvReportDeviceStopCount.setAdapter(stopCountAdapter);
        }


    }

    //获取所有的数据
    private void getAllData(String beginTime, String lastTime) {
        // Only setClassBean hides this loader, so the indicator is tied to the summary request
        // alone, whatever the other three replies do.
        showLoading();
        // Four independent requests with the same range; each one ends in its own view callback.
        mPresenter.getData(beginTime, lastTime);
        mPresenter.getDeviceData(beginTime, lastTime);
        mPresenter.getDeviceBadData(beginTime, lastTime);
        mPresenter.getProductPowerData(beginTime, lastTime);

    }

    @Override
    public void setClassBean(ReportClassInfoBean bean) {

        // The values are put into the running-number views as they come from the bean, with no
        // formatting here.
        tvProductTotal.setText(bean.getWeight());
        tvProductAvg.setText(bean.getAvgWeight());
        tvProductHigh.setText(bean.getWeightMax());
        tvPowerTotal.setText(bean.getTotalPower());
        tvPowerAvg.setText(bean.getAvgPower());
        tvDevicePercent.setText(bean.getUseRatio());
        hideLoading();
    }

    /**
     * Left empty: the day shown comes from startTime, not from this callback.
     */
    @Override
    public void setTime(ProductDayTimeBean bean) {

    }

    @Override
    public void setFaultBean(ReportProductFaultBean bean) {
        // The list is cleared first, so a day whose reply has no list shows "0" and no rows
        // instead of the previous day's faults.
        reportDeviceBrokenCountBeans.clear();
        if (bean.getList() == null) {
            tvReportDeviceBrokenCount.setText("0");
        } else {
            reportDeviceBrokenCountBeans.addAll(bean.getList());
            tvReportDeviceBrokenCount.setText(reportDeviceBrokenCountBeans.size() + "");
        }
        brokenCountAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDeviceBean(ReportDeviceInfoBean bean) {

        // Start and end times are shown as month, day and hour:minute. The placeholder string from
        // the server becomes "无" instead of being parsed as a date. For example, a start of
        // "yyyy-MM-dd 08:05:00" with a placeholder end shows "MM月dd日 08:05 ~ 无".
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        tvTimeOpenClose.setText(
                (bean.getTimes().equals("暂无数据") ? "无" : sdf.format(RxTimeTool.string2Date(bean.getTimes()))) + " ~ " +
                        (bean.getTimef().equals("暂无数据") ? "无" : sdf.format(RxTimeTool.string2Date(bean.getTimef()))));
        // Run time is shown as received, with an "h" suffix added.
        tv_time_run.setText(bean.getTimer() + "h");
        // Same clear-then-fill rule as the fault list, so a null info list gives a count of "0"
        // and an empty list.
        reportDeviceStopCountBeans.clear();
        if (bean.getInfo() == null) {
            tvReportDeviceStopCount.setText("0");
        } else {
            reportDeviceStopCountBeans.addAll(bean.getInfo());
            tvReportDeviceStopCount.setText(reportDeviceStopCountBeans.size() + "");
        }
        stopCountAdapter.notifyDataSetChanged();


    }

    @Override
    public void setProductPowerBean(PublicDoubleBarBean bean) {
        // The chart receives the bean's list directly; no totals or scaling happen in this
        // fragment.
        dhb_proandpower.setData(bean.getList());


    }


    /**
     * One handler serves four clickable ids and dispatches by view id.
     */
    @OnClick({R.id.rl_before,
            R.id.rl_next,
            R.id.imgv_report_broken_count,
            R.id.imgv_report_stop_count,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_before:
                // The helper's result is used as the date part of the new start, with an offset of
                // -1 for the previous day. endTime is rebuilt from that date.
                startTime = MyUtilJava.getDateYesterdayOrTomorrow(startTime, -1) + " 00:00:00";
                endTime = startTime.substring(0, 10) + " 23:59:59";

                if (RxTimeTool.getCurTimeString().contains(startTime)) {
                    tvTime.setText("今日·" + startTime.substring(0, 10));
                } else {
                    tvTime.setText(startTime.substring(0, 10));
                    // After stepping back, the shown day is before today, so the next arrow gets
                    // its active icon again.
                    iv_next.setImageResource(R.mipmap.icon_page_next);
                }
                getAllData(startTime, endTime);
                break;
            case R.id.rl_next:
                // Stepping forward is blocked while the shown date is today's date, which keeps
                // the range from moving into the future.
                if (RxTimeTool.getCurTimeString().contains(startTime.substring(0, 10))) {
                    // already showing today
                } else {
                    startTime = MyUtilJava.getDateYesterdayOrTomorrow(startTime, 1) + " 00:00:00";
                    endTime = startTime.substring(0, 10) + " 23:59:59";

                    if (RxTimeTool.getCurTimeString().contains(startTime.substring(0, 10))) {
                        tvTime.setText("今日·" + startTime.substring(0, 10));
                        // Reaching today turns the next arrow to its inactive icon, showing that a
                        // further tap will do nothing.
                        iv_next.setImageResource(R.mipmap.icon_page_next_noclick);
                    } else {
                        tvTime.setText(startTime.substring(0, 10));
                        iv_next.setImageResource(R.mipmap.icon_page_next);
                    }

                    getAllData(startTime, endTime);
                }
                break;
            case R.id.imgv_report_broken_count:
                // Each tap flips the section between shown and hidden. The arrow icon and the flag
                // change together, so the next tap does the reverse.
                if (isReportBrokenCountImgv) {
                    deviceBreakdownCount.setVisibility(View.VISIBLE);
                    rvReportDeviceBrokendownCount.setVisibility(View.VISIBLE);
                    imgvReportBrokenCount.setImageResource(R.mipmap.rep_xiala);
                    isReportBrokenCountImgv = false;
                } else {
                    deviceBreakdownCount.setVisibility(View.GONE);
                    rvReportDeviceBrokendownCount.setVisibility(View.GONE);
                    imgvReportBrokenCount.setImageResource(R.mipmap.la_to);
                    isReportBrokenCountImgv = true;
                }
                break;
            case R.id.imgv_report_stop_count:
                // Same toggle as the fault section, applied to the stop list and its own flag.
                if (isReportStopCountImgv) {
                    llReportStopCount.setVisibility(View.VISIBLE);
                    rvReportDeviceStopCount.setVisibility(View.VISIBLE);
                    imgvReportStopCount.setImageResource(R.mipmap.rep_xiala);
                    isReportStopCountImgv = false;
                } else {
                    llReportStopCount.setVisibility(View.GONE);
                    rvReportDeviceStopCount.setVisibility(View.GONE);
                    imgvReportStopCount.setImageResource(R.mipmap.la_to);
                    isReportStopCountImgv = true;
                }
                break;
        }
    }


}
