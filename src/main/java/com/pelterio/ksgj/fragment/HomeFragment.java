/*
 * Drives the home dashboard screen, with weather, run status, a message ticker, a sales section
 * and a device-output section, each filled by presenter callbacks defined on HomeFragmentView.
 * init seeds two independent day cursors, one for sales and one for product, builds the tab pages,
 * then fires every presenter request through getAllData. The prev/next arrows move one cursor a
 * day at a time and re-request only that section's data for the new day. Chart pages are local
 * HTML assets in web views that receive their data as JSON through a JavaScript setData call after
 * each reload. A ChangeFacMsg on RxBus triggers a full refresh until onDestroy unregisters the
 * fragment.
 */
package com.pelterio.ksgj.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxui.view.RxTextViewVerticalMore;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.activity.MessageActivity;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.HomeMessageBean;
import com.pelterio.ksgj.bean.HomeMsgBean;
import com.pelterio.ksgj.bean.HomeProductBean;
import com.pelterio.ksgj.bean.HomeProductDeviceBean;
import com.pelterio.ksgj.bean.HomeSaleBean;
import com.pelterio.ksgj.bean.HomeSaleGeneralBean;
import com.pelterio.ksgj.bean.HomeStatusBean;
import com.pelterio.ksgj.bean.HomeWeatherBean;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.PublicHorizontalBarBean;
import com.pelterio.ksgj.bean.ReportProductPowerBean;
import com.pelterio.ksgj.eventmsg.ChangeFacMsg;
import com.pelterio.ksgj.presenter.HomeFragmentPresenter;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.util.MyUtilJava;
import com.pelterio.ksgj.view.HomeFragmentView;
import com.pelterio.ksgj.widget.HorizontalBar;
import com.pelterio.ksgj.widget.ProgressWebview;
import com.pelterio.ksgj.widget.WarpContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks that the presenter calls with each response bean, and owns the
 * pager pages that those callbacks write into.
 */
public class HomeFragment extends BaseFragment<HomeFragmentView, HomeFragmentPresenter>
        implements HomeFragmentView {
    @BindView(R.id.tab_product)
    TabLayout tab_product;
    @BindView(R.id.vp_product)
    WarpContentHeightViewPager vp_product;
    /**
     * Tab titles for the product pager; CustomPagerAdapter reads them by page index, so the array
     * must have one entry per page in productViews.
     */
    private String[] productStrs;
    /**
     * Pages are inflated once in initProductTab and kept here for the life of the fragment; the
     * adapter only attaches and detaches them.
     */
    private List<View> productViews = new ArrayList<>();
    @BindView(R.id.tab_sale)
    TabLayout tab_sale;
    @BindView(R.id.vp_sale)
    WarpContentHeightViewPager vp_sale;
    /**
     * Tab titles for the sales pager, one for each of the two pages in saleViews.
     */
    private String[] saleStrs;
    /**
     * Index 0 is the inflated sales overview layout and index 1 is the HorizontalBar that
     * setSaleStone fills, so this order must stay fixed.
     */
    private List<View> saleViews = new ArrayList<>();
    @BindView(R.id.moreRunTv)
    RxTextViewVerticalMore moreRunTv;//单机运行状态
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_lgd)
    TextView tv_lgd;
    @BindView(R.id.tv_sale_data)
    TextView tv_sale_data;
    @BindView(R.id.tv_sale_data_before)
    TextView tv_sale_data_before;
    @BindView(R.id.tv_sale_data_before2)
    TextView tv_sale_data_before2;
    @BindView(R.id.tv_time_sale)
    TextView tv_time_sale;
    @BindView(R.id.tv_time_product)
    TextView tv_time_product;
    @BindView(R.id.tv_product_data)
    TextView tv_product_data;
    @BindView(R.id.tv_product_data_before)
    TextView tv_product_data_before;
    @BindView(R.id.tv_product_data_before2)
    TextView tv_product_data_before2;
    @BindView(R.id.tv_choose_time_sale)
    TextView tv_choose_time_sale;
    @BindView(R.id.tv_choose_time_product)
    TextView tv_choose_time_product;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.iv_sale_next)
    ImageView iv_sale_next;
    @BindView(R.id.iv_product_next)
    ImageView iv_product_next;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_weather_level)
    TextView tvWeatherLevel;
    TextView tv_device_time, tv_device_product, tv_device_power,
            tv_device_power_avg, tv_view_sale_money, tv_view_sale_stone, tv_view_sale_fac;
    /**
     * Stays empty until setStatus stores the responsible person's phone; the call button does
     * nothing while it is empty.
     */
    private String phonenum = "";
    ProgressWebview web_sale, web_product;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeFragmentPresenter initPresenter() {
        return new HomeFragmentPresenter();
    }

    /**
     * Day strings for the sales and product sections, moved separately by the arrows, so the two
     * sections can show different days.
     */
    private String currentTimeSale;
    private String currentTimeProduct;
    @Override
    protected void init(Bundle savedInstanceState) {
        // Keeps the first ten characters of the formatted current time as the day key; every
        // presenter request and the today check in onVclick compare against this form.
        currentTimeSale = RxTimeTool.getCurTimeString().substring(0, 10);
        currentTimeProduct = RxTimeTool.getCurTimeString().substring(0, 10);
        tv_choose_time_sale.setText("今日·" + currentTimeSale);
        tv_choose_time_product.setText("今日·"+currentTimeProduct);
        tv_time_sale.setText(currentTimeSale);
        tv_time_product.setText(currentTimeProduct);
        // The tab builders must run before getAllData, because the callbacks write into text views
        // and web views that only exist once these pages are inflated.
        initProductTab();//设备状况数据
        initSaleTab();//销售概况数据

        // Tapping the weather icon re-requests only the weather.
        ivWeather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getWeather();
            }
        });

        getAllData();
        // Each ChangeFacMsg posted on RxBus reloads every section for the days currently selected;
        // the subscription is released in onDestroy.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<ChangeFacMsg>() {
            @Override
            public void onEvent(ChangeFacMsg changeFacMsg) {
                getAllData();
            }
        });
    }

    /**
     * Sends ten presenter requests whose results come back through the set* callbacks below; the
     * sales four use currentTimeSale and the product three use currentTimeProduct, so a refresh
     * keeps whatever days the user has paged to.
     */
    public void getAllData() {
        mPresenter.getWeather();
        mPresenter.getStatus();
        mPresenter.getMsg();
        mPresenter.getSaleData(currentTimeSale);//销售概况数据
        mPresenter.getSaleGeneral(currentTimeSale);
        mPresenter.getSaleStone(currentTimeSale);//横向图数据
        //生产、销售 双柱状图
        mPresenter.getProductAndMoney(currentTimeSale);
        //设备状况部分
        mPresenter.getProductData(currentTimeProduct);
        mPresenter.getDevice(currentTimeProduct);
        // The product day is passed as both arguments, so the power chart covers that one day.
        mPresenter.getProductPowerData(currentTimeProduct,currentTimeProduct);
    }

    /**
     * 初始化销售概况数据和销售料类数量两个Tab
     */
    private void initSaleTab() {
        // Tabs are linked to the pager, so selecting a tab or swiping a page keeps the two in
        // step.
        tab_sale.setupWithViewPager(vp_sale);
        saleStrs = new String[]{"销售概况", "料类销量"};
        tab_sale.addTab(tab_sale.newTab().setText(saleStrs[0]), true);
        tab_sale.addTab(tab_sale.newTab().setText(saleStrs[1]), false);

        // Inflated with a null parent because CustomPagerAdapter adds the view to the pager itself
        // later.
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_sale, null);
        tv_view_sale_money = view1.findViewById(R.id.tv_view_sale_money);
        tv_view_sale_stone = view1.findViewById(R.id.tv_view_sale_stone);
        tv_view_sale_fac = view1.findViewById(R.id.tv_view_sale_fac);
        web_sale = view1.findViewById(R.id.web_sale);
        // The chart page loads here, but its data only arrives when setProductAndMoney installs a
        // listener and reloads the page.
        web_sale.loadUrl("file:///android_asset/home-Saleecharts.html");
        saleViews.add(view1);
        // This HorizontalBar becomes index 1, the page that setSaleStone casts and fills.
        saleViews.add(new HorizontalBar(getActivity()));
        vp_sale.setAdapter(new CustomPagerAdapter(saleViews, saleStrs));
        vp_sale.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The two sales pages differ in height, so the wrap-content pager is asked to
                // resize for the page just selected.
                vp_sale.resetHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds the single device-status page and holds references to its text views and chart web
     * view for setDeviceData and setProductPowerBean.
     */
    private void initProductTab() {
        tab_product.setupWithViewPager(vp_product);
        productStrs = new String[]{"设备状况"};
        tab_product.addTab(tab_product.newTab().setText(productStrs[0]), true);
        //设备状况 TAB
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_device, null);
        tv_device_time = view1.findViewById(R.id.tv_device_time);
        tv_device_product = view1.findViewById(R.id.tv_device_product);
        tv_device_power = view1.findViewById(R.id.tv_device_power);
        tv_device_power_avg = view1.findViewById(R.id.tv_device_power_avg);
        web_product = view1.findViewById(R.id.web_product);
        web_product.loadUrl("file:///android_asset/home-echarts.html");

        productViews.add(view1);
        vp_product.setAdapter(new CustomPagerAdapter(productViews, productStrs));
        // With only one page, no page-change listener is needed; the height is set once for page 0
        // instead.
        vp_product.resetHeight(0);

    }


    @Override
    public void setMsg(HomeMessageBean bean) {
        // A null or empty list clears the ticker, so messages from an earlier refresh are not left
        // showing.
        if (bean.getList() == null || bean.getList().size() == 0) {
            moreRunTv.removeAllViews();
        } else {
            initMsg(bean.getList());
        }
    }

    @Override
    public void setStatus(HomeStatusBean bean) {
        // Only the exact string "0" shows the stopped style; any other value shows running, and a
        // null status would throw.
        if (bean.getStatus().equals("0")) {
            tv_status.setText("停止");
            tv_status.setBackgroundResource(R.drawable.bg_stroke_red_to);
            tv_status.setTextColor(Color.parseColor("#FF7A7A"));
        } else {
            tv_status.setText("运行");
            tv_status.setBackgroundResource(R.drawable.bg_stroke_skyblue_10);
            tv_status.setTextColor(Color.parseColor("#7AF6FF"));
        }
        tv_lgd.setText(bean.getPrincipal());
        // Stored for the call button in onVclick.
        phonenum = bean.getPrincipal_phone();
    }

    @Override
    public void setWeather(HomeWeatherBean bean) {
        tvTemperature.setText(bean.getTemperature());
        tvWeatherLevel.setText(bean.getAir_quality());
        tvWeather.setText(bean.getWeather_situation());
        // Falls back to the cloud icon when the picture URL fails to load.
        Glide.with(getActivity()).load(bean.getPicture()).error(R.mipmap.icon_cloud).into(ivWeather);
    }

    @Override
    public void setSaleData(HomeSaleBean bean) {
        // Values for the selected day and the two days before it.
        tv_sale_data.setText(bean.getSameDayDate());
        tv_sale_data_before.setText(bean.getYesterDayDate());
        tv_sale_data_before2.setText(bean.getTheDayBeforeDate());
        // Refreshes the date label from the cursor when data arrives, so the label matches the day
        // that was requested.
        tv_time_sale.setText(currentTimeSale);
    }

    @Override
    public void setSaleGeneral(HomeSaleGeneralBean bean) {
        // The amount gets a yuan suffix appended; the kind name is shown as received.
        tv_view_sale_money.setText(bean.getSaleroom()+"元");
        tv_view_sale_stone.setText(bean.getMaxKindName());
        // 客户名每 5 个字符换行
        String wrappedName="";
        // Needs a non-null client name. The loop runs len/5+1 times: for a 12-character name it
        // emits chars 0–5 plus a newline, 5–10 plus a newline, then the last 2 chars; for exactly
        // 10 the third pass adds nothing, so the text ends with a newline; an empty name gives an
        // empty string.
        int len=bean.getMaxClientName().length();
        for(int i=0;i<(len/5+1);i++) {
            if (len >= (5 * (i + 1))) {
                wrappedName = wrappedName + bean.getMaxClientName().substring(i * 5, 5 * (i + 1)) + "\n";
            }else {
                // Skipping a remainder of zero stops an empty extra line being added when the
                // length is a multiple of five.
                if (len % 5 != 0) {
                    wrappedName = wrappedName + bean.getMaxClientName().substring(i * 5);
                }
            }
        }
        tv_view_sale_fac.setText(wrappedName);
    }

    @Override
    public void setSaleStone(PublicHorizontalBarBean bean) {
        // Copies each response field into the fields HorizontalBar reads (stone into data, weight
        // into stone_price, weight_ratio into percentagePower), then hands the list to sales page
        // 1, which exists only after initSaleTab.
        for (PublicHorizontalBarBean.ListBean listBean :
                bean.getList()) {
            listBean.setData(listBean.getStone());
            listBean.setStone_price(listBean.getWeight());
            listBean.setPercentagePower(listBean.getWeight_ratio());
        }
        ((HorizontalBar) saleViews.get(1)).setData(bean.getList());

    }

    @Override
    public void setProductData(HomeProductBean bean) {
        tv_product_data.setText(bean.getToday());
        tv_product_data_before.setText(bean.getYesterday());
        tv_product_data_before2.setText(bean.getBefore());
        // Same day-cursor label refresh as in setSaleData, for the product section.
        tv_time_product.setText(currentTimeProduct);
    }

    @Override
    public void setDeviceData(HomeProductDeviceBean bean) {
        // Appends the units shown on the device page to each raw value.
        tv_device_time.setText(bean.getRunTime() + "小时");
        tv_device_product.setText(bean.getAvgWeight() + "吨");
        tv_device_power.setText(bean.getTotalPower() + "kw");
        tv_device_power_avg.setText(bean.getAvgPower() + "kw");
    }

    @Override
    public void setProductPowerBean(ReportProductPowerBean bean) {
        // Serialized once here and captured by the listener, so the page receives the data from
        // this response.
        final String chartdata = GsonBinder.toJsonStr(bean.getList());
        // The data can only be injected after the chart page has finished loading, so a new
        // listener is installed each time and the page is reloaded so that it fires again.
        web_product.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onPageFinish(WebView view) {
                // Runs the page's global setData function with the JSON array inlined as its
                // argument; the returned value is ignored.
                web_product.evaluateJavascript("setData(" + chartdata + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }

            @Override
            public void onProgressChange(WebView view, int i) {

            }
        });
        // Reloading after the listener is set makes the finished load happen with this data in
        // place.
        web_product.reload();

    }

    @Override
    public void setProductAndMoney(PublicDoubleBarBean bean) {
        // Same listener-and-reload approach as setProductPowerBean, feeding the double-bar sales
        // chart on sales page 0.
        final String chartdata = GsonBinder.toJsonStr(bean.getList());
        web_sale.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onPageFinish(WebView view) {
                web_sale.evaluateJavascript("setData(" + chartdata + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }

            @Override
            public void onProgressChange(WebView view, int i) {

            }
        });
        web_sale.reload();
    }

    /**
     * Handles the message list, the call button and the prev/next day arrows for both sections.
     * Each arrow changes only its own cursor and re-requests only its own section.
     */
    @OnClick({R.id.homeMsgLv, R.id.iv_call,R.id.iv_product_next,R.id.iv_product_before,R.id.iv_sale_next, R.id.iv_sale_before})
    public void onVclick(View view) {
        switch (view.getId()) {
            case R.id.iv_product_before:
                //获取前一天
                currentTimeProduct = MyUtilJava.getDateYesterdayOrTomorrow(currentTimeProduct, -1);
                // A day counts as today when the current time string contains it, which is true
                // only when both use the same leading date form.
                if (RxTimeTool.getCurTimeString().contains(currentTimeProduct)) {
                    tv_choose_time_product.setText("今日·" + currentTimeProduct);
                } else {
                    tv_choose_time_product.setText(currentTimeProduct);
                    iv_product_next.setImageResource(R.mipmap.icon_page_next);
                }
                mPresenter.getProductData(currentTimeProduct);
                mPresenter.getDevice(currentTimeProduct);
                mPresenter.getProductPowerData(currentTimeProduct,currentTimeProduct);
                break;
            case R.id.iv_product_next:
                // Next does nothing on today, so the cursor can never go past the current day.
                if (RxTimeTool.getCurTimeString().contains(currentTimeProduct)) {
                    return;
                }
                currentTimeProduct = MyUtilJava.getDateYesterdayOrTomorrow(currentTimeProduct, 1);
                // Reaching today swaps in the disabled next icon and restores the today prefix on
                // the label.
                if (RxTimeTool.getCurTimeString().contains(currentTimeProduct)) {
                    tv_choose_time_product.setText("今日·" + currentTimeProduct);
                    iv_product_next.setImageResource(R.mipmap.icon_page_next_noclick);
                } else {
                    tv_choose_time_product.setText(currentTimeProduct);
                    iv_product_next.setImageResource(R.mipmap.icon_page_next);
                }
                mPresenter.getProductData(currentTimeProduct);
                mPresenter.getDevice(currentTimeProduct);
                mPresenter.getProductPowerData(currentTimeProduct,currentTimeProduct);
                break;
            case R.id.iv_sale_before:
                // Mirrors the product arrows, but re-requests the four sales datasets for the new
                // day.
                currentTimeSale = MyUtilJava.getDateYesterdayOrTomorrow(currentTimeSale, -1);//-1 前1天 1后一天

                if (RxTimeTool.getCurTimeString().contains(currentTimeSale)) {
                    tv_choose_time_sale.setText("今日·" + currentTimeSale);
                } else {
                    tv_choose_time_sale.setText(currentTimeSale);
                    iv_sale_next.setImageResource(R.mipmap.icon_page_next);
                }
                mPresenter.getSaleData(currentTimeSale);
                mPresenter.getSaleGeneral(currentTimeSale);
                mPresenter.getSaleStone(currentTimeSale);
                mPresenter.getProductAndMoney(currentTimeSale);
                break;
            case R.id.iv_sale_next:
                // The same today guard as for product, keeping the sales cursor from moving into
                // the future.
                if (RxTimeTool.getCurTimeString().contains(currentTimeSale)) {
                    return;
                }

                currentTimeSale = MyUtilJava.getDateYesterdayOrTomorrow(currentTimeSale, 1);//-1 前1天 1后一天

                if (RxTimeTool.getCurTimeString().contains(currentTimeSale)) {
                    tv_choose_time_sale.setText("今日·" + currentTimeSale);
                    iv_sale_next.setImageResource(R.mipmap.icon_page_next_noclick);
                } else {
                    tv_choose_time_sale.setText(currentTimeSale);
                    iv_sale_next.setImageResource(R.mipmap.icon_page_next);
                }

                mPresenter.getSaleData(currentTimeSale);
                mPresenter.getSaleGeneral(currentTimeSale);
                mPresenter.getSaleStone(currentTimeSale);
                mPresenter.getProductAndMoney(currentTimeSale);
                break;
            case R.id.iv_call:
                // No call is placed until setStatus has supplied a non-empty number.
                if (phonenum.equals("")) {
                    return;
                }

                RxDeviceTool.callPhone(getActivity(), phonenum);
                break;
            case R.id.homeMsgLv:
                // Opens the full message list screen.
                RxActivityTool.skipActivity(getActivity(), MessageActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Packs messages two per ticker page: 3 messages give two pages, [0,1] and [2], and on the
     * second page the second row lv2 is hidden.
     */
    private void initMsg(List<HomeMessageBean.ListBean> msgList) {
        List<View> viewList = new ArrayList<>();
        // Steps by two; index i is always valid, and i+1 is checked before use.
        for (int i = 0; i < msgList.size(); i = i + 2) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_msg, null);
            TextView contentTv1 = view.findViewById(R.id.contentTv1);
            TextView timeMarkTv1 = view.findViewById(R.id.timeMarkTv1);
            TextView contentTv2 = view.findViewById(R.id.contentTv2);
            TextView timeMarkTv2 = view.findViewById(R.id.timeMarkTv2);

            contentTv1.setText(msgList.get(i).getTitle());
            timeMarkTv1.setText(msgList.get(i).getTime());

            if (msgList.size() > (i + 1)) {
                contentTv2.setText(msgList.get(i + 1).getTitle());
                timeMarkTv2.setText(msgList.get(i + 1).getTime());
            } else {
                view.findViewById(R.id.lv2).setVisibility(View.GONE);
            }
            viewList.add(view);
        }
        // Replaces whatever pages the ticker held before with the new set.
        moreRunTv.setViews(viewList);
    }

    //单机运行状态假数据
    private List<HomeMsgBean.DataBean> getFalseMsg() {
        List<HomeMsgBean.DataBean> dataBeanList = new ArrayList<>();
        HomeMsgBean.DataBean bean1 = new HomeMsgBean.DataBean();
        bean1.setTitle("jia数据1");
        bean1.setPush_time(RxTimeTool.getCurTimeString()+"jia1");
        HomeMsgBean.DataBean bean2 = new HomeMsgBean.DataBean();
        bean2.setTitle("jia数据2");
        bean2.setPush_time(RxTimeTool.getCurTimeString()+"jia2");
        dataBeanList.add(bean1);
        dataBeanList.add(bean2);
        return dataBeanList;
    }


    /**
     * Serves a fixed list of pre-built views, using each view itself as the page key object.
     */
    private class CustomPagerAdapter extends PagerAdapter {
        private List<View> views;
        private String[] tabStrs;

        public CustomPagerAdapter(List<View> views, String[] tabStrs) {
            this.views = views;
            this.tabStrs = tabStrs;
        }

        @Override
        public int getCount() {
            // The page count comes from the view list, so tabStrs needs at least this many entries
            // or getPageTitle throws.
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view instance is re-added each time the pager needs the page, so it must
            // have been removed from any earlier parent, which destroyItem does.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Detaches the view but keeps it in the list, so its bound fields stay valid for later
            // callbacks.
            container.removeView(views.get(position));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabStrs[position];
        }
    }

    /**
     * Measures a view outside layout and returns its natural height; a missing LayoutParams is
     * treated as match-parent width and wrap-content height.
     */
    public static int measureView(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A parent spec of 0 is unspecified mode with size zero, so a fixed width becomes exact
        // and anything else is measured without a width limit.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
                0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A positive fixed height is honoured exactly; wrap or match height is measured
        // unspecified, giving the content's full height.
        if (lpHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(childWidthSpec, childHeightSpec);
        return view.getMeasuredHeight();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the ChangeFacMsg subscription made in init, so a destroyed fragment no longer calls
        // getAllData.
        RxBus.getDefault().unregister(this);
    }
}
