/*
 * Shows one device's run details for a time range: three counters filled from the presenter and a
 * line chart drawn in a WebView. init reads the device from the Serializable extra "data" and sets
 * the default range from yesterday 00:00:00 to now, then requests details and loads the chart
 * page. The range in startTime and endTime can be changed through two lazily built date pickers,
 * or through a quick-choice popup whose list is fetched once from the presenter and cached.
 * tv_sure and each quick choice re-run the same request-and-load pair. setPower can replace the
 * chart page with a local asset page fed by presenter data.
 */
package com.pelterio.ksgj.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebView;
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
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.bean.DeviceDetailBean;
import com.pelterio.ksgj.bean.PublicLineBean;
import com.pelterio.ksgj.bean.ReportDeviceRunListBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.interfaces.TimeQuickChooseListener;
import com.pelterio.ksgj.presenter.ReportEquipmentDetailsPresenter;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.util.MyUtilJava;
import com.pelterio.ksgj.util.PopwindowUtil;
import com.pelterio.ksgj.view.ReportEquipmentDetailsView;
import com.pelterio.ksgj.widget.ProgressWebview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportEquipmentDetailsActivity extends BaseActivity<ReportEquipmentDetailsView, ReportEquipmentDetailsPresenter> implements ReportEquipmentDetailsView {
    @BindView(R.id.js_time)
    LinearLayout jsTime;
    @BindView(R.id.out_tv)
    TextView outTv;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.ks_time)
    LinearLayout ksTime;
    @BindView(R.id.ks_tv)
    TextView ksTv;
    @BindView(R.id.cp_type)
    TextView cpType;
    //查询数量
    @BindView(R.id.count1)
    TextView count1;
    @BindView(R.id.count2)
    TextView count2;
    @BindView(R.id.count3)
    TextView count3;
    @BindView(R.id.count4)
    TextView count4;
    @BindView(R.id.count5)
    TextView count5;
    @BindView(R.id.count6)
    TextView count6;
    //设备运行状态
    @BindView(R.id.wb_power)
    ProgressWebview wb_power;

    //时间选择
    private TimePickerView pvStartTime;
    private TimePickerView pvEndTime;
    private String deviceName;
    private String deviceId;
    /**
     * Passed unchanged to the chart page as its variable parameter.
     */
    private String variable;
    /**
     * Both range ends are strings formatted by RxTimeTool; the pickers write them directly, and
     * tv_sure compares them after converting to milliseconds.
     */
    private String startTime = "";
    private String endTime = "";

    //快捷选择时间
    @BindView(R.id.ll_qucikchoose)
    LinearLayout ll_qucikchoose;
    /**
     * Created anew in setTimeChoose; stays null until the quick-choice list first arrives.
     */
    private PopupWindow pw;
    private TimeQuickChooseListener chooseListener;
    /**
     * Cached quick-choice ranges; an empty list means they have not been fetched yet.
     */
    private List<TimeQuickChooseBean.ListBean> chooseData = new ArrayList<>();


    @Override
    public ReportEquipmentDetailsPresenter initPresenter() {
        return new ReportEquipmentDetailsPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Precondition: the starting Intent must carry a ReportDeviceRunListBean.ListBean under
        // "data"; the result is used without a null check.
        ReportDeviceRunListBean.ListBean data = (ReportDeviceRunListBean.ListBean) getIntent().getExtras().getSerializable("data");
        deviceName = data.getDevice();
        deviceId = data.getId();
        variable = data.getVariable();
        tv_device_name.setText(deviceName);
        // Takes the first ten characters of the current time (the date part), steps back one day
        // and appends midnight, so the default range runs from the start of yesterday to the
        // current moment.
        startTime = MyUtilJava.getDateYesterdayOrTomorrow(RxTimeTool.getCurTimeString().substring(0, 10), -1) + " 00:00:00";
        endTime = RxTimeTool.getCurTimeString();
        ksTv.setText(startTime);
        outTv.setText(endTime);
        showLoading();
        // The loading indicator is hidden in setDetail once the details arrive.
        mPresenter.getDetail(deviceId, startTime, endTime);
        loadWeb();
    }

    /**
     * The chart page gets its parameters only after loading: the listener is registered before
     * loadUrl, and onPageFinish passes JSON holding the URL, token, range and variable to the
     * page's lineChart function. Each call replaces the previous listener and reloads the page, so
     * the chart uses the range current at call time.
     */
    private void loadWeb() {
        Map paramsMap = new HashMap<>();
        paramsMap.put("url","https://server.example/service/device/stuts");
        paramsMap.put("token",AppConstant.Token);
        paramsMap.put("searchTime",startTime);
        paramsMap.put("endTime",endTime);
        paramsMap.put("variable",variable);
        final String webparams = GsonBinder.toJsonStr(paramsMap);
        wb_power.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onPageFinish(WebView view) {
                // The script's return value is ignored.
                wb_power.evaluateJavascript("lineChart("+webparams+")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }

            @Override
            public void onProgressChange(WebView view, int newProgress) {

            }
        });
        wb_power.loadUrl("https://web.example/#/LineChart");
    }


    @OnClick({R.id.js_time, R.id.ks_time, R.id.ll_qucikchoose, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.js_time:
                // The picker is built once, so the TextView passed on the first call is the one
                // its callback keeps updating.
                initEndTimePicker(outTv);
                pvEndTime.show();
                break;
            case R.id.ks_time:
                initStartTimePicker(ksTv);
                pvStartTime.show();
                break;
            case R.id.ll_qucikchoose:
                // The first tap only fetches the list. The presenter's reply arrives in
                // setTimeChoose, which also shows the popup, so no second tap is needed.
                if (chooseData.size() == 0) {
                    mPresenter.getTimeChoose("1");
                } else {
                    PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
                }
                break;
            case R.id.tv_sure:
                // Rejects only a start strictly after the end; equal times are allowed and trigger
                // a reload.
                if (RxTimeTool.string2Milliseconds(startTime) > RxTimeTool.string2Milliseconds(endTime)) {
                    RxToast.error("起始时间不能大于结束时间");
                    return;
                }
                showLoading();
                mPresenter.getDetail(deviceId, startTime, endTime);
                loadWeb();
                break;
        }

    }

    @Override
    public void setTimeChoose(TimeQuickChooseBean data) {
        // Replaces any earlier list and builds a new listener and PopupWindow, so later taps on
        // ll_qucikchoose use only the latest list and window.
        chooseData.clear();
        chooseData.addAll(data.getList());
        chooseListener = new TimeQuickChooseListener() {
            @Override
            public void onChoose(int position) {
                pw.dismiss();
                // Applies the chosen entry's range, updates both labels, and reloads details and
                // chart as tv_sure does, but without the start-before-end check.
                endTime = chooseData.get(position).getEndTime();
                startTime = chooseData.get(position).getStartTime();
                ksTv.setText(startTime);
                outTv.setText(endTime);
                showLoading();
                mPresenter.getDetail(deviceId, startTime, endTime);
                loadWeb();
            }
        };
        pw = new PopupWindow();
        PopwindowUtil.showChoosePopwindow(pw, this, ll_qucikchoose, chooseData, chooseListener);
    }


    private void initStartTimePicker(final TextView tvDate) {//时间选择器
        if (pvStartTime == null) {
            // The selected date is stored only as startTime and shown in the label; nothing is
            // requested until tv_sure or a quick choice. The range end is Calendar.getInstance()
            // taken at build time, so because the picker is reused, dates are capped at the moment
            // it was first created.
            pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = RxTimeTool.date2String(date);
                    tvDate.setText(time);
                    startTime = time;
                }
            }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                    .setRangDate(null, Calendar.getInstance())//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setContentTextSize(16)
                    .isDialog(true)
                    .setTitleText("请选择时间")
                    .setTitleColor(Color.parseColor("#FFFFFF"))
                    .setTitleBgColor(Color.parseColor("#373F69"))
                    .setSubmitColor(Color.parseColor("#FFFFFF"))
                    .setCancelColor(Color.parseColor("#FFFFFF")).build();

            // Restyles the dialog as a full-width bottom sheet: the container fills the width with
            // no side margins, and the window slides in from the bottom with a light dim of 0.1.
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
     * Mirror of initStartTimePicker that writes endTime, with the same lazy build, the same range
     * cap and the same bottom-sheet styling.
     */
    private void initEndTimePicker(final TextView tvDate) {//设置PickerView，预设Dialog
        if (pvEndTime == null) {
            pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = RxTimeTool.date2String(date);
                    tvDate.setText(time);
                    endTime = time;
                }
            }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                    .setRangDate(null, Calendar.getInstance())//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setContentTextSize(16)
                    .isDialog(true)
                    .setTitleText("请选择时间")
                    .setTitleColor(Color.parseColor("#FFFFFF"))
                    .setTitleBgColor(Color.parseColor("#373F69"))
                    .setSubmitColor(Color.parseColor("#FFFFFF"))
                    .setCancelColor(Color.parseColor("#FFFFFF")).build();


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

    @Override
    public void setDetail(BaseBean<DeviceDetailBean> data) {
        // Time and times get an h suffix while count is shown bare; count4 to count6 are left
        // untouched here.
        count1.setText(data.getData().getTime() + "h");
        count2.setText(data.getData().getTimes() + "h");
        count3.setText(data.getData().getCount() + "");
        hideLoading();
    }

    /**
     * Replaces the listener set by loadWeb and loads a local asset page instead, passing the JSON
     * list to its setData function once loaded. Whichever of loadWeb or setPower ran last decides
     * which chart page is shown.
     */
    @Override
    public void setPower(PublicLineBean data) {
        final String chartdata = GsonBinder.toJsonStr(data.getList());
        wb_power.setOnWebViewListener(new ProgressWebview.onWebViewListener() {
            @Override
            public void onPageFinish(WebView view) {
                wb_power.evaluateJavascript("setData(" + chartdata + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }

            @Override
            public void onProgressChange(WebView view, int newProgress) {

            }
        });
        wb_power.loadUrl("file:///android_asset/line-echarts.html");
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_equipment_details;
    }


    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public String getTitleStr() {
        return "设备详情";
    }

}
