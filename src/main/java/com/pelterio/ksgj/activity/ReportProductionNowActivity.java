/*
 * Shows today's production report, from local midnight up to the moment the screen opens. init
 * hides the two expandable lists, builds the time range, sends four presenter requests for it and
 * attaches the list adapters. The set methods, which implement the view interface, write each
 * result into labels, the two lists or the bar chart. Each list is a field shared with its
 * adapter, so results refill it in place and then notify the adapter. onClick expands or collapses
 * the fault and stop sections, each tracked by its own flag.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxui.view.RxRunTextView;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ReportDeviceBrokenCountAdapter;
import com.pelterio.ksgj.adapter.ReportDeviceStopCountAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.ReportClassInfoBean;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;
import com.pelterio.ksgj.bean.ReportProductFaultBean;
import com.pelterio.ksgj.presenter.ReportProductionNowActivityPresenter;
import com.pelterio.ksgj.util.MyTimeUtil;
import com.pelterio.ksgj.view.ReportProductionNowActivityView;
import com.pelterio.ksgj.widget.DoubleHorizontalBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:生产实时报表
 */
public class ReportProductionNowActivity extends BaseActivity<ReportProductionNowActivityView, ReportProductionNowActivityPresenter> implements ReportProductionNowActivityView {

    //统计时间
    @BindView(R.id.now_product_sales)
    TextView nowProductSales;
    //总重量
    @BindView(R.id.tv_product_total)
    RxRunTextView tvProductTotal;
    //平均重量
    @BindView(R.id.tv_product_avg)
    RxRunTextView tvProductAvg;
    //最高重量
    @BindView(R.id.tv_product_high)
    RxRunTextView tvProductHigh;
    //总电量
    @BindView(R.id.tv_power_total)
    RxRunTextView tvPowerTotal;
    //平均电量
    @BindView(R.id.tv_power_avg)
    RxRunTextView tvPowerAvg;
    //设备使用占比
    @BindView(R.id.tv_device_percent)
    RxRunTextView tvDevicePercent;
    //开始结束时间
    @BindView(R.id.tv_time_open_close)
    TextView tvTimeOpenClose;
    //运行时间
    @BindView(R.id.tv_time_run)
    TextView tv_time_run;
    //故障计数
    @BindView(R.id.tv_report_device_broken_count)
    TextView tvReportDeviceBrokenCount;
    /**
     * Tapping this icon expands or collapses the fault section and swaps its arrow image.
     */
    @BindView(R.id.imgv_report_broken_count)
    ImageView imgvReportBrokenCount;
    @BindView(R.id.device_breakdown_count)
    LinearLayout deviceBreakdownCount;
    @BindView(R.id.rv_report_device_brokendown_count)
    RecyclerView rvReportDeviceBrokendownCount;
    @BindView(R.id.tv_report_device_stop_count)
    TextView tvReportDeviceStopCount;
    /**
     * Plays the same role for the stop section.
     */
    @BindView(R.id.imgv_report_stop_count)
    ImageView imgvReportStopCount;
    @BindView(R.id.ll_report_stop_count)
    LinearLayout llReportStopCount;
    @BindView(R.id.rv_report_device_stop_count)
    RecyclerView rvReportDeviceStopCount;
    @BindView(R.id.dhb_proandpower)
    DoubleHorizontalBar dhb_proandpower;
    /**
     * Each adapter is handed its list object here, so the list is only ever cleared and refilled,
     * never reassigned, or the adapter would keep showing the old list.
     */
    private ReportDeviceBrokenCountAdapter brokenCountAdapter;
    private List<ReportProductFaultBean.ListBean>reportDeviceBrokenCountBeans =new ArrayList<>();
    private ReportDeviceStopCountAdapter stopCountAdapter;
    private List<ReportDeviceInfoBean.InfoBean> reportDeviceStopCountBeans=new ArrayList<>();
    /**
     * True means the section is collapsed and the next tap expands it; both start true to match
     * the GONE visibility set in init.
     */
    private boolean isReportBrokenCountImgv =true;
    private boolean isReportStopCountImgv =true;
    /**
     * The range for every presenter request, set once in init and not updated afterwards.
     */
    private String startTime;
    private String endTime;
    @Override
    public int getLayout() {
        return R.layout.activity_production_now;
    }

    @Override
    public ReportProductionNowActivityPresenter initPresenter() {
        return new ReportProductionNowActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        deviceBreakdownCount.setVisibility(View.GONE);
        rvReportDeviceBrokendownCount.setVisibility(View.GONE);
        llReportStopCount.setVisibility(View.GONE);
        rvReportDeviceStopCount.setVisibility(View.GONE);
        // Keeps the first ten characters of the current time string, the date part if it starts
        // with yyyy-MM-dd, and appends midnight, so the range covers today up to now.
        startTime = RxTimeTool.getCurTimeString().substring(0,10)+" 00:00:00";
        endTime = RxTimeTool.getCurTimeString();
        // The elapsed figure comes from MyTimeUtil.getTimeDifference over the same two strings and
        // gets an h suffix.
        nowProductSales.setText("凌晨 - 目前  已进行 "+ MyTimeUtil.getTimeDifference(startTime,endTime)+"h");
        // The requests go out before the adapters below exist; setDeviceBean and setFaultBean call
        // notifyDataSetChanged on them, so those results must not arrive until init has returned.
        getAllData(startTime,endTime);
        //故障计数
        if(brokenCountAdapter == null){
            brokenCountAdapter = new ReportDeviceBrokenCountAdapter(R.layout.item_report_decice_stop_count,reportDeviceBrokenCountBeans);
            rvReportDeviceBrokendownCount.setLayoutManager(new LinearLayoutManager(this));
            rvReportDeviceBrokendownCount.setAdapter(brokenCountAdapter);
        }
        //停机统计
        if(stopCountAdapter == null){
            stopCountAdapter = new ReportDeviceStopCountAdapter(R.layout.item_report_decice_stop_count,reportDeviceStopCountBeans);
            rvReportDeviceStopCount.setLayoutManager(new LinearLayoutManager(this));
            rvReportDeviceStopCount.setAdapter(stopCountAdapter);
        }
    }
    @Override
    public void loadMore() {

    }

    @Override
    public void refreData() {

    }

    /**
     * 生产量信息
     * @param bean
     */
    @Override
    public void setClassBean(ReportClassInfoBean bean) {
        //总重量
        tvProductTotal.setText(bean.getWeight());
        //平均重量
        tvProductAvg.setText(bean.getAvgWeight());
        //最高重量
        tvProductHigh.setText(bean.getWeightMax());
        //总电量
        tvPowerTotal.setText(bean.getTotalPower());
        //平均电量
        tvPowerAvg.setText(bean.getAvgPower());
        //设备使用占比
        tvDevicePercent.setText(bean.getUseRatio());
    }

    /**
     * 停机信息
     * @param bean
     */
    @Override
    public void setDeviceBean(ReportDeviceInfoBean bean) {
        //开始结束时间
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM月dd日 HH:mm");

        // Both times are parsed with RxTimeTool.string2Date and reformatted as month, day, hour
        // and minute, joined by a tilde.
        tvTimeOpenClose.setText(outputFormat.format(RxTimeTool.string2Date(bean.getTimes()))+ " ~ " + outputFormat.format(RxTimeTool.string2Date(bean.getTimef())));
        //运行时间
        tv_time_run.setText(bean.getTimer()+"h");
        //设备停机计数
        reportDeviceStopCountBeans.clear();
        if (bean.getInfo()==null) {
            tvReportDeviceStopCount.setText("0");
        }else {
            reportDeviceStopCountBeans.addAll(bean.getInfo());
            tvReportDeviceStopCount.setText(String.valueOf(reportDeviceStopCountBeans.size()));
        }
        // Redraws every row; stopCountAdapter must already be set, as init does.
        stopCountAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFaultBean(ReportProductFaultBean bean) {
        // Same clear-and-refill pattern as setDeviceBean, for the fault list and its count label.
        reportDeviceBrokenCountBeans.clear();
        if (bean.getList()==null){
            tvReportDeviceBrokenCount.setText("0");
        }else{
            reportDeviceBrokenCountBeans.addAll(bean.getList());
            tvReportDeviceBrokenCount.setText(String.valueOf(reportDeviceBrokenCountBeans.size()));
        }
        brokenCountAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProductPowerBean(PublicDoubleBarBean bean) {
        // Hands the bean's list to the double bar chart as it is.
        dhb_proandpower.setData(bean.getList());
    }

    /**
     * Each branch changes the header row and the list together, swaps the arrow image and inverts
     * its flag, so the next tap does the opposite.
     */
    @OnClick({R.id.imgv_report_broken_count, R.id.imgv_report_stop_count})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.imgv_report_broken_count:
                if(isReportBrokenCountImgv){
                    deviceBreakdownCount.setVisibility(View.VISIBLE);
                    rvReportDeviceBrokendownCount.setVisibility(View.VISIBLE);
                    imgvReportBrokenCount.setImageResource(R.mipmap.rep_xiala);
                    isReportBrokenCountImgv = false;
                }else{
                    deviceBreakdownCount.setVisibility(View.GONE);
                    rvReportDeviceBrokendownCount.setVisibility(View.GONE);
                    imgvReportBrokenCount.setImageResource(R.mipmap.la_to);
                    isReportBrokenCountImgv = true;
                }
                break;
            case R.id.imgv_report_stop_count:
                if (isReportStopCountImgv){
                    llReportStopCount.setVisibility(View.VISIBLE);
                    rvReportDeviceStopCount.setVisibility(View.VISIBLE);
                    imgvReportStopCount.setImageResource(R.mipmap.rep_xiala);
                    isReportStopCountImgv = false;
                }else{
                    llReportStopCount.setVisibility(View.GONE);
                    rvReportDeviceStopCount.setVisibility(View.GONE);
                    imgvReportStopCount.setImageResource(R.mipmap.la_to);
                    isReportStopCountImgv = true;
                }
                break;
        }
    }

    /**
     * All four requests use the same range, so every section covers the same period.
     */
    private void getAllData(String startTime, String endTime) {
        //生产量
        mPresenter.getData(startTime,endTime);
        //停机
        mPresenter.getDeviceData(startTime,endTime);
        //故障
        mPresenter.getDeviceBadData(startTime,endTime);
        //产量电量
        mPresenter.getProductPowerData(startTime,endTime);
    }

    @Override
    public String getTitleStr() {
        return "生产实时";
    }

    @Override
    public void initEventAndData() {

    }
}
