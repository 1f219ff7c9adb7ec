/*
 * Shows the report entrance screen: a grid of image buttons that each open one report activity, a
 * collapsible entrance area, a badge on one frame, and the ll_nenghao section, which is visible
 * for only one stored factory value. init sets the collapsed layout, applies the factory check and
 * subscribes to ChangeFacMsg on RxBus, so the check runs again whenever that message arrives.
 * onDestroy unregisters the same subscription. Every click goes through a single onClick that
 * switches on the view id and either launches an activity or flips the expanded or collapsed
 * state.
 */
package com.pelterio.ksgj.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.activity.ReportDevicePowerActivity;
import com.pelterio.ksgj.activity.ReportDeviceRunNewActivity;
import com.pelterio.ksgj.activity.ReportDeviceWarnActivity;
import com.pelterio.ksgj.activity.ReportDongtaiKucunActivity;
import com.pelterio.ksgj.activity.ReportPriceRecordNewActivity;
import com.pelterio.ksgj.activity.ReportProductionDayNewActivity;
import com.pelterio.ksgj.activity.ReportProductionMonthNewActivity;
import com.pelterio.ksgj.activity.ReportProductionNowActivity;
import com.pelterio.ksgj.activity.ReportProductionWeekNewActivity;
import com.pelterio.ksgj.activity.ReportSaleDayWeekMonthActivity;
import com.pelterio.ksgj.activity.ReportSaleInoutActivity;
import com.pelterio.ksgj.activity.ReportSaleNowActivity;
import com.pelterio.ksgj.activity.ReportSalesRecordActivity;
import com.pelterio.ksgj.activity.ReportUpkeepActivity;
import com.pelterio.ksgj.base.BaseFragment;
import com.pelterio.ksgj.eventmsg.ChangeFacMsg;
import com.pelterio.ksgj.presenter.ReportEntrancePresenter;
import com.pelterio.ksgj.view.ReportEntranceFragmentView;

import q.rorbin.badgeview.QBadgeView;

/**
 * 报表入口界面
 */
public class ReportEntranceFragment extends BaseFragment<ReportEntranceFragmentView, ReportEntrancePresenter> implements ReportEntranceFragmentView {
    /**
     * True while the compact entrance row is shown and the three section headers are hidden.
     * showCompactEntrance() sets the matching views for this state, and the toggle in onClick flips
     * the flag and the views together.
     */
    boolean isReportEntrenceLow = true;
    /**
     * ButterKnife assigns these fields from the ids in their annotations when the layout is bound.
     * They are null before binding and after unbind.
     */
    @BindView(R.id.device_run)
    ImageView ivDeviceRun;
    @BindView(R.id.dongtai_kucun)
    ImageView ivDongtaiKucun;
    @BindView(R.id.xiaoshou_shishi)
    ImageView ivXiaoshouShishi;
    @BindView(R.id.xiaoshou_record)
    ImageView ivXiaoshouJIlu;
    @BindView(R.id.production_shisihi)
    ImageView ivProductionShishi;
    /**
     * Arrow that toggles the entrance between compact and expanded. onClick swaps its image to
     * match the new state.
     */
    @BindView(R.id.imgv_entrance_row_low)
    ImageView imgEntraceRowLow;
    @BindView(R.id.ll_report_entrance)
    LinearLayout llReportEntrance;
    @BindView(R.id.fl_target_jingbao)
    FrameLayout fl_target_jingbao;
    @BindView(R.id.ll_nenghao)
    LinearLayout ll_nenghao;
    @BindView(R.id.production_day)
    ImageView productionDay;

    @BindView(R.id.production_week)
    ImageView productionWeek;
    @BindView(R.id.production_month)
    ImageView productionMonth;
    @BindView(R.id.inventory_dt)
    ImageView inventoryDt;
    @BindView(R.id.sales_day)
    ImageView salesDay;
    @BindView(R.id.sales_week)
    ImageView salesWeek;
    @BindView(R.id.sales_month)
    ImageView salesMonth;
    @BindView(R.id.price_record)
    ImageView priceRecord;
    @BindView(R.id.sales_ss)
    ImageView salesSs;
    @BindView(R.id.production_ss)
    ImageView productionSs;
    @BindView(R.id.equipment_run)
    ImageView equipmentRun;
    @BindView(R.id.equipment_by)
    ImageView equipmentBy;
    @BindView(R.id.equipment_jb)
    ImageView equipmentJb;
    @BindView(R.id.equipment_power)
    ImageView equipment_power;
    @BindView(R.id.sales_cost)
    ImageView salesCost;
    @BindView(R.id.sales_record)
    ImageView salesRecord;
    /**
     * These three section headers are hidden while the entrance is compact and shown while it is
     * expanded. Their visibility is always the opposite of llReportEntrance.
     */
    @BindView(R.id.shengchan_title)
    LinearLayout shengchanTitle;
    @BindView(R.id.xiaoshou)
    LinearLayout xiaoshou;
    @BindView(R.id.shebei)
    LinearLayout shebei;
    /**
     * Factory id last read from preferences. Only hideNengHao writes it.
     */
    private String facId;

    /**
     * Creates the presenter paired with this fragment's ReportEntranceFragmentView role, returning
     * a new instance on each call.
     */
    @Override
    protected ReportEntrancePresenter initPresenter() {
        return new ReportEntrancePresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        showCompactEntrance();
        hideNengHao();

        //报警角标
        new QBadgeView(getActivity()).bindTarget(fl_target_jingbao).setBadgeNumber(5).stroke(getResources().getColor(R.color.white), 1.0F, true);

        // Subscribes with this fragment as the tag. Each ChangeFacMsg re-reads the factory
        // setting, so the ll_nenghao section follows a factory switch without recreating the
        // fragment. The matching unregister is in onDestroy.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<ChangeFacMsg>() {
            @Override
            public void onEvent(ChangeFacMsg changeFacMsg) {
                hideNengHao();
            }
        });
    }

    /**
     * Sets ll_nenghao to VISIBLE when the stored "factory" string equals "43" and to GONE for any
     * other value. For example, a stored "43" shows the section and "12" hides it. Calling equals
     * on facId requires the lookup to return a non-null string.
     */
    private void hideNengHao() {
        facId = RxSPTool.getString(getActivity(), "factory");
        if (facId.equals("43")) {
            ll_nenghao.setVisibility(View.VISIBLE);
        } else {
            ll_nenghao.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_entrance;
    }

    /**
     * One handler for all listed ids. Several pairs open the same screen: sales_record and
     * xiaoshou_record, production_ss and production_shisihi, sales_ss and xiaoshou_shishi,
     * device_run and equipment_run, equipment_power and device_nenghao, and dongtai_kucun and
     * inventory_dt. Changing one target of a pair leaves the other unchanged.
     */
    @OnClick({R.id.device_nenghao, R.id.device_run, R.id.inventory_dt, R.id.production_day, R.id.production_week, R.id.equipment_power, R.id.production_month, R.id.price_record, R.id.sales_day, R.id.sales_week, R.id.sales_month, R.id.dongtai_kucun, R.id.xiaoshou_record, R.id.xiaoshou_shishi, R.id.equipment_by, R.id.equipment_jb, R.id.production_shisihi, R.id.equipment_run, R.id.imgv_entrance_row_low, R.id.production_ss, R.id.sales_ss, R.id.sales_cost, R.id.sales_record})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sales_record://销售记录报表
                RxActivityTool.skipActivity(getActivity(), ReportSalesRecordActivity.class);
                break;
            case R.id.sales_cost://进销存
                RxActivityTool.skipActivity(getActivity(), ReportSaleInoutActivity.class);
                break;
            case R.id.production_ss://生产实时报表
                RxActivityTool.skipActivity(getActivity(), ReportProductionNowActivity.class);
                break;
            case R.id.price_record://更改价格记录
                RxActivityTool.skipActivity(getActivity(), ReportPriceRecordNewActivity.class);
                break;

            case R.id.sales_ss://销售实时报表
                RxActivityTool.skipActivity(getActivity(), ReportSaleNowActivity.class);
                break;
            case R.id.device_run://设备运行状态
                RxActivityTool.skipActivity(getActivity(), ReportDeviceRunNewActivity.class);
                break;
            case R.id.sales_day://日销售报表
                // Day, week and month sales share one activity and differ only by the "type"
                // string extra: "1" for day, "2" for week and "3" for month.
                Bundle bundle0 = new Bundle();
                bundle0.putString("type", "1");
                RxActivityTool.skipActivity(getActivity(), ReportSaleDayWeekMonthActivity.class, bundle0);
                break;
            case R.id.sales_week://周销售报表
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "2");
                RxActivityTool.skipActivity(getActivity(), ReportSaleDayWeekMonthActivity.class, bundle1);
                break;
            case R.id.sales_month://月销售报表
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "3");
                RxActivityTool.skipActivity(getActivity(), ReportSaleDayWeekMonthActivity.class, bundle2);
                break;
            // This screen, like inventory_dt below, opens through its own static start method
            // instead of RxActivityTool.
            case R.id.dongtai_kucun:
                //系统动态库存
                ReportDongtaiKucunActivity.start(getActivity());
                break;
            case R.id.xiaoshou_shishi:
                //销售实时
                RxActivityTool.skipActivity(getActivity(), ReportSaleNowActivity.class);
                break;
            case R.id.xiaoshou_record:
                //销售记录
                RxActivityTool.skipActivity(getActivity(), ReportSalesRecordActivity.class);
                break;
            case R.id.equipment_by:
                //设备保养与维护
                RxActivityTool.skipActivity(getActivity(), ReportUpkeepActivity.class);
                break;
            case R.id.equipment_jb:
                //设备报警
                RxActivityTool.skipActivity(getActivity(), ReportDeviceWarnActivity.class);
                break;
            case R.id.production_shisihi://生产实时页面
                RxActivityTool.skipActivity(getActivity(), ReportProductionNowActivity.class);
                break;
            case R.id.equipment_run://设备运行状态
                RxActivityTool.skipActivity(getActivity(), ReportDeviceRunNewActivity.class);
                break;
            case R.id.equipment_power://设备能耗
                RxActivityTool.skipActivity(getActivity(), ReportDevicePowerActivity.class);
                break;
            case R.id.production_day:
                RxActivityTool.skipActivity(getActivity(), ReportProductionDayNewActivity.class);
                break;
            case R.id.production_week:
                //周生产报表
                RxActivityTool.skipActivity(getActivity(), ReportProductionWeekNewActivity.class);
                break;
            case R.id.production_month:
                //月生产报表
                RxActivityTool.skipActivity(getActivity(), ReportProductionMonthNewActivity.class);
                break;
            case R.id.inventory_dt://动态库存
                ReportDongtaiKucunActivity.start(getActivity());
                break;
            // Worked example: isReportEntrenceLow starts true, so the first tap hides the compact
            // row, shows the three sections, sets the rep_xiala image and stores false. The second
            // tap restores the compact views, sets la_to and stores true. The flag and the views
            // always change in the same branch.
            case R.id.imgv_entrance_row_low:
                //入口菜单的展开与收起
                if (isReportEntrenceLow) {
                    llReportEntrance.setVisibility(View.GONE);
                    shengchanTitle.setVisibility(View.VISIBLE);
                    xiaoshou.setVisibility(View.VISIBLE);
                    shebei.setVisibility(View.VISIBLE);

                    imgEntraceRowLow.setImageResource(R.mipmap.rep_xiala);
                    isReportEntrenceLow = false;
                } else {
                    llReportEntrance.setVisibility(View.VISIBLE);
                    shengchanTitle.setVisibility(View.GONE);
                    xiaoshou.setVisibility(View.GONE);
                    shebei.setVisibility(View.GONE);

                    imgEntraceRowLow.setImageResource(R.mipmap.la_to);
                    isReportEntrenceLow = true;
                }
                break;

            case R.id.device_nenghao://设备能耗
                RxActivityTool.skipActivity(getActivity(), ReportDevicePowerActivity.class);
                break;

        }
    }

    /**
     * Puts the views into the compact state that matches the starting value of
     * isReportEntrenceLow. It changes neither the arrow image nor the flag, so calling it while
     * expanded would leave the flag out of step with the views.
     */
    private void showCompactEntrance() {
        llReportEntrance.setVisibility(View.VISIBLE);
        shengchanTitle.setVisibility(View.GONE);
        xiaoshou.setVisibility(View.GONE);
        shebei.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }
}
