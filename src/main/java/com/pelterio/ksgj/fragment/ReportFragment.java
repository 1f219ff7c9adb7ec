/*
 * Shows a production report screen: it embeds ReportEntranceFragment, requests class data for a
 * time window, and fills summary figures, a product/power bar chart and two collapsible lists of
 * fault and stop records. The window starts at midnight of a date derived from today and runs to
 * now. setClassBean replaces that window with the one in the returned bean, then asks the
 * presenter for device, fault and product/power data over it through getAllData. The two record
 * lists belong to this fragment and are shared with their adapters, so results are copied into
 * them in place. A ChangeFacMsg on RxBus re-requests class data, and onDestroy removes that
 * subscription.
 */
package com.pelterio.ksgj.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxui.view.RxRunTextView;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.activity.ReportProductionDayNewActivity;
import com.pelterio.ksgj.adapter.ReportDeviceBrokenCountAdapter;
import com.pelterio.ksgj.adapter.ReportDeviceStopCountAdapter;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.bean.PublicDoubleBarBean;
import com.pelterio.ksgj.bean.PublicHorizontalBarBean;
import com.pelterio.ksgj.bean.ReportClassInfoBean;
import com.pelterio.ksgj.bean.ReportDeviceInfoBean;
import com.pelterio.ksgj.bean.ReportProductFaultBean;
import com.pelterio.ksgj.bean.ShareItem;
import com.pelterio.ksgj.eventmsg.ChangeFacMsg;
import com.pelterio.ksgj.presenter.ReportPresenter;
import com.pelterio.ksgj.util.AndroidShare;
import com.pelterio.ksgj.util.MyUtilJava;
import com.pelterio.ksgj.util.ScreenShotUtil;
import com.pelterio.ksgj.util.ShareBottomDialog;
import com.pelterio.ksgj.util.ShareOnItemClickListener;
import com.pelterio.ksgj.view.ReportFragmentView;
import com.pelterio.ksgj.widget.DoubleHorizontalBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseFragment<ReportFragmentView, ReportPresenter> implements ReportFragmentView {

    @BindView(R.id.rv_report_device_brokendown_count)
    RecyclerView rvReportDeviceBrokenCount;
    @BindView(R.id.rv_report_device_stop_count)
    RecyclerView rvReportDeviceStopCount;
    @BindView(R.id.imgv_report_broken_count)
    ImageView imgvReportBrokenCount;
    @BindView(R.id.imgv_report_stop_count)
    ImageView imgvReportStopCount;
    @BindView(R.id.tv_report_device_broken_count)
    TextView tvReportDeviceBrokenCount;
    @BindView(R.id.tv_report_device_stop_count)
    TextView tvReportDeviceStopCount;

    @BindView(R.id.device_breakdown_count)
    LinearLayout lldeviceBrokenCount;//设备故障次数条目

    @BindView(R.id.ll_report_stop_count)
    LinearLayout lldeviceStopCount;//设备停机次数条目

    @BindView(R.id.ll_share_need)
    LinearLayout ll_share_need;

    @BindView(R.id.report_share)
    TextView reportShare;

    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.tv_other_class)
    TextView tvOtherClass;
    @BindView(R.id.iv_other_class)
    ImageView ivOtherClass;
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
    @BindView(R.id.dhb_proandpower)
    DoubleHorizontalBar dhb_proandpower;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;

    /**
     * Kept across share taps so that a new dialog is built only when none is currently showing.
     */
    private ShareBottomDialog dialog;

    private ReportDeviceBrokenCountAdapter brokenCountAdapter;

    /**
     * The same list instance is handed to brokenCountAdapter in init. setFaultBean clears and
     * refills it instead of assigning a new list, because the adapter would otherwise keep showing
     * the old one.
     */
    private List<ReportProductFaultBean.ListBean> reportDeviceBrokenCountBeans = new ArrayList<>();
    /**
     * Shared with stopCountAdapter in the same way and refilled in place by setDeviceBean.
     */
    private List<ReportDeviceInfoBean.InfoBean> reportDeviceStopCountBeans = new ArrayList<>();
    private ReportDeviceStopCountAdapter stopCountAdapter;
    /**
     * True means the fault section is collapsed, so the next tap on its arrow expands it. It
     * starts true to match initReportView, which hides both sections. isReportStopCountImgv has
     * the same meaning for the stop section.
     */
    private boolean isReportBrokenCountImgv = true;
    private boolean isReportStopCountImgv = true;
    private Context mContext;
    /**
     * Start of the report window as a date-time string. init sets a default, and setClassBean
     * later overwrites it. The ChangeFacMsg handler reads it at delivery time, so a change message
     * requests data for the last window shown rather than the default.
     */
    private String startTime;
    private String endTime;


    /**
     * 初始化P
     */
    @Override
    protected ReportPresenter initPresenter() {
        return new ReportPresenter();
    }

    /**
     * 初始化
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        mContext = getActivity();
        /**进入报表*/
        try {
            // Puts a new entry fragment into frameLayoutFive through the child fragment manager,
            // so it follows this fragment's lifecycle. An exception from the commit is caught so
            // that the data request and view setup below still run.
            getChildFragmentManager().beginTransaction().replace(R.id.frameLayoutFive, new ReportEntranceFragment()).commit();
        } catch (Exception e) {
            Log.d("", "");
        }

        /**请求数据*/
        startTime = MyUtilJava.getDateYesterdayOrTomorrow(RxTimeTool.getCurTimeString().substring(0, 10), -1) + " 00:00:00";
        // Default window: startTime is the first ten characters of the current time string (its
        // date part), shifted by -1 through MyUtilJava, with " 00:00:00" appended. endTime is the
        // current time string. getClassData then starts the request chain that setClassBean
        // continues.
        endTime = RxTimeTool.getCurTimeString();
        mPresenter.getClassData(startTime, endTime);

        //控制listview的隐藏和展示

        initReportView();
        // The list is created at field initialization and never reassigned, so this check finds it
        // non-null and the label shows its current size.
        if (reportDeviceBrokenCountBeans == null) {
            tvReportDeviceBrokenCount.setText(0);
        } else {
            tvReportDeviceBrokenCount.setText(String.valueOf(reportDeviceBrokenCountBeans.size()));
        }
        // Each adapter is created once per fragment instance. The null checks keep a repeated init
        // from building a second adapter over the same list.
        if (brokenCountAdapter == null) {
            brokenCountAdapter = new ReportDeviceBrokenCountAdapter(R.layout.item_report_decice_stop_count, reportDeviceBrokenCountBeans);
            rvReportDeviceBrokenCount.setLayoutManager(new LinearLayoutManager(mContext));
            rvReportDeviceBrokenCount.setAdapter(brokenCountAdapter);
        }

        if (stopCountAdapter == null) {
            stopCountAdapter = new ReportDeviceStopCountAdapter(R.layout.item_report_decice_stop_count, reportDeviceStopCountBeans);
            rvReportDeviceStopCount.setLayoutManager(new LinearLayoutManager(mContext));
            rvReportDeviceStopCount.setAdapter(stopCountAdapter);
        }

        // The handler uses startTime and endTime as they stand when the message arrives, which
        // after setClassBean is the bean's window.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<ChangeFacMsg>() {
            @Override
            public void onEvent(ChangeFacMsg changeFacMsg) {
                mPresenter.getClassData(startTime, endTime);
            }
        });
    }

    @OnClick({R.id.imgv_report_broken_count, R.id.imgv_report_stop_count, R.id.report_share})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击按钮隐藏和显示listview
            case R.id.report_share:
                // The screenshot and dialog are built only when no dialog is open, so a tap while
                // the dialog shows does nothing.
                if (dialog == null || !dialog.isShowing()) {
                    // The shared area is written as an image to a fixed path on external storage
                    // and decoded back into one bitmap. That bitmap is the dialog preview and the
                    // image sent to either share target. Each share overwrites the same file.
                    ScreenShotUtil.shotView(ll_share_need, new File(RxFileTool.getSDCardPath() + "/zydlksgj/share/share.png"));
                    final Bitmap bm = BitmapFactory.decodeFile(RxFileTool.getSDCardPath() + "/zydlksgj/share/share.png");
                    dialog = new ShareBottomDialog(getActivity());
                    dialog
                            .title(R.string.share_title)
                            .orientation(LinearLayout.HORIZONTAL)
                            .inflateMenu(R.menu.share_menu_share, new ShareOnItemClickListener() {
                                @Override
                                public void click(int id, ShareItem item) {
                                    Toast.makeText(getActivity(), getString(R.string.share_title) + item.getTitle(), Toast.LENGTH_SHORT).show();
                                    item.getId();
                                    // Id 0 shares to a WeChat friend and id 1 to a QQ friend. Any
                                    // other id only shows the toast.
                                    if (0 == id) {
                                        new AndroidShare
                                                (getActivity())
                                                .shareWeChatFriend
                                                        ("", "分享报表", AndroidShare.DRAWABLE, bm);
                                    } else if (1 == id) {
                                        new AndroidShare
                                                (getActivity())
                                                .shareQQFriend
                                                        ("", "分享报表", AndroidShare.DRAWABLE, bm);
                                    }
                                }
                            }).show();
                    dialog.getShotImage().setImageBitmap(bm);
                }
                break;
            case R.id.imgv_report_broken_count:
                // When the flag is true, the header row and the list are shown and the arrow icon
                // is switched. Otherwise both are hidden and the icon is restored. The flag flips
                // on every tap.
                if (isReportBrokenCountImgv) {
                    lldeviceBrokenCount.setVisibility(View.VISIBLE);
                    rvReportDeviceBrokenCount.setVisibility(View.VISIBLE);
                    imgvReportBrokenCount.setImageResource(R.mipmap.rep_xiala);
                    isReportBrokenCountImgv = false;
                } else {
                    lldeviceBrokenCount.setVisibility(View.GONE);
                    rvReportDeviceBrokenCount.setVisibility(View.GONE);
                    imgvReportBrokenCount.setImageResource(R.mipmap.la_to);
                    isReportBrokenCountImgv = true;
                }
                break;
            case R.id.imgv_report_stop_count:
                // The same toggle, applied to the stop section and its flag.
                if (isReportStopCountImgv) {
                    lldeviceStopCount.setVisibility(View.VISIBLE);
                    rvReportDeviceStopCount.setVisibility(View.VISIBLE);
                    imgvReportStopCount.setImageResource(R.mipmap.rep_xiala);
                    isReportStopCountImgv = false;
                } else {
                    lldeviceStopCount.setVisibility(View.GONE);
                    rvReportDeviceStopCount.setVisibility(View.GONE);
                    imgvReportStopCount.setImageResource(R.mipmap.la_to);
                    isReportStopCountImgv = true;
                }
                break;
        }
    }

    /**
     * 设定各个条目 显示状态
     */
    private void initReportView() {
        // Both sections start hidden, which matches the initial true values of the two toggle
        // flags.
        lldeviceBrokenCount.setVisibility(View.GONE);
        rvReportDeviceBrokenCount.setVisibility(View.GONE);
        lldeviceStopCount.setVisibility(View.GONE);
        rvReportDeviceStopCount.setVisibility(View.GONE);
    }

    @Override
    public void setClassBean(ReportClassInfoBean classBean) {
        // When zt is "1", the first team supplies the name and the window, and tapping the row
        // opens ReportProductionDayNewActivity. Any other zt hides the name, takes the bean's own
        // start and end times, and removes the row's click listener.
        if (classBean.getZt().equals("1")) {
            tvClassName.setVisibility(View.VISIBLE);
            tvClassName.setText(classBean.getTeams().get(0).getTeam());
            // Overwriting the fields here means both getAllData below and later ChangeFacMsg
            // requests use this team's window.
            startTime = classBean.getTeams().get(0).getStart_time();
            endTime = classBean.getTeams().get(0).getEnd_time();
            // Both ends are parsed by RxTimeTool.string2Date and formatted as month, day, hour and
            // minute, joined by " ~ ".
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
            tvClassTime.setText(format.format(RxTimeTool.string2Date(startTime)) + " ~ " + format.format(RxTimeTool.string2Date(endTime)));
            tvOtherClass.setVisibility(View.VISIBLE);
            tvOtherClass.setText("其他班次");
            ivOtherClass.setVisibility(View.VISIBLE);
            ll_class.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxActivityTool.skipActivity(getActivity(), ReportProductionDayNewActivity.class);
                }
            });
        } else {
            tvClassName.setVisibility(View.GONE);
            startTime = classBean.getStartTime();
            endTime = classBean.getEndTime();
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
            tvClassTime.setText(format.format(RxTimeTool.string2Date(startTime)) + " ~ " + format.format(RxTimeTool.string2Date(endTime)));
            tvOtherClass.setVisibility(View.VISIBLE);
            tvOtherClass.setText("无班组");
            ivOtherClass.setVisibility(View.GONE);
            // Clearing the listener stops the row from opening the day report when there is no
            // team. Without this, a listener set by an earlier "1" response would remain.
            ll_class.setOnClickListener(null);
        }
        // The figure views are filled the same way in both branches, straight from the bean's
        // getters.
        tvProductTotal.setText(classBean.getWeight());
        tvProductAvg.setText(classBean.getAvgWeight());
        tvProductHigh.setText(classBean.getWeightMax());
        tvPowerTotal.setText(classBean.getTotalPower());
        tvPowerAvg.setText(classBean.getAvgPower());
        tvDevicePercent.setText(classBean.getUseRatio());
        // Called last, after either branch has updated startTime and endTime, so the three
        // follow-up requests cover the window just displayed.
        getAllData(startTime, endTime);
    }

    @Override
    public void setDeviceBean(ReportDeviceInfoBean deviceBean) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        // The window's two ends come from getTimes and getTimef in the same format as the class
        // time. The running time is shown with "h" appended.
        tvTimeOpenClose.setText(format.format(RxTimeTool.string2Date(deviceBean.getTimes())) + " ~ " + format.format(RxTimeTool.string2Date(deviceBean.getTimef())));
        tv_time_run.setText(deviceBean.getTimer() + "h");
        // Clearing first means a null info list leaves an empty list and a count of "0" instead of
        // rows from an earlier response.
        reportDeviceStopCountBeans.clear();
        if (deviceBean.getInfo() == null) {
            tvReportDeviceStopCount.setText("0");
        } else {
            reportDeviceStopCountBeans.addAll(deviceBean.getInfo());
            tvReportDeviceStopCount.setText(String.valueOf(reportDeviceStopCountBeans.size()));
        }
        // A notify is needed because the list was changed in place. It relies on init having
        // created stopCountAdapter before this callback arrives.
        stopCountAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFaultBean(ReportProductFaultBean faultBean) {
        // Same pattern as setDeviceBean: clearing first, then copying in, keeps the list instance
        // the adapter holds.
        reportDeviceBrokenCountBeans.clear();
        if (faultBean.getList() == null) {
            tvReportDeviceBrokenCount.setText("0");
        } else {
            reportDeviceBrokenCountBeans.addAll(faultBean.getList());
            tvReportDeviceBrokenCount.setText(String.valueOf(reportDeviceBrokenCountBeans.size()));
        }
        brokenCountAdapter.notifyDataSetChanged();
    }


    @Override
    public void setProductPowerBean(PublicDoubleBarBean productPowerBean) {
        // The bean's list goes straight to the bar widget, which redraws from it.
        dhb_proandpower.setData(productPowerBean.getList());
    }

    /**
     * All three requests use the same window. Their results are shown by setDeviceBean,
     * setFaultBean and setProductPowerBean.
     */
    private void getAllData(String startTime, String endTime) {
        mPresenter.getDeviceData(startTime, endTime);
        mPresenter.getDeviceBadData(startTime, endTime);
        mPresenter.getProductPowerData(startTime, endTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in init, so ChangeFacMsg no longer reaches this fragment
        // once it is destroyed.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void setStoneSaleData(List<PublicHorizontalBarBean.ListBean> list) {

    }

    @Override
    protected void refreData() {
        super.refreData();
    }

    @Override
    protected int getLayout() {
        return R.layout.report_fragment;
    }

}
