/*
 * Device alarm report screen where the user picks a device in another activity and a quick time
 * range from a popup, and the chosen device name and start and end times are shown. The first tap
 * on the quick-choose row asks the presenter for options. setTimeChoose stores those options,
 * builds the selection listener and the popup, and shows it. Later taps reuse that stored popup
 * and listener. Picking an option dismisses the popup, copies its start and end times into the two
 * labels and calls refreData. The device picker is started for a result, and its reply is parsed
 * in onActivityResult.
 */
package com.pelterio.ksgj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vondear.rxtool.RxActivityTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.TimeQuickChooseBean;
import com.pelterio.ksgj.interfaces.TimeQuickChooseListener;
import com.pelterio.ksgj.presenter.ReportDeviceWarnActivityPresenter;
import com.pelterio.ksgj.util.PopwindowUtil;
import com.pelterio.ksgj.view.ReportDeviceWarnActivityView;
import com.pelterio.ksgj.widget.CustomScrollViewPager;
import com.pelterio.ksgj.widget.ProgressWebview;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备报警
 */
public class ReportDeviceWarnActivity extends BaseActivity<ReportDeviceWarnActivityView, ReportDeviceWarnActivityPresenter> implements ReportDeviceWarnActivityView {

    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.web_warn)
    ProgressWebview webWarn;
    @BindView(R.id.tv_fix_wait)
    TextView tvFixWait;
    @BindView(R.id.tv_fix_have)
    TextView tvFixHave;
    @BindView(R.id.vp_fix)
    CustomScrollViewPager vpFix;
    @BindView(R.id.ks_tv)
    TextView ksTv;
    @BindView(R.id.ks_time)
    LinearLayout ksTime;
    @BindView(R.id.out_tv)
    TextView outTv;
    @BindView(R.id.js_time)
    LinearLayout jsTime;
    @BindView(R.id.ll_qucikchoose)
    LinearLayout ll_qucikchoose;
    /**
     * Set only when a quick-choose option is picked; they start out empty.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Empty means the options have not been fetched yet; onclick uses this to choose between
     * fetching and reusing the popup.
     */
    private List<TimeQuickChooseBean.ListBean> chooseData = new ArrayList<>();
    /**
     * Assigned together with pw in setTimeChoose; the popup is only shown from onclick after that
     * method has filled chooseData, so both are set by then.
     */
    private TimeQuickChooseListener chooseListener;
    private PopupWindow pw;

    @Override
    public String getTitleStr() {
        return "设备报警";
    }

    @Override
    public int getLayout() {
        return R.layout.activity_report_devicewarn;
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public ReportDeviceWarnActivityPresenter initPresenter() {
        return new ReportDeviceWarnActivityPresenter();
    }

    @OnClick({R.id.ll_choose, R.id.ll_qucikchoose})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose:
                // Starts the picker with request code 110; its reply is read in onActivityResult.
                RxActivityTool.skipActivityForResult(ReportDeviceWarnActivity.this, ReportChooseDeviceActivity.class, 110);
                break;
            case R.id.ll_qucikchoose:
                // If the presenter returned an empty list, the next tap fetches again, because
                // chooseData is still empty.
                if (chooseData.size() == 0) {
                    mPresenter.getTimeChoose("1");
                } else {
                    PopwindowUtil.showChoosePopwindow(pw, ReportDeviceWarnActivity.this, ll_qucikchoose, chooseData, chooseListener);
                }
                break;
        }
    }

    @Override
    public void setTimeChoose(TimeQuickChooseBean timeChoosebean) {
        chooseData.clear();
        chooseData.addAll(timeChoosebean.getList());
        // The listener reads chooseData by position, which is the same list the popup was given to
        // display.
        chooseListener = new TimeQuickChooseListener() {
            @Override
            public void onChoose(int position) {
                // The popup is dismissed before the labels change, and the end time is taken
                // before the start time.
                pw.dismiss();
                endTime = chooseData.get(position).getEndTime();
                startTime = chooseData.get(position).getStartTime();

                ksTv.setText(startTime);
                outTv.setText(endTime);
                refreData();
            }
        };
        // A new popup is built each time options arrive, replacing any earlier one.
        pw = new PopupWindow();
        PopwindowUtil.showChoosePopwindow(pw, ReportDeviceWarnActivity.this, ll_qucikchoose, chooseData, chooseListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // no result data when the chooser is left without picking a device
        String result = data == null ? null : data.getStringExtra("data");
        if (result != null) {
            // The reply is split on "%" and needs at least four fields. For "a%b%c%全部", field 3
            // equals the literal 全部, so "b" from field 1 is shown; for "a%b%c%d", "d" is shown.
            String[] resultdata = result.split("%");
            if (resultdata[3].equals("全部"))
                tvDevice.setText(resultdata[1]);
            else
                tvDevice.setText(resultdata[3]);
        }
        // The superclass is called after the device label has been updated.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
