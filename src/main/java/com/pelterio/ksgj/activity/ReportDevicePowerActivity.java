/*
 * Shows a device energy report for a chosen time range: a pie chart and a line chart drawn in two
 * web views, and a list of per-device power readings. Data comes from the presenter, which answers
 * through the view callbacks setPower, setDistribution, setLine and the two error methods, and
 * each callback replaces the matching content. The range lives in startTime and endTime. The
 * pickers and the quick-choose popup write those two fields, but only init, the confirm button and
 * a quick-choose pick start a reload. Each reload asks the presenter for data and reloads both web
 * views through initWeb.
 */
package com.pelterio.ksgj.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.pelterio.ksgj.adapter.DevicePowerAdapter;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.DeviceDetailPowerBean;
import com.pelterio.ksgj.bean.PowerDistributionBean;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.interfaces.TimeQuickChooseListener;
import com.pelterio.ksgj.presenter.ReportDevicePowerActivityPresenter;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.util.MyTimeUtil;
import com.pelterio.ksgj.util.MyUtilJava;
import com.pelterio.ksgj.util.PopwindowUtil;
import com.pelterio.ksgj.view.ReportDevicePowerActivityView;
import com.pelterio.ksgj.widget.ProgressWebview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//设备能耗
public class ReportDevicePowerActivity extends BaseActivity<ReportDevicePowerActivityView, ReportDevicePowerActivityPresenter> implements ReportDevicePowerActivityView {


    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;//设备名称
    @BindView(R.id.ks_tv)
    TextView ksTv;//开始时间
    @BindView(R.id.ks_time)
    LinearLayout ksTime;//开始时间
    @BindView(R.id.cp_type)
    TextView cpType;
    @BindView(R.id.ll_qucikchoose)
    LinearLayout llQucikchoose;//快捷选择
    @BindView(R.id.out_tv)
    TextView outTv;//结束时间
    @BindView(R.id.js_time)
    LinearLayout jsTime;//结束时间
    @BindView(R.id.tv_sure)
    TextView tvSure;//确定
    @BindView(R.id.web_pie)
    ProgressWebview webPie;//饼图
    @BindView(R.id.wb_line)
    ProgressWebview wbLine;//折线图
    @BindView(R.id.rv_power)
    RecyclerView rvPower;//设备电量
    @BindView(R.id.iv_pie)
    ImageView iv_pie;//饼图
    @BindView(R.id.iv_line)
    ImageView iv_line;//折线图

    /**
     * Each picker is built on the first tap of its row and then reused, so its listener keeps
     * writing to the TextView passed on that first call.
     */
    private TimePickerView pvStartTime, pvEndTime;
    /**
     * Created in setTimeChoose when the quick-choose options first arrive and reused by later
     * taps; it stays null until then.
     */
    private PopupWindow pw;
    /**
     * Kept as strings that RxTimeTool formats and parses; reloads read these fields directly
     * rather than the labels.
     */
    private String startTime = "", endTime = "";//开始时间，结束时间
    private TimeQuickChooseListener chooseListener;
    /**
     * An empty list means the options have not been fetched yet, and onClick uses that to choose
     * between a presenter request and showing the popup.
     */
    private List<TimeQuickChooseBean.ListBean> chooseData = new ArrayList<>();//快捷选择数据

    private DevicePowerAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; setPower refills it in place, so the adapter keeps the
     * same reference.
     */
    private List<DeviceDetailPowerBean.ListBean> powerData = new ArrayList<>();//设备电量数据

    @Override
    public ReportDevicePowerActivityPresenter initPresenter() {
        return new ReportDevicePowerActivityPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_power;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The default range ends at the current time and starts at midnight of the date that
        // getDateYesterdayOrTomorrow returns for an offset of -1.
        endTime = RxTimeTool.getCurTimeString();
        startTime = MyUtilJava.getDateYesterdayOrTomorrow(endTime, -1) + " 00:00:00";

        ksTv.setText(startTime);
        outTv.setText(endTime);

        // The guard keeps the adapter and layout manager from being set up a second time if init
        // runs again.
        if (mAdapter == null) {
            mAdapter = new DevicePowerAdapter(R.layout.item_device_power, powerData);
            LinearLayoutManager manager = new LinearLayoutManager(ReportDevicePowerActivity.this, RecyclerView.VERTICAL, false);
            rvPower.setLayoutManager(manager);
            rvPower.setAdapter(mAdapter);
            rvPower.setHasFixedSize(true);
            rvPower.setNestedScrollingEnabled(false);
        }

        // The data request starts before the web views load, so presenter answers and page loads
        // can finish in either order.
        getAllData(startTime, endTime);

        initWeb();

    }

    /**
     * Loads both remote chart pages and, when each one finishes, passes it a JSON object with an
     * API url, the token and the current range; the parameters are captured when this runs, so it
     * must be called again after the range changes.
     */
    private void initWeb() {
        final Map<String, String> map = new HashMap<String, String>();
        map.put("url", "https://api.charts.example/zydl_steward/elecEnergy/energySpread");
        map.put("token", AppConstant.Token);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // Serialized now, so the url change made to the map below does not reach the pie
        // parameters.
        final String webparams = GsonBinder.toJsonStr(map);
        webPie.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onProgressChange(WebView view, int progress) {

            }

            @Override
            public void onPageFinish(WebView view) {
                // initChart is called only after the page has loaded, because the page must define
                // it first; the value it returns is ignored.
                webPie.evaluateJavascript("initChart(" + webparams + ")",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
            }
        });
        webPie.loadUrl("https://charts.example/#/PieChart");

        // Overwriting the url key keeps the token and range, so webparams2 differs from webparams
        // only in its url.
        map.put("url", "https://api.charts.example/zydl_steward/elecEnergy/meterByHour");
        final String webparams2 = GsonBinder.toJsonStr(map);
        wbLine.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onProgressChange(WebView view, int progress) {

            }

            @Override
            public void onPageFinish(WebView view) {
                wbLine.evaluateJavascript("lineChart(" + webparams2 + ")",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
            }
        });
        wbLine.loadUrl("https://charts.example/#/LineChart");
    }

    @Override
    public void initEventAndData() {

    }

    /**
     * Shows the loading indicator and asks the presenter for data for the given range; setPower
     * hides the indicator again.
     */
    private void getAllData(String startDate, String endDate) {
        showLoading();
        mPresenter.getDeviceData(startDate, endDate);
    }

    @Override
    public void refreData() {
    }

    @Override
    public void loadMore() {
    }

    @OnClick({R.id.js_time, R.id.ks_time, R.id.ll_qucikchoose, R.id.tv_sure})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.js_time:
                // On the first tap the picker is built, and after that it is only shown again; a
                // choice changes the range but does not reload.
                initEndTimePicker(outTv);
                pvEndTime.show();
                break;
            case R.id.ks_time:
                initStartTimePicker(ksTv);
                pvStartTime.show();
                break;
            case R.id.tv_sure:

                // Both bounds are compared as milliseconds, so an equal start and end pass this
                // check.
                if (RxTimeTool.string2Milliseconds(startTime) > RxTimeTool.string2Milliseconds(endTime)) {
                    RxToast.error("起始时间不能大于结束时间");
                    return;
                }

                // 744 is 31 days of 24 hours, so a difference of 744 passes and 745 is rejected;
                // the string from getTimeDifference must parse as a number or parseDouble throws.
                if (Double.parseDouble(MyTimeUtil.getTimeDifference(startTime, endTime)) > 744) {//时间跨度不能超过31天
                    RxToast.error("时间跨度不能超过31天");
                    return;
                }
                // Reached only after both checks pass, so picker changes take effect here.
                getAllData(startTime, endTime);
                initWeb();
                break;
            case R.id.ll_qucikchoose:
                // The first tap fetches options from the presenter with the argument "1", and
                // setTimeChoose then shows the popup; later taps reuse the cached options.
                if (chooseData.size() == 0) {
                    mPresenter.getTimeChoose("1");
                } else {
                    PopwindowUtil.showChoosePopwindow(pw, ReportDevicePowerActivity.this, llQucikchoose, chooseData, chooseListener);
                }

                break;
        }
    }


    @Override
    public void setTimeChoose(TimeQuickChooseBean bean) {
        chooseData.clear();
        chooseData.addAll(bean.getList());

        chooseListener = new TimeQuickChooseListener() {
            @Override
            public void onChoose(int index) {
                // pw is already assigned when this runs, because the popup is created before it
                // can be shown.
                pw.dismiss();
                endTime = chooseData.get(index).getEndTime();
                startTime = chooseData.get(index).getStartTime();
                ksTv.setText(startTime);
                outTv.setText(endTime);
                getAllData(startTime, endTime);
                initWeb();
            }
        };
        pw = new PopupWindow();
        PopwindowUtil.showChoosePopwindow(pw, ReportDevicePowerActivity.this, llQucikchoose, chooseData, chooseListener);
    }

    @Override
    public void setDistribution(PowerDistributionBean bean) {//饼图数据
        if (bean.getList() == null || bean.getList().size() == 0) {
            iv_pie.setImageResource(R.mipmap.no_data);
            iv_pie.setVisibility(View.VISIBLE);
            webPie.setVisibility(View.INVISIBLE);
            return;
        } else {
            iv_pie.setVisibility(View.GONE);
            webPie.setVisibility(View.VISIBLE);
        }

        final String chartdata = GsonBinder.toJsonStr(bean.getList());
        webPie.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onProgressChange(WebView view, int progress) {

            }

            @Override
            public void onPageFinish(WebView view) {
                webPie.evaluateJavascript("setData(" + chartdata + ")",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
            }
        });
        // Replaces whatever page initWeb loaded in this web view.
        webPie.loadUrl("file:///android_asset/pie-echarts.html");
    }

    @Override
    public void setLine(PublicLineBean bean) {//折线图数据
        if (bean.getList() == null || bean.getList().size() == 0) {
            iv_line.setImageResource(R.mipmap.no_data);
            iv_line.setVisibility(View.VISIBLE);
            wbLine.setVisibility(View.INVISIBLE);
            return;
        } else {
            iv_line.setVisibility(View.GONE);
            wbLine.setVisibility(View.VISIBLE);
        }

        final String chartdata = GsonBinder.toJsonStr(bean.getList());
        wbLine.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onProgressChange(WebView view, int progress) {

            }

            @Override
            public void onPageFinish(WebView view) {
                wbLine.evaluateJavascript("setData(" + chartdata + ")",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
            }
        });
        wbLine.loadUrl("file:///android_asset/linetwo-echarts.html");
    }

    @Override
    public void setPower(DeviceDetailPowerBean bean) {
        powerData.clear();
        powerData.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        hideLoading();
    }

    @Override
    public void setPieDataError() {
        iv_pie.setImageResource(R.mipmap.no_device);
        iv_pie.setVisibility(View.VISIBLE);
        webPie.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setLineDataError() {
        iv_line.setImageResource(R.mipmap.no_device);
        iv_line.setVisibility(View.VISIBLE);
        wbLine.setVisibility(View.INVISIBLE);
    }


    /**
     * The TextView and listener are bound only on the first call, and later calls return at once.
     * The selectable range ends at the moment the picker is built, and a choice updates only
     * startTime and the label.
     */
    private void initStartTimePicker(final TextView tvDate) {//初始化开始时间选择器
        if (pvStartTime == null) {
            pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {

                    String datestr = RxTimeTool.date2String(date);
                    tvDate.setText(datestr);
                    startTime = datestr;
                }
            }).setType(new boolean[]{true, true, true, true, true, true})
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
            // Stretches the dialog container to full width at the bottom, and the window slides in
            // from the bottom with a light dim.
            Dialog mDialog = pvStartTime.getDialog();
            if (mDialog != null) {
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
                    dialogWindow.setDimAmount(0.1f);
                }
            }
        }
    }

    /**
     * Built the same way as initStartTimePicker, but writes endTime instead.
     */
    private void initEndTimePicker(final TextView tvDate) {//初始化结束时间选择器
        if (pvEndTime == null) {
            pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    String datestr = RxTimeTool.date2String(date);
                    tvDate.setText(datestr);
                    endTime = datestr;
                }
            }).setType(new boolean[]{true, true, true, true, true, true})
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


    @Override
    public String getTitleStr() {
        return "设备能耗";
    }
}
