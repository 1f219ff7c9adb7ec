/*
 * Shows a production report for a chosen time range, split by work shift. init sets a default
 * range and asks the presenter for shift data. setClassBean fills the summary figures, shows the
 * first shift and calls getAllData for that shift's own window; the device, fault and power
 * replies then arrive through setDeviceBean, setFaultBean and setProductPowerBean. startTime and
 * endTime are shared by the two pickers, the quick-choose popup, the confirm button and the RxBus
 * callback, and showTeam tracks which shift the card and the detail sections describe.
 */
package com.pelterio.ksgj.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxRunTextView;
import com.vondear.rxui.view.dialog.RxDialog;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.activity.ClaimClassActivity;
import com.pelterio.ksgj.activity.ReportProductionDayNewActivity;
import com.pelterio.ksgj.adapter.ClassListDialogAdapter;
import com.pelterio.ksgj.adapter.ReportDeviceBrokenCountAdapter;
import com.pelterio.ksgj.adapter.ReportDeviceStopCountAdapter;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.ReportClassInfoBean;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;
import com.pelterio.ksgj.bean.ReportProductFaultBean;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.eventmsg.ModityClassMsg;
import com.pelterio.ksgj.interfaces.TimeQuickChooseListener;
import com.pelterio.ksgj.presenter.ProductDayClassFragmentPresenter;
import com.pelterio.ksgj.util.MyUtilJava;
import com.pelterio.ksgj.util.PopwindowUtil;
import com.pelterio.ksgj.view.ProductDayClassFragmentView;
import com.pelterio.ksgj.widget.DoubleHorizontalBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description: 日 -- 按时间-- 班次统计
 */
public class ProductDayClassFragment extends BaseFragment<ProductDayClassFragmentView, ProductDayClassFragmentPresenter> implements ProductDayClassFragmentView {


    @BindView(R.id.ks_tv)
    TextView ksTv;
    @BindView(R.id.ks_time)
    LinearLayout ksTime;
    @BindView(R.id.out_tv)
    TextView outTv;
    @BindView(R.id.js_time)
    LinearLayout jsTime;
    /**
     * Start of the queried range, written by init, the start picker and a quick-choose pick, and
     * read by the confirm button and the RxBus callback; it must parse with
     * RxTimeTool.string2Milliseconds for the confirm check to work.
     */
    private String startTime = "";
    /**
     * End of the queried range; it has the same writers and readers as startTime, except that the
     * end picker sets it instead of the start picker.
     */
    private String endTime = "";
    @BindView(R.id.dhb_proandpower)
    DoubleHorizontalBar dhb_proandpower;
    @BindView(R.id.cp_type)
    TextView cpType;
    @BindView(R.id.tv_device_percent)
    RxRunTextView tvDevicePercent;
    @BindView(R.id.imgv_report_broken_count)
    ImageView imgvReportBrokenCount;
    @BindView(R.id.rv_report_device_brokendown_count)
    RecyclerView rvReportDeviceBrokendownCount;
    @BindView(R.id.rv_report_device_stop_count)
    RecyclerView rvReportDeviceStopCount;
    /**
     * Both adapters are created once in init and keep pointing at the two lists below, so those
     * lists are refilled in place and never reassigned.
     */
    private ReportDeviceBrokenCountAdapter brokenCountAdapter;
    private ReportDeviceStopCountAdapter stopCountAdapter;
    /**
     * Fault rows backing brokenCountAdapter; setFaultBean clears and refills this same instance,
     * and assigning a new list would detach it from the adapter.
     */
    private List<ReportProductFaultBean.ListBean> reportDeviceBrokenCountBeans = new ArrayList<>();
    /**
     * Stop rows backing stopCountAdapter, refilled in place by setDeviceBean for the same reason.
     */
    private List<ReportDeviceInfoBean.InfoBean> reportDeviceStopCountBeans = new ArrayList<>();
    //班次信息
    @BindView(R.id.tv_class_list)
    TextView tvClassList;
    @BindView(R.id.tv_class_edit)
    TextView tvClassEdit;
    @BindView(R.id.tv_time_run)
    TextView tvTimeRun;
    @BindView(R.id.tv_time_open_close)
    TextView tvTimeOpenClose;
    @BindView(R.id.device_breakdown_count)
    LinearLayout deviceBreakdownCount;
    @BindView(R.id.imgv_report_stop_count)
    ImageView imgvReportStopCount;
    @BindView(R.id.ll_report_stop_count)
    LinearLayout llReportStopCount;

    /**
     * True means the section is collapsed and the next tap on its arrow expands it; both start
     * true to match the GONE state set in init.
     */
    private boolean isReportBrokenCountImgv = true;
    private boolean isReportStopCountImgv = true;

    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_report_device_broken_count)
    TextView tvReportDeviceBrokenCount;
    @BindView(R.id.tv_report_device_stop_count)
    TextView tvReportDeviceStopCount;
    @BindView(R.id.tv_classinfo_time)
    TextView tvClassinfoTime;
    @BindView(R.id.tv_classinfo_name)
    TextView tvClassinfoName;
    @BindView(R.id.tv_classinfo_pig)
    TextView tvClassinfoPig;
    @BindView(R.id.tv_classinfo_num)
    TextView tvClassinfoNum;
    @BindView(R.id.tv_classinfo_comenum)
    TextView tvClassinfoComenum;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.ll_noclass)
    LinearLayout llNoclass;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_product_total)
    RxRunTextView tvProductTotal;
    @BindView(R.id.tv_product_avg)
    RxRunTextView tvProductAvg;
    @BindView(R.id.tv_product_high)
    RxRunTextView tvProductHigh;
    @BindView(R.id.tv_power_total)
    RxRunTextView tvPowerTotal;
    /**
     * Shifts from the last non-empty setClassBean; the shift list dialog reads this list when it
     * opens.
     */
    private List<ReportClassInfoBean.TeamsBean> classData = new ArrayList<>();
    /**
     * Pickers are built lazily on first use and then reused, so options given at build time stay
     * fixed afterwards.
     */
    private TimePickerView pvStartTime;
    private TimePickerView pvEndTime;
    @BindView(R.id.ll_qucikchoose)
    LinearLayout ll_qucikchoose;
    @BindView(R.id.tv_power_avg)
    RxRunTextView tvPowerAvg;
    @BindView(R.id.sv_both)
    NestedScrollView sv_both;
    /**
     * Created together with pw in setTimeChoose; later taps on the quick-choose bar reuse both
     * once chooseData is filled.
     */
    private TimeQuickChooseListener chooseListener;
    private PopupWindow pw;
    /**
     * Cached quick-choose ranges; while it is empty, a tap fetches them instead of opening the
     * popup.
     */
    private List<TimeQuickChooseBean.ListBean> chooseData = new ArrayList<>();
    /**
     * Shift shown in the card and sent to the edit screen; it stays null until a reply with at
     * least one shift arrives.
     */
    private ReportClassInfoBean.TeamsBean showTeam;
    private TextView tv_right;

    @Override
    protected int getLayout() {
        return R.layout.fragment_productday_class;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //获取到自定义Activity，设置右侧按钮跳转班次页面
        tv_right = ((ReportProductionDayNewActivity) getActivity()).right_tv;
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivity(getActivity(), ClaimClassActivity.class);
            }
        });
        // Both detail sections start collapsed, matching the initial true values of the toggle
        // flags.
        deviceBreakdownCount.setVisibility(View.GONE);
        rvReportDeviceBrokendownCount.setVisibility(View.GONE);
        llReportStopCount.setVisibility(View.GONE);
        rvReportDeviceStopCount.setVisibility(View.GONE);
        //设置默认时间
        endTime = RxTimeTool.getCurTimeString();
        startTime = MyUtilJava.getDateYesterdayOrTomorrow(endTime, -1) + " 00:00:00";
        ksTv.setText(startTime);
        outTv.setText(endTime);
        // First shift query for the default range; the reply is handled in setClassBean.
        mPresenter.getClassData(startTime, endTime);
        //初始化设备停机次数列表
        if (stopCountAdapter == null) {
            stopCountAdapter = new ReportDeviceStopCountAdapter(R.layout.item_report_decice_stop_count, reportDeviceStopCountBeans);
            rvReportDeviceStopCount.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvReportDeviceStopCount.setAdapter(stopCountAdapter);
        }

        //初始化设备故障次数列表
        if (brokenCountAdapter == null) {
            brokenCountAdapter = new ReportDeviceBrokenCountAdapter(R.layout.item_report_decice_stop_count, reportDeviceBrokenCountBeans);
            rvReportDeviceBrokendownCount.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvReportDeviceBrokendownCount.setAdapter(brokenCountAdapter);
        }
        // Subscription keyed on the host activity; on a ModityClassMsg it re-runs the shift query
        // for the current startTime and endTime, not for showTeam's window. onDestroy removes it.
        RxBus.getDefault().subscribe(getActivity(), new RxBus.Callback<ModityClassMsg>() {
            @Override
            public void onEvent(ModityClassMsg msg) {
                showLoading();
                mPresenter.getClassData(startTime, endTime);

            }
        });


    }


    /**
     * With no shifts, the no-class view replaces the card and loading is hidden here, because no
     * follow-up requests are made. Otherwise the range-level totals are shown, the first shift is
     * selected, and its own start and end drive the device, fault and power requests.
     */
    @Override
    public void setClassBean(ReportClassInfoBean classInfoBean) {
        if (classInfoBean.getTeams() == null || classInfoBean.getTeams().isEmpty()) {
            llNoclass.setVisibility(View.VISIBLE);
            llClass.setVisibility(View.GONE);
            tvClassList.setVisibility(View.GONE);
            hideLoading();
        } else {
            llNoclass.setVisibility(View.GONE);
            llClass.setVisibility(View.VISIBLE);
            tvClassList.setVisibility(View.VISIBLE);
            tvProductTotal.setText(classInfoBean.getWeight());
            tvProductAvg.setText(classInfoBean.getAvgWeight());
            tvProductHigh.setText(classInfoBean.getWeightMax());
            tvPowerTotal.setText(classInfoBean.getTotalPower());
            tvPowerAvg.setText(classInfoBean.getAvgPower());
            tvDevicePercent.setText(classInfoBean.getUseRatio());
            // Clear and addAll replace the contents while keeping the same list instance for later
            // dialogs.
            classData.clear();
            classData.addAll(classInfoBean.getTeams());
            //默认拿第一个数据
            showTeam = classInfoBean.getTeams().get(0);
            setClassInfo(showTeam);
            getAllData(classInfoBean.getTeams().get(0).getStart_time(), classInfoBean.getTeams().get(0).getEnd_time());
        }
    }

    /**
     * Fills the shift card; both ends use the month-day hour:minute pattern, so a shift stored
     * with start 08:00:00 and end 20:00:00 shows as "MM月dd日 08:00 ~ MM月dd日 20:00". The two counts
     * are turned into text by concatenating them with an empty string.
     */
    private void setClassInfo(ReportClassInfoBean.TeamsBean teamsBean) {
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日 HH:mm");
        tvClassinfoTime.setText(sf.format(RxTimeTool.string2Date(teamsBean.getStart_time())) + " ~ " + sf.format(RxTimeTool.string2Date(teamsBean.getEnd_time())));
        tvClassinfoName.setText(teamsBean.getTeam());
        tvClassinfoPig.setText(teamsBean.getDirector());
        tvClassinfoNum.setText("" + teamsBean.getNumber());
        tvClassinfoComenum.setText("" + teamsBean.getAttendance());

    }

    @Override
    public void setDeviceBean(ReportDeviceInfoBean deviceInfoBean) {
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日 HH:mm");
        // Each end of the on/off span is tested against the server's placeholder text; a
        // placeholder end shows as 无, and any other value is parsed and reformatted like the shift
        // card.
        tvTimeOpenClose.setText((deviceInfoBean.getTimes().equals("暂无数据") ? "无" : sf.format(RxTimeTool.string2Date(deviceInfoBean.getTimes()))) + " ~ " + (deviceInfoBean.getTimef().equals("暂无数据") ? "无" : sf.format(RxTimeTool.string2Date(deviceInfoBean.getTimef()))));
        tvTimeRun.setText(deviceInfoBean.getTimer() + "h");
        // The stop list is cleared first, so a null info list leaves it empty and the count shows
        // 0; otherwise the count is the number of rows received.
        reportDeviceStopCountBeans.clear();
        if (deviceInfoBean.getInfo() == null) {
            tvReportDeviceStopCount.setText("0");
        } else {
            reportDeviceStopCountBeans.addAll(deviceInfoBean.getInfo());
            tvReportDeviceStopCount.setText(String.valueOf(reportDeviceStopCountBeans.size()));
        }
        // Needed because the adapter's list was changed in place.
        stopCountAdapter.notifyDataSetChanged();

    }

    @Override
    public void setProductPowerBean(PublicDoubleBarBean productPowerBean) {
        // Hands the bar list straight to the double horizontal bar chart.
        dhb_proandpower.setData(productPowerBean.getList());
    }

    @Override
    public void setInfoData(ReportClassInfoBean classInfoBean) {
        tvProductTotal.setText(classInfoBean.getWeight());
        tvProductAvg.setText(classInfoBean.getAvgWeight());
        tvProductHigh.setText(classInfoBean.getWeightMax());
        tvPowerTotal.setText(classInfoBean.getTotalPower());
        tvPowerAvg.setText(classInfoBean.getAvgPower());
        tvDevicePercent.setText(classInfoBean.getUseRatio());

    }

    @Override
    public void setFaultBean(ReportProductFaultBean faultBean) {
        // Same refill pattern as the stop list: cleared first, 0 when the list is null, otherwise
        // the row count.
        reportDeviceBrokenCountBeans.clear();
        if (faultBean.getList() == null) {
            tvReportDeviceBrokenCount.setText("0");
        } else {
            reportDeviceBrokenCountBeans.addAll(faultBean.getList());
            tvReportDeviceBrokenCount.setText(String.valueOf(reportDeviceBrokenCountBeans.size()));
        }
        brokenCountAdapter.notifyDataSetChanged();
    }

    //    请求接口
    private void getAllData(String start, String end) {
        showLoading();
        mPresenter.getDeviceData(start, end);
        mPresenter.getDeviceBadData(start, end);
        mPresenter.getProductPowerData(start, end);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hideLoading();
            }
        }, 1000);

    }

    @Override
    protected ProductDayClassFragmentPresenter initPresenter() {
        return new ProductDayClassFragmentPresenter();
    }


    /**
     * One handler for all bound clicks, routed by view id.
     */
    @OnClick({R.id.imgv_report_broken_count, R.id.imgv_report_stop_count, R.id.tv_class_edit, R.id.tv_class_list, R.id.tv_sure, R.id.ks_time, R.id.js_time, R.id.ll_qucikchoose})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgv_report_broken_count:
                // Each tap flips the section between shown and hidden, swaps the arrow image and
                // inverts the flag.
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
            case R.id.tv_class_edit:
                Bundle bundle = new Bundle();
                // showTeam goes to the edit screen under the key "class" and can be null if no
                // shift has loaded yet.
                bundle.putSerializable("class", showTeam);
                RxActivityTool.skipActivity(getActivity(), ClaimClassActivity.class, bundle);
                break;
            case R.id.tv_class_list:
                //打开dialog
                showClassListDialog(classData);

                break;
            case R.id.tv_sure:
                // Only a start strictly later than the end is rejected, so equal times pass. The
                // new reply goes through setClassBean, which again selects the first shift.
                if (RxTimeTool.string2Milliseconds(startTime) > RxTimeTool.string2Milliseconds(endTime)) {
                    RxToast.error("起始时间不能大于结束时间");
                    return;
                }
                showLoading();
                mPresenter.getClassData(startTime, endTime);
                break;
            case R.id.ks_time:
                // The picker is built on the first tap only, so the label passed here is the one
                // captured then.
                initStartTimePicker(ksTv);
                pvStartTime.show();

                break;
            case R.id.js_time:
                initEndTimePicker(outTv);
                pvEndTime.show();
                break;
            case R.id.ll_qucikchoose:
                // The first tap only asks the presenter for options, and setTimeChoose opens the
                // popup once they arrive; later taps reuse the cached list, window and listener.
                if (chooseData.size() != 0) {
                    PopwindowUtil.showChoosePopwindow(pw, getActivity(), ll_qucikchoose, chooseData, chooseListener);

                } else {
                    mPresenter.getTimeChoose("3");
                }
                break;
        }
    }

    //    快捷时间选择返回值
    @Override
    public void setTimeChoose(TimeQuickChooseBean bean) {
        // Replaces the cached options and builds a listener that copies the chosen item's range
        // into the shared fields and labels, then re-runs the shift query. A new PopupWindow is
        // made on each reply and shown at once.
        chooseData.clear();
        chooseData.addAll(bean.getList());
        chooseListener = new TimeQuickChooseListener() {
            @Override
            public void onChoose(int i) {
                // The popup is closed before the new query starts.
                pw.dismiss();
                endTime = chooseData.get(i).getEndTime();
                startTime = chooseData.get(i).getStartTime();
                ksTv.setText(startTime);
                outTv.setText(endTime);
                showLoading();
                mPresenter.getClassData(startTime, endTime);

            }
        };
        pw = new PopupWindow();
        PopwindowUtil.showChoosePopwindow(pw, getActivity(), ll_qucikchoose, chooseData, chooseListener);
    }

    /**
     * Builds a new dialog on every call, listing the given shifts. Tapping a row requests summary
     * figures for that shift's window, reloads the detail sections for the same window, updates
     * showTeam and the card, closes the dialog and scrolls the page back to the top.
     */
    private void showClassListDialog(List<ReportClassInfoBean.TeamsBean> teamsBeans) {
        RxDialog rxDialog = new RxDialog(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_class_list, null);
        RecyclerView rvClass = dialogView.findViewById(R.id.rv_class);
        ClassListDialogAdapter adapter = new ClassListDialogAdapter(R.layout.item_class_item, teamsBeans);
        rvClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvClass.setAdapter(adapter);
        rvClass.setHasFixedSize(true);
        // Nested scrolling is turned off so the list does not hand its scroll gestures on to
        // enclosing views.
        rvClass.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Summary figures for the picked shift's window come back through setInfoData,
                // unlike setClassBean, which shows totals for the whole range.
                mPresenter.getData(teamsBeans.get(i).getStart_time(), teamsBeans.get(i).getEnd_time());
                showLoading();
                getAllData(teamsBeans.get(i).getStart_time(), teamsBeans.get(i).getEnd_time());
                showTeam = teamsBeans.get(i);
                //展示班次相关
                setClassInfo(showTeam);
                rxDialog.dismiss();
//                滚动回顶部
                sv_both.smoothScrollTo(0, 0);
            }
        });
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialog.dismiss();
            }
        });
        rxDialog.setContentView(dialogView);
        rxDialog.show();
    }

    private void initStartTimePicker(TextView tvDate) {
        // Builds the start picker once. A selection is written to the label and to startTime; it
        // is not checked against endTime until confirm is tapped. The upper bound is the moment of
        // building, and the six true flags show year through second.
        if (pvStartTime == null) {
            pvStartTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String str_time = RxTimeTool.date2String(date);
                    tvDate.setText(str_time);
                    startTime = str_time;
                }
            }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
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
            // In dialog mode the picker's container is set to full width at the bottom with no
            // side margins, and its window slides in from the bottom with a light 0.1 dim.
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


    private void initEndTimePicker(TextView tvDate) {
        // Same construction as the start picker, except that a selection writes endTime.
        if (pvEndTime == null) {
            pvEndTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String str_time = RxTimeTool.date2String(date);
                    tvDate.setText(str_time);
                    endTime = str_time;
                }
            }).setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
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
    public void onDestroy() {
        // Removes the subscriptions keyed on the host activity, including the one made in init,
        // before the fragment finishes destroying.
        RxBus.getDefault().unregister(getActivity());
        super.onDestroy();

    }
}
