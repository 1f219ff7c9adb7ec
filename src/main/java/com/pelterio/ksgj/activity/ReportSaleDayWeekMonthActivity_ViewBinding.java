/*
 * Binds the sales report activity's views for ButterKnife. It looks up each view by id in the
 * source view, which is the window's decor view by default, casts it to the field's type and
 * assigns it to the activity's fields. rl_before and rl_next also get click listeners that forward
 * to the activity's onClick. unbind reverses this by clearing every field and both listeners.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.vondear.rxui.view.RxRunTextView;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.DoubleHorizontalBar;

public class ReportSaleDayWeekMonthActivity_ViewBinding implements Unbinder {
  private ReportSaleDayWeekMonthActivity target;

  /**
   * The two clickable containers are kept so that unbind can detach their listeners after the
   * target's fields have been nulled.
   */
  private View rlBeforeView;
  private View rlNextView;

  @UiThread
  public ReportSaleDayWeekMonthActivity_ViewBinding(ReportSaleDayWeekMonthActivity target) {
    // Uses the activity's decor view as the root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportSaleDayWeekMonthActivity_ViewBinding(final ReportSaleDayWeekMonthActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_before, "field 'rlBefore' and method 'onClick'");
    target.rlBefore = Utils.castView(view, R.id.rl_before, "field 'rlBefore'", RelativeLayout.class);
    rlBeforeView = view;
    // DebouncingOnClickListener drops a second click that arrives too soon after the first, so one
    // tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. It fails if the view is missing or
    // of another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onClick'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", RxRunTextView.class);
    target.tvProductAvg = Utils.findRequiredViewAsType(source, R.id.tv_product_avg, "field 'tvProductAvg'", RxRunTextView.class);
    target.tvProductHigh = Utils.findRequiredViewAsType(source, R.id.tv_product_high, "field 'tvProductHigh'", RxRunTextView.class);
    target.tvPowerTotal = Utils.findRequiredViewAsType(source, R.id.tv_power_total, "field 'tvPowerTotal'", RxRunTextView.class);
    target.tvPowerAvg = Utils.findRequiredViewAsType(source, R.id.tv_power_avg, "field 'tvPowerAvg'", RxRunTextView.class);
    target.tvDevicePercent = Utils.findRequiredViewAsType(source, R.id.tv_device_percent, "field 'tvDevicePercent'", RxRunTextView.class);
    target.stReportWeekCliang = Utils.findRequiredViewAsType(source, R.id.st_report_week_cliang, "field 'stReportWeekCliang'", SegmentTabLayout.class);
    target.iv_before = Utils.findRequiredViewAsType(source, R.id.iv_before, "field 'iv_before'", ImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.vp_sale = Utils.findRequiredViewAsType(source, R.id.vp_sale, "field 'vp_sale'", ViewPager.class);
    target.dhb_saleandmoney = Utils.findRequiredViewAsType(source, R.id.dhb_saleandmoney, "field 'dhb_saleandmoney'", DoubleHorizontalBar.class);
    target.dhb_salesonte = Utils.findRequiredViewAsType(source, R.id.dhb_salesonte, "field 'dhb_salesonte'", DoubleHorizontalBar.class);
    target.tv_high_money = Utils.findRequiredViewAsType(source, R.id.tv_high_money, "field 'tv_high_money'", TextView.class);
    target.tv_high_sale = Utils.findRequiredViewAsType(source, R.id.tv_high_sale, "field 'tv_high_sale'", TextView.class);
    target.tv_salemoney = Utils.findRequiredViewAsType(source, R.id.tv_salemoney, "field 'tv_salemoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSaleDayWeekMonthActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBefore = null;
    target.tvTime = null;
    target.rlNext = null;
    target.tvProductTotal = null;
    target.tvProductAvg = null;
    target.tvProductHigh = null;
    target.tvPowerTotal = null;
    target.tvPowerAvg = null;
    target.tvDevicePercent = null;
    target.stReportWeekCliang = null;
    target.iv_before = null;
    target.iv_next = null;
    target.vp_sale = null;
    target.dhb_saleandmoney = null;
    target.dhb_salesonte = null;
    target.tv_high_money = null;
    target.tv_high_sale = null;
    target.tv_salemoney = null;

    // The listeners hold the target, so they are removed to let the activity be released.
    rlBeforeView.setOnClickListener(null);
    rlBeforeView = null;
    rlNextView.setOnClickListener(null);
    rlNextView = null;
  }
}
