/*
 * Shows a live sales report running from midnight until now: an elapsed-time line, six
 * running-number figures, two web-rendered pie charts in a pager switched by segment tabs, and two
 * double horizontal bar charts. init builds both pie fragments, links the tabs to the pager, then
 * asks the presenter for data; the view callbacks below turn each bean into widget content.
 * mFragmentsCl is shared state: index 0 holds the sales-volume pie and index 1 the sales-amount
 * pie, and setSalePie, setSaleMoneyPie and onDestroy all rely on that order.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxui.view.RxRunTextView;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.MyViewPagerAdapter;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.PublicPieBean;
import com.pelterio.ksgj.bean.PublicPieBean2;
import com.pelterio.ksgj.bean.ReportSaleNowDataBean;
import com.pelterio.ksgj.bean.ReportSaleNowTimeBean;
import com.pelterio.ksgj.fragment.ReportProductWebFragment;
import com.pelterio.ksgj.presenter.ReportSaleNowActivityPresenter;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.view.ReportSaleNowActivityView;
import com.pelterio.ksgj.widget.DoubleHorizontalBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 销售实时
 */
public class ReportSaleNowActivity extends BaseActivity<ReportSaleNowActivityView, ReportSaleNowActivityPresenter> implements ReportSaleNowActivityView {
    @BindView(R.id.now_product_sales)
    TextView nowProductSales;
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
    @BindView(R.id.st_report_week_cliang)
    SegmentTabLayout stReportWeekCliang;
    @BindView(R.id.vp_sale)
    ViewPager vp_sale;
    @BindView(R.id.dhb_saleandmoney)
    DoubleHorizontalBar dhb_saleandmoney;
    @BindView(R.id.dhb_salesonte)
    DoubleHorizontalBar dhb_salesonte;

    /**
     * Holds the two pie fragments in tab order; it is filled once in init and then read by
     * position.
     */
    private ArrayList<BaseFragment> mFragmentsCl = new ArrayList<>();
    /**
     * Tab labels for sales volume and sales amount, in the same order as the fragments in
     * mFragmentsCl.
     */
    private String[] mTitles = {"销量", "销售额"};
    private String startTime;
    private String endTime;

    @Override
    public ReportSaleNowActivityPresenter initPresenter() {
        return new ReportSaleNowActivityPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sales_now_new;
    }

    @Override
    public String getTitleStr() {
        return "销售实时";
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refreData() {

    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Keeps the first ten characters of the current time string and appends midnight, so the
        // window opens at the start of the day while endTime marks the present moment.
        startTime = RxTimeTool.getCurTimeString().substring(0, 10) + " 00:00:00";
        endTime = RxTimeTool.getCurTimeString();

        Map<String, Object> params = new HashMap<>();
        /*
         * 饼状图
         */
        params.put("url", "https://api.sales-service.example/steward/sale/salesVolumePie");
        // The endpoint and token are serialized to JSON and passed to the fragment together with
        // the chart page address.
        params.put("token", AppConstant.Token);
        String jsonStr = GsonBinder.toJsonStr(params);
        String url = "https://h5.sales-service.example/#/PieChart";
        ReportProductWebFragment fragmentCl = ReportProductWebFragment.getInstance(url, jsonStr);
        mFragmentsCl.add(fragmentCl);
        // The same map is reused: putting "url" again replaces the first endpoint and keeps the
        // token, so jsonStr2 differs from jsonStr only in that value, and both fragments load the
        // same chart page.
        params.put("url", "https://api.sales-service.example/steward/sale/saleroomPie");
        String jsonStr2 = GsonBinder.toJsonStr(params);
        ReportProductWebFragment fragmentCl2 = ReportProductWebFragment.getInstance(url, jsonStr2);
        mFragmentsCl.add(fragmentCl2);
        stReportWeekCliang.setTabData(mTitles);
        // The adapter is set after both fragments are added, so pager positions 0 and 1 match the
        // two tab titles.
        vp_sale.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragmentsCl));
        vp_sale.setCurrentItem(0);
        // Choosing a tab moves the pager to the same position; reselecting the current tab does
        // nothing.
        stReportWeekCliang.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_sale.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        stReportWeekCliang.setTextSelectColor(getResources().getColor(R.color.white));
        stReportWeekCliang.setTextUnselectColor(getResources().getColor(R.color.text_context));
        getAllData(startTime, endTime); //请求所有数据
    }

    private void getAllData(String startTime, String endTime) {
        mPresenter.getRunTime();//请求营业时间
        mPresenter.getData();//请求实时数据
        mPresenter.getProductAndMoney();//产品销售对比
        mPresenter.getProductStone();//产品销量对比
    }

    @Override
    public void setTime(ReportSaleNowTimeBean timeBean) {
        // Places the elapsed time from the bean after a label that reads "early morning - now,
        // running for".
        nowProductSales.setText("凌晨 - 目前  已进行 " + timeBean.getProceedTime());
    }

    @Override
    public void setData(ReportSaleNowDataBean dataBean) {
        // Each value goes into the running-number views exactly as the bean holds it; no
        // formatting happens here.
        tvProductTotal.setText(dataBean.getGrossSales());//销售总额
        tvProductAvg.setText(dataBean.getSaleroom());//销售额
        tvProductHigh.setText(dataBean.getNumberOfTimes());//次数
        tvPowerTotal.setText(dataBean.getSalesVolume());//销量
        tvPowerAvg.setText(dataBean.getSalesAmount());//销售额
        tvDevicePercent.setText(dataBean.getAverageTime());//平均时长
    }

    @Override
    public void setSalePie(PublicPieBean pieBean) {
        /**
         * 饼状图-----销量
         */
        String jsonStr = GsonBinder.toJsonStr(pieBean.getList());
        // Index 0 is the sales-volume fragment created first in init; the list is serialized and
        // pushed into it.
        ReportProductWebFragment fragmentCl = (ReportProductWebFragment) mFragmentsCl.get(0);
        fragmentCl.setJson(jsonStr);
    }

    @Override
    public void setSaleMoneyPie(PublicPieBean2 pieBean2) {
        /**
         * 饼状图---------销售额
         */
        String jsonStr = GsonBinder.toJsonStr(pieBean2.getList());
        // String.replace changes every "pay" substring in the JSON text, keys and values alike, to
        // "weight", so {"pay":12} becomes {"weight":12} before it reaches the second fragment.
        String weightJson = jsonStr.replace("pay", "weight");
        ReportProductWebFragment fragmentCl = (ReportProductWebFragment) mFragmentsCl.get(1);
        fragmentCl.setJson(weightJson);
    }

    @Override
    public void setProductAndMoney(PublicDoubleBarBean productAndMoneyBean) {
        // Copies both ratio strings unchanged into the percentage fields before the list goes to
        // the bar widget.
        for (PublicDoubleBarBean.ListBean listBean : productAndMoneyBean.getList()) {
            listBean.setPercentageWeight(listBean.getWeight_ratio());
            listBean.setPercentagePower(listBean.getPay_ratio());
        }
        dhb_saleandmoney.setData(productAndMoneyBean.getList());
    }

    @Override
    public void setProductStone(PublicDoubleBarBean productStoneBean) {
        for (PublicDoubleBarBean.ListBean listBean : productStoneBean.getList()) {
            // Ratios arrive as strings; parseDouble throws NumberFormatException on a value that
            // is not a number.
            double weight_ratio = Double.parseDouble(listBean.getWeight_ratio());
            double pay_ratio = Double.parseDouble(listBean.getPay_ratio());
            // Scales to whole percents by truncation, not rounding: "0.257" gives 25.7, cast to 25
            // and stored as "25", and "0.999" gives "99".
            listBean.setPercentageWeight(((int) (weight_ratio * 100)) + "");
            listBean.setPercentagePower(((int) (pay_ratio * 100)) + "");
            // For this chart the stone value is copied into the times field.
            listBean.setTimes(listBean.getStone());
        }
        dhb_salesonte.setData(productStoneBean.getList());
    }

    @Override
    public void onDestroy() {
        // Both web fragments are destroyed before the superclass teardown. init must have filled
        // the list first, because get on an empty list throws IndexOutOfBoundsException.
        ReportProductWebFragment fragmentCl = (ReportProductWebFragment) mFragmentsCl.get(0);
        fragmentCl.destroy();
        ReportProductWebFragment fragmentMo = (ReportProductWebFragment) mFragmentsCl.get(1);
        fragmentMo.destroy();
        super.onDestroy();
    }

}
