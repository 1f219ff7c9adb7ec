/*
 * Shows a money-flow report for one period. init reads a numeric period type from the arguments,
 * derives start and end date strings, and then calls getAllData. getAllData asks the presenter for
 * totals and a paged list and loads a remote chart page into the web view. The presenter answers
 * through the view callbacks, which fill the labels, append rows into the single pager page, or
 * load a local pie page and push data into it. The previous and next taps move the dates by a day,
 * month or year, reset paging and reload everything; the more button only fetches the next list
 * page.
 */
package com.pelterio.ksgj.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ReportSaleInoutAdapter;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.ReportSaleInoutPayTypeBean;
import com.pelterio.ksgj.bean.ReportSaleInoutSaveBean;
import com.pelterio.ksgj.bean.ReportSaleInoutTotalDataBean;
import com.pelterio.ksgj.bean.ReportSaleInoutUseBean;
import com.pelterio.ksgj.presenter.ReportSaleInoutFragmentPresenter;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.util.MyUtilJava;
import com.pelterio.ksgj.view.ReportSaleInoutFragmentView;
import com.pelterio.ksgj.widget.CustomViewPager;
import com.pelterio.ksgj.widget.ProgressWebview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 资金流水
 */
public class ReportSaleInoutFragment extends BaseFragment<ReportSaleInoutFragmentView, ReportSaleInoutFragmentPresenter> implements ReportSaleInoutFragmentView {

    @BindView(R.id.rl_before)
    RelativeLayout rlBefore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R.id.tv_money_save)
    TextView tvMoneySave;
    @BindView(R.id.tv_money_use)
    TextView tvMoneyUse;
    @BindView(R.id.web_pay_type)
    ProgressWebview webPayType;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.vp_rank)
    CustomViewPager vpRank;
    @BindView(R.id.iv_before)
    ImageView iv_before;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tv_more)
    TextView tv_more;

    private RecyclerView rv_use;
    private TextView tv_more_use;

    private List<ReportSaleInoutUseBean.ListBean> saveData = new ArrayList<>();
    /**
     * useData is the list that useAdapter holds, so it is changed in place and never reassigned.
     */
    private List<ReportSaleInoutUseBean.ListBean> useData = new ArrayList<>();
    /**
     * Period bounds are yyyy-MM-dd strings set in init and onClick; when type is 0 they stay
     * empty.
     */
    private String startTime = "";
    private String endTime = "";

    private List<View> rvviews = new ArrayList<>();

    /**
     * Parsed with Integer.parseInt in both init and onClick, so it must be a numeric string; the
     * branches step by one day (1), one month (2) or one year (3).
     */
    private String type = "0";
    private ReportSaleInoutAdapter saveAdapter;
    private ReportSaleInoutAdapter useAdapter;
    /**
     * Page counters start at one, and page 1 tells setUseData and setSaveData to clear before they
     * append.
     */
    private int pageNumSave = 1;
    private int pageNumUse = 1;

    /**
     * getArguments holds the type only when the fragment is built here, and init reads it without
     * a null check.
     */
    public static BaseFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ReportSaleInoutFragment fragment = new ReportSaleInoutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ReportSaleInoutFragmentPresenter initPresenter() {
        return new ReportSaleInoutFragmentPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The offsets assume getCurTimeString starts with a yyyy-MM-dd date: 0..10 gives the date,
        // 0..8 plus 01 gives the first of the month, and 0..5 plus 01-01 gives January 1 of the
        // year.
        type = getArguments().getString("type");
        switch (Integer.parseInt(type)) {
            case 0:
                iv_before.setImageResource(R.mipmap.icon_page_before_noclick);
                break;
            case 1:
                startTime = RxTimeTool.getCurTimeString().substring(0, 10);
                endTime = RxTimeTool.getCurTimeString().substring(0, 10);
                tvTime.setText("今日·" + startTime);
                break;
            case 2:
                startTime = RxTimeTool.getCurTimeString().substring(0, 8) + "01";
                endTime = RxTimeTool.getCurTimeString().substring(0, 10);
                // The month label is yyyy-MM, the first seven characters of the start date.
                tvTime.setText(startTime.substring(0, 7));
                break;
            case 3:
                startTime = RxTimeTool.getCurTimeString().substring(0, 5) + "01-01";
                endTime = RxTimeTool.getCurTimeString().substring(0, 10);
                tvTime.setText(startTime.substring(0, 4) + "年");
                break;
        }
        // initVP must run before getAllData, because setUseData writes through useAdapter, which
        // initVP creates.
        initVP();
        getAllData();
    }

    private void getAllData() {
        // The loading state is shown once here, and setUseData is the only callback in this class
        // that hides it.
        showLoading();
        mPresenter.getData(startTime, endTime);
        mPresenter.getUseData(startTime, endTime, pageNumUse);
        initWeb();
    }

    private void initWeb() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The query settings go to the page as one JSON object, and initChart is evaluated only in
        // onPageFinish, so the page's script has loaded before the call runs.
        stringObjectMap.put("url", "https://api.report.example/steward/salerevenue/revenuePie");
        stringObjectMap.put("token", AppConstant.Token);
        stringObjectMap.put("searchTime", startTime);
        stringObjectMap.put("endTime", endTime);
        String webparams = GsonBinder.toJsonStr(stringObjectMap);
        webPayType.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onPageFinish(WebView view) {
                webPayType.evaluateJavascript("initChart(" + webparams + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }

            @Override
            public void onProgressChange(WebView view, int newProgress) {

            }
        });
        webPayType.loadUrl("https://report.example/#/PieChart");
    }

    private void initVP() {
        // The layout is inflated with a null parent and only its RecyclerView is kept, so the
        // pager can attach it as a page; each call adds one page to rvviews.
        rv_use = LayoutInflater.from(getActivity()).inflate(R.layout.layout_recycler_more, null).findViewById(R.id.rv_more);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_use.setLayoutManager(manager);
        useAdapter = new ReportSaleInoutAdapter(R.layout.item_report_sale_inout, useData);
        rv_use.setAdapter(useAdapter);

        rvviews.add(rv_use);

        // The pager adapter keeps this same rvviews list, so its page count follows that list.
        vpRank.setAdapter(new CustomPagerAdapter(rvviews));
        vpRank.setCurrentItem(0);
        tvUse.setSelected(true);
    }

    @Override
    public void setUseData(ReportSaleInoutUseBean useBean) {
        // Page 1 means a first load or a new period, so older rows are dropped; pages fetched by
        // the more button are appended. An empty page still refreshes the list and hides loading,
        // after a toast that there is no more data.
        if (pageNumUse == 1) {
            useData.clear();
        }
        if (useBean.getList().size() == 0) {
            RxToast.info("没有更多数据");
        }
        useData.addAll(useBean.getList());
        useAdapter.notifyDataSetChanged();
        hideLoading();
    }

    @Override
    public void setSaveData(ReportSaleInoutSaveBean saveBean) {
        if (pageNumSave == 1) {
            saveData.clear();
        }
    }

    @Override
    public void setPieData(ReportSaleInoutPayTypeBean payTypeBean) {
        // The list is turned into JSON now and pushed through setData once the bundled asset page
        // has finished loading; this load replaces the remote page opened by initWeb.
        String chartdata = GsonBinder.toJsonStr(payTypeBean.getList());
        webPayType.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onPageFinish(WebView view) {
                webPayType.evaluateJavascript("setData(" + chartdata + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }

            @Override
            public void onProgressChange(WebView view, int newProgress) {
            }
        });
        webPayType.loadUrl("file:///android_asset/pie-echarts_nomodify.html");
    }

    @Override
    public void setTotalData(BaseBean<ReportSaleInoutTotalDataBean> totalDataBeanBaseBean) {
        tvMoneyUse.setText(totalDataBeanBaseBean.getData().getPay());
        tvMoneySave.setText(totalDataBeanBaseBean.getData().getDeposit());
        // When the response has a searchTime, its start and end text replaces the period label set
        // by init or onClick.
        if (totalDataBeanBaseBean.getData().getSearchTime() != null) {
            tvTime.setText(totalDataBeanBaseBean.getData().getSearchTime() + " " + totalDataBeanBaseBean.getData().getEndTime());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_report_saleinout;
    }

    @OnClick({R.id.rl_before, R.id.rl_next, R.id.tv_save, R.id.tv_use, R.id.tv_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                // Only the list page advances here, and the period stays the same. Because
                // pageNumUse is now above 1, setUseData appends instead of clearing.
                pageNumUse++;
                showLoading();
                mPresenter.getUseData(startTime, endTime, pageNumUse);
                break;
            case R.id.rl_before:
                switch (Integer.parseInt(type)) {
                    case 1:
                        // In the day step both bounds are the same date. Paging restarts, so the
                        // next list response replaces the rows. A past date turns the next arrow
                        // back to its active icon.
                        startTime = MyUtilJava.getDateYesterdayOrTomorrow(startTime, -1);
                        endTime = startTime;
                        pageNumUse = 1;
                        pageNumSave = 1;
                        if (RxTimeTool.getCurTimeString().contains(startTime)) {
                            tvTime.setText("今日·" + startTime);
                        } else {
                            tvTime.setText(startTime);
                            iv_next.setImageResource(R.mipmap.icon_page_next);
                        }
                        getAllData();
                        break;
                    case 2:
                        // endTime is computed before startTime is overwritten, because both
                        // helpers shift from the old start. Swapping the two lines would take the
                        // end from the month that has already moved.
                        endTime = MyUtilJava.getDateMonthEnd(startTime, -1);
                        startTime = MyUtilJava.getDateMonthStart(startTime, -1);
                        pageNumUse = 1;
                        pageNumSave = 1;
                        if (!RxTimeTool.getCurTimeString().contains(startTime)) {
                            iv_next.setImageResource(R.mipmap.icon_page_next);
                        }
                        tvTime.setText(startTime.substring(0, 7));
                        getAllData();
                        break;
                    case 3:
                        // Because + is left-associative, the integer subtraction runs before the
                        // string concatenation. For a start year Y this gives (Y-1)-01-01, and
                        // endTime then reads the new year and gives (Y-1)-12-31.
                        startTime = Integer.parseInt(startTime.substring(0, 4)) - 1 + "-01-01";
                        endTime = Integer.parseInt(startTime.substring(0, 4)) + "-12-31";
                        pageNumUse = 1;
                        pageNumSave = 1;
                        if (!RxTimeTool.getCurTimeString().contains(startTime.substring(0, 4))) {
                            iv_next.setImageResource(R.mipmap.icon_page_next);
                        }
                        tvTime.setText(startTime.substring(0, 4) + "年");
                        getAllData();
                        break;
                }
                break;
            case R.id.rl_next:
                switch (Integer.parseInt(type)) {
                    case 1:
                        // This stops the day from moving past today: if the current-time string
                        // contains the start date, today is already shown. Reaching today greys
                        // out the next arrow.
                        if (RxTimeTool.getCurTimeString().contains(startTime)) {
                            return;
                        }
                        startTime = MyUtilJava.getDateYesterdayOrTomorrow(startTime, 1);
                        endTime = startTime;
                        pageNumUse = 1;
                        pageNumSave = 1;
                        if (RxTimeTool.getCurTimeString().contains(startTime)) {
                            tvTime.setText("今日·" + startTime);
                            iv_next.setImageResource(R.mipmap.icon_page_next_noclick);
                        } else {
                            tvTime.setText(startTime);
                            iv_next.setImageResource(R.mipmap.icon_page_next);
                        }
                        getAllData();
                        break;
                    case 2:
                        // The guard compares yyyy-MM with the current time, so the view never
                        // steps beyond the current month. Arriving at the current month greys out
                        // the arrow.
                        if (RxTimeTool.getCurTimeString().contains(startTime.substring(0, 7))) {
                            return;
                        }
                        endTime = MyUtilJava.getDateMonthEnd(startTime, 1);
                        startTime = MyUtilJava.getDateMonthStart(startTime, 1);
                        pageNumUse = 1;
                        pageNumSave = 1;
                        if (RxTimeTool.getCurTimeString().contains(startTime.substring(0, 7))) {
                            iv_next.setImageResource(R.mipmap.icon_page_next_noclick);
                        }
                        tvTime.setText(startTime.substring(0, 7));
                        getAllData();
                        break;
                    case 3:
                        // This uses the same left-to-right arithmetic as the backward step, but
                        // with +1. The guard on the four-digit year stops at the current year.
                        if (RxTimeTool.getCurTimeString().contains(startTime.substring(0, 4))) {
                            return;
                        }
                        startTime = Integer.parseInt(startTime.substring(0, 4)) + 1 + "-01-01";
                        endTime = Integer.parseInt(startTime.substring(0, 4)) + "-12-31";
                        pageNumUse = 1;
                        pageNumSave = 1;
                        if (RxTimeTool.getCurTimeString().contains(startTime.substring(0, 4))) {
                            iv_next.setImageResource(R.mipmap.icon_page_next_noclick);
                        }
                        tvTime.setText(startTime.substring(0, 4) + "年");
                        getAllData();
                        break;
                }
                break;
            case R.id.tv_save:
                // These tabs only switch their selected state; they neither change the pager page
                // nor reload data.
                tvSave.setSelected(true);
                tvUse.setSelected(false);
                break;
            case R.id.tv_use:
                tvSave.setSelected(false);
                tvUse.setSelected(true);
                break;
        }
    }

    /**
     * The adapter serves a fixed list of views that are already built. Each page's key object is
     * the view itself, which is why isViewFromObject compares by identity.
     */
    private class CustomPagerAdapter extends PagerAdapter {

        private List<View> views;
        private String[] tabStrs;

        public CustomPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }
    }
}
