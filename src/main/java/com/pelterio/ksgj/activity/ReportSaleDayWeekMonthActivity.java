/*
 * Shows a sales report for one day, week or month, chosen by the "type" extra, and lets the user
 * step that period backwards and forwards. init sets the startTime/endTime range and its label,
 * builds two web pie-chart fragments behind a segment tab bar, and calls getAllData, which starts
 * the presenter requests for that range. The overridden view methods apply the results: they fill
 * the running-number text views and the two DoubleHorizontalBar charts, and pass JSON to the pie
 * fragments. Each arrow click moves the range, then reruns getAllData and refreshWeb, so startTime
 * and endTime are the state every request reads.
 */
package com.pelterio.ksgj.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.pelterio.ksgj.fragment.ReportProductWebFragment;
import com.pelterio.ksgj.presenter.ReportSaleDayWeekMonthActivityPresenter;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.util.MyTimeUtil;
import com.pelterio.ksgj.util.MyUtilJava;
import com.pelterio.ksgj.view.ReportSaleDayWeekMonthActivityView;
import com.pelterio.ksgj.widget.DoubleHorizontalBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReportSaleDayWeekMonthActivity extends BaseActivity<ReportSaleDayWeekMonthActivityView, ReportSaleDayWeekMonthActivityPresenter> implements ReportSaleDayWeekMonthActivityView {


    @BindView(R.id.rl_before)
    RelativeLayout rlBefore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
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

    /**
     * Report kind read from the intent: "1" is a single day, "2" a week, "3" a month. It is
     * compared as a string and also parsed with Integer.parseInt, so it must be a numeric string.
     */
    private String type;
    /**
     * The order is relied on elsewhere: index 0 is the volume pie and index 1 the amount pie, as
     * used by setSalePie, setSaleMoneyPie, refreshWeb and onDestroy.
     */
    private ArrayList<BaseFragment> mFragmentsCl = new ArrayList<>();
    private String[] mTitles = {"销量", "销售额",};

    /**
     * Both ends of the range are kept as date-only strings (the first ten characters of a time
     * string). Every presenter request and the pie configuration read them, and the arrow handlers
     * in onClick rewrite them.
     */
    private String endTime;
    private String startTime;

    @BindView(R.id.iv_before)
    ImageView iv_before;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.vp_sale)
    ViewPager vp_sale;
    @BindView(R.id.dhb_saleandmoney)
    DoubleHorizontalBar dhb_saleandmoney;
    @BindView(R.id.dhb_salesonte)
    DoubleHorizontalBar dhb_salesonte;
    @BindView(R.id.tv_high_money)
    TextView tv_high_money;
    @BindView(R.id.tv_high_sale)
    TextView tv_high_sale;
    @BindView(R.id.tv_salemoney)
    TextView tv_salemoney;


    @Override
    public ReportSaleDayWeekMonthActivityPresenter initPresenter() {
        return new ReportSaleDayWeekMonthActivityPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sales_dayweekmonth_new;
    }


    @Override
    public String getTitleStr() {
        return "销售日报";
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The title views are relabelled only for type "1". Types "2" and "3" change just the
        // title text.
        type = getIntent().getExtras().getString("type");
        if (type.equals("1")) {
            title_tv.setText("销售日报");
            tv_high_money.setText("最高时销额(万)");
            tv_high_sale.setText("最高时销量(t)");
            tv_salemoney.setText("各时段销量及销售额");
        } else if (type.equals("2")) {
            title_tv.setText("销售周报");
        } else if (type.equals("3")) {
            title_tv.setText("销售月报");
        }

        switch (Integer.parseInt(type)) {
            case 0:
                iv_before.setImageResource(R.mipmap.icon_page_before_noclick);
                break;
            case 1:
                // For a day report both ends are today's date, so the range covers a single day.
                startTime = RxTimeTool.getCurTimeString().substring(0, 10);
                endTime = RxTimeTool.getCurTimeString().substring(0, 10);
                tvTime.setText("今日·" + startTime);
                break;
            case 2:
                // The week range runs from the first to the last day of the current week, as
                // returned by MyTimeUtil, each cut to its date part.
                startTime = RxTimeTool.date2String(MyTimeUtil.getFirstDayOfWeekNew()).substring(0, 10);
                endTime = RxTimeTool.date2String(MyTimeUtil.getLastDayOfWeekNew()).substring(0, 10);
                tvTime.setText(startTime + "~" + endTime);
                break;
            case 3:
                // Keeps the "yyyy-MM-" prefix and appends "01" to get the first of the month. The
                // end is today, so the current month is covered only up to now, and the label
                // shows just "yyyy-MM".
                startTime = RxTimeTool.getCurTimeString().substring(0, 8) + "01";
                endTime = RxTimeTool.getCurTimeString().substring(0, 10);
                tvTime.setText(startTime.substring(0, 7));
                break;
        }

        //销量和销售额
        Map mapJson = new HashMap<>();
        // Configuration handed to each pie web fragment: the data endpoint, the session token and
        // the date range. The fragment's page fetches the chart data itself.
        mapJson.put("url", "https://api.reports.example/steward/statement/salesVolumePie");
        mapJson.put("token", AppConstant.Token);
        mapJson.put("searchTime", startTime);
        mapJson.put("endTime", endTime);

        String s = GsonBinder.toJsonStr(mapJson);


        mFragmentsCl.add(ReportProductWebFragment.getInstance("https://web.reports.example/#/PieChart", s));


        // Only "url" is overwritten, so the second fragment gets the same token and range but the
        // amount endpoint.
        mapJson.put("url", "https://api.reports.example/steward/statement/saleroomPie");

        s = GsonBinder.toJsonStr(mapJson);


        mFragmentsCl.add(ReportProductWebFragment.getInstance("https://web.reports.example/#/PieChart", s));

        // The tabs only move the pager. The two titles match the two fragments in order.
        stReportWeekCliang.setTabData(mTitles);
        vp_sale.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragmentsCl));
        vp_sale.setCurrentItem(0);

        stReportWeekCliang.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_sale.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        stReportWeekCliang.setTextSelectColor(this.getResources().getColor(R.color.white));
        stReportWeekCliang.setTextUnselectColor(this.getResources().getColor(R.color.text_context));

        // Runs after the range is set, because every request reads startTime and endTime.
        getAllData();


    }

    /**
     * Day reports use getDayData and other types use getData. Both other requests also get the
     * range. The bar-chart request is also passed type.
     */
    private void getAllData() {
        showLoading();
        if (type.equals("1")) {
            mPresenter.getDayData(startTime, endTime);
        } else {
            mPresenter.getData(startTime, endTime);
        }
        mPresenter.getProductAndMoney(startTime, endTime, type);
        mPresenter.getProductStone(startTime, endTime);
        // The loading indicator is hidden after a fixed one second, whether or not the requests
        // have answered.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 1000);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refreData() {
    }

    /**
     * Copies the summary strings from the bean straight into the six running-number views.
     */
    @Override
    public void setData(ReportSaleNowDataBean bean) {
        tvProductTotal.setText(bean.getGrossSales());
        tvProductAvg.setText(bean.getSaleroom());
        tvProductHigh.setText(bean.getNumberOfTimes());
        tvPowerTotal.setText(bean.getSalesVolume());
        tvPowerAvg.setText(bean.getSalesAmount());
        tvDevicePercent.setText(bean.getAverageTime());
    }

    @Override
    public void setSalePie(PublicPieBean bean) {
        ((ReportProductWebFragment) mFragmentsCl.get(0)).setJson(GsonBinder.toJsonStr(bean.getList()));

    }

    @Override
    public void setSaleMoneyPie(PublicPieBean2 bean) {
        ((ReportProductWebFragment) mFragmentsCl.get(1)).setJson(GsonBinder.toJsonStr(bean.getList()).replace("pay", "weight"));
    }

    @Override
    public void setProductAndMoney(PublicDoubleBarBean bean) {
        // The ratio strings are copied unchanged into the percentage fields that
        // DoubleHorizontalBar reads.
        for (PublicDoubleBarBean.ListBean listBean : bean.getList()
                ) {
            listBean.setPercentageWeight(listBean.getWeight_ratio());
            listBean.setPercentagePower(listBean.getPay_ratio());
        }
        dhb_saleandmoney.setData(bean.getList());
    }

    @Override
    public void setProductStone(PublicDoubleBarBean bean) {
        for (PublicDoubleBarBean.ListBean listBean : bean.getList()
                ) {
            // Turns a fractional ratio into a whole percent by multiplying by 100 and truncating.
            // For example, "0.256" becomes 25.6 and then "25". A non-numeric ratio throws
            // NumberFormatException. The stone count is copied into times.
            listBean.setPercentageWeight(((int) (Double.parseDouble(listBean.getWeight_ratio()) * 100)) + "");
            listBean.setPercentagePower(((int) (Double.parseDouble(listBean.getPay_ratio()) * 100)) + "");
            listBean.setTimes(listBean.getStone());
        }
        dhb_salesonte.setData(bean.getList());
    }


    /**
     * Each branch moves the range by the report unit, refreshes the label and the next-arrow icon,
     * then reloads both the native data and the pie fragments.
     */
    @OnClick({R.id.rl_before, R.id.rl_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_before:
                switch (Integer.parseInt(type)) {
                    case 1:
                        //日报
                        startTime = MyUtilJava.getDateYesterdayOrTomorrow(startTime, -1);
                        // A day report keeps a one-day range, so the end always follows the start.
                        endTime = startTime;
                        // The "today" prefix is shown only when the new day is the current date.
                        // Otherwise the next arrow is switched back to its active icon.
                        if (RxTimeTool.getCurTimeString().contains(startTime)) {
                            tvTime.setText("今日·" + startTime);
                        } else {
                            tvTime.setText(startTime);
                            iv_next.setImageResource(R.mipmap.icon_page_next);
                        }
                        getAllData();
                        refreshWeb();
                        break;
                    case 2:
                        //周报
                        startTime = MyUtilJava.getDateYesterdayOrTomorrow(startTime, -7);
                        // Both ends move back by seven days, so the range stays one week long.
                        endTime = MyUtilJava.getDateYesterdayOrTomorrow(endTime, -7);
                        if (!RxTimeTool.getCurTimeString().contains(endTime)) {
                            iv_next.setImageResource(R.mipmap.icon_page_next);
                        }
                        tvTime.setText(startTime + "~" + endTime);
                        getAllData();
                        refreshWeb();
                        break;
                    case 3:
                        //月报
                        endTime = MyUtilJava.getDateMonthEnd(startTime, -1);
                        // endTime has just been derived from the old startTime, so startTime must
                        // be moved second. Swapping these lines would compute the end from the
                        // already shifted month.
                        startTime = MyUtilJava.getDateMonthStart(startTime, -1);
                        if (!RxTimeTool.getCurTimeString().contains(startTime)) {
                            iv_next.setImageResource(R.mipmap.icon_page_next);
                        }
                        tvTime.setText(startTime.substring(0, 7));
                        getAllData();
                        refreshWeb();
                        break;
                }
                break;
            case R.id.rl_next:
                switch (Integer.parseInt(type)) {
                    case 1:
                        //日报
                        if ((RxTimeTool.getCurTimeString().contains(startTime))) {
                            return;
                        }
                        // The return above stops forward paging once the shown day is today. After
                        // one step forward, the arrow is greyed out if the new day is today.
                        startTime = MyUtilJava.getDateYesterdayOrTomorrow(startTime, 1);
                        endTime = startTime;
                        if (RxTimeTool.getCurTimeString().contains(startTime)) {
                            tvTime.setText("今日·" + startTime);
                            iv_next.setImageResource(R.mipmap.icon_page_next_noclick);

                        } else {
                            tvTime.setText(startTime);
                            iv_next.setImageResource(R.mipmap.icon_page_next);
                        }
                        getAllData();
                        refreshWeb();
                        break;
                    case 2:
                        //周报
                        if (RxTimeTool.getCurTimeMills() < RxTimeTool.string2Milliseconds(endTime + " 23:59:59")) {
                            return;
                        }
                        // The week cannot advance while now is before 23:59:59 on the displayed
                        // end date, that is, while the shown week has not ended yet.
                        startTime = MyUtilJava.getDateYesterdayOrTomorrow(startTime, 7);
                        endTime = MyUtilJava.getDateYesterdayOrTomorrow(endTime, 7);

                        // The same test on the shifted week greys out the next arrow when the new
                        // week is still running.
                        if (RxTimeTool.getCurTimeMills() < RxTimeTool.string2Milliseconds(endTime + " 23:59:59")) {
                            iv_next.setImageResource(R.mipmap.icon_page_next_noclick);

                        } else {
                            iv_next.setImageResource(R.mipmap.icon_page_next);

                        }
                        tvTime.setText(startTime + "~" + endTime);
                        getAllData();
                        refreshWeb();
                        break;
                    case 3:
                        //月报
                        if ((RxTimeTool.getCurTimeString().contains(startTime.substring(0, 7)))) {
                            return;
                        }
                        // Forward paging is blocked when the current time string contains the
                        // start's "yyyy-MM". As when stepping back, the end is computed before the
                        // start is moved.
                        endTime = MyUtilJava.getDateMonthEnd(startTime, 1);
                        startTime = MyUtilJava.getDateMonthStart(startTime, 1);
                        if ((RxTimeTool.getCurTimeString().contains(startTime.substring(0, 7)))) {
                            iv_next.setImageResource(R.mipmap.icon_page_next_noclick);

                        }
                        tvTime.setText(startTime.substring(0, 7));
                        getAllData();
                        refreshWeb();
                        break;
                }
                break;
        }
    }

    /**
     * Rebuilds the same two configurations as init with the current range and pushes them into the
     * existing fragments, instead of creating new ones.
     */
    private void refreshWeb() {
        Map mapJson = new HashMap<>();
        mapJson.put("url", "https://api.reports.example/steward/statement/salesVolumePie");
        mapJson.put("token", AppConstant.Token);
        mapJson.put("searchTime", startTime);
        mapJson.put("endTime", endTime);

        String s = GsonBinder.toJsonStr(mapJson);
        ((ReportProductWebFragment) mFragmentsCl.get(0)).setJson(s);

        mapJson.put("url", "https://api.reports.example/steward/statement/saleroomPie");

        s = GsonBinder.toJsonStr(mapJson);
        ((ReportProductWebFragment) mFragmentsCl.get(1)).setJson(s);
    }

    /**
     * Both web fragments are destroyed explicitly before the activity's own teardown.
     */
    @Override
    public void onDestroy() {
        ((ReportProductWebFragment) mFragmentsCl.get(0)).destroy();
        ((ReportProductWebFragment) mFragmentsCl.get(1)).destroy();
        super.onDestroy();
    }
}
