/*
 * Binds the views of ReportProductionNowActivity's layout to its fields, routes taps on its two
 * toggle icons to its onClick, and releases both in unbind. Each id is looked up under one source
 * view and cast to its field's type. The two clickable views are also kept here so unbind can
 * strip their listeners. unbind may be called once; a second call throws.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vondear.rxui.view.RxRunTextView;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.DoubleHorizontalBar;

public class ReportProductionNowActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already gone.
   */
  private ReportProductionNowActivity target;

  /**
   * Kept only so unbind can detach the listener set in the constructor; the same holds for the
   * stop-count view below.
   */
  private View imgvReportBrokenCountView;

  private View imgvReportStopCountView;

  @UiThread
  public ReportProductionNowActivity_ViewBinding(ReportProductionNowActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportProductionNowActivity_ViewBinding(final ReportProductionNowActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or of another
    // type, so a mismatched layout fails at bind time.
    target.nowProductSales = Utils.findRequiredViewAsType(source, R.id.now_product_sales, "field 'nowProductSales'", TextView.class);
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", RxRunTextView.class);
    target.tvProductAvg = Utils.findRequiredViewAsType(source, R.id.tv_product_avg, "field 'tvProductAvg'", RxRunTextView.class);
    target.tvProductHigh = Utils.findRequiredViewAsType(source, R.id.tv_product_high, "field 'tvProductHigh'", RxRunTextView.class);
    target.tvPowerTotal = Utils.findRequiredViewAsType(source, R.id.tv_power_total, "field 'tvPowerTotal'", RxRunTextView.class);
    target.tvPowerAvg = Utils.findRequiredViewAsType(source, R.id.tv_power_avg, "field 'tvPowerAvg'", RxRunTextView.class);
    target.tvDevicePercent = Utils.findRequiredViewAsType(source, R.id.tv_device_percent, "field 'tvDevicePercent'", RxRunTextView.class);
    target.tvTimeOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_time_open_close, "field 'tvTimeOpenClose'", TextView.class);
    target.tvReportDeviceBrokenCount = Utils.findRequiredViewAsType(source, R.id.tv_report_device_broken_count, "field 'tvReportDeviceBrokenCount'", TextView.class);
    View view;
    // Found as a plain View first so one reference can be cast into the field, kept for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.imgv_report_broken_count, "field 'imgvReportBrokenCount' and method 'onClick'");
    target.imgvReportBrokenCount = Utils.castView(view, R.id.imgv_report_broken_count, "field 'imgvReportBrokenCount'", ImageView.class);
    imgvReportBrokenCountView = view;
    // The debouncing listener ignores further taps until a runnable it posts to the main thread
    // has run, so a fast double tap toggles the section once instead of opening and closing it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deviceBreakdownCount = Utils.findRequiredViewAsType(source, R.id.device_breakdown_count, "field 'deviceBreakdownCount'", LinearLayout.class);
    target.rvReportDeviceBrokendownCount = Utils.findRequiredViewAsType(source, R.id.rv_report_device_brokendown_count, "field 'rvReportDeviceBrokendownCount'", RecyclerView.class);
    target.tvReportDeviceStopCount = Utils.findRequiredViewAsType(source, R.id.tv_report_device_stop_count, "field 'tvReportDeviceStopCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgv_report_stop_count, "field 'imgvReportStopCount' and method 'onClick'");
    target.imgvReportStopCount = Utils.castView(view, R.id.imgv_report_stop_count, "field 'imgvReportStopCount'", ImageView.class);
    imgvReportStopCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llReportStopCount = Utils.findRequiredViewAsType(source, R.id.ll_report_stop_count, "field 'llReportStopCount'", LinearLayout.class);
    target.rvReportDeviceStopCount = Utils.findRequiredViewAsType(source, R.id.rv_report_device_stop_count, "field 'rvReportDeviceStopCount'", RecyclerView.class);
    // These last two fields are bound without listeners.
    target.tv_time_run = Utils.findRequiredViewAsType(source, R.id.tv_time_run, "field 'tv_time_run'", TextView.class);
    target.dhb_proandpower = Utils.findRequiredViewAsType(source, R.id.dhb_proandpower, "field 'dhb_proandpower'", DoubleHorizontalBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportProductionNowActivity target = this.target;
    // Stops a second unbind, then drops this object's reference to the activity before clearing
    // the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nowProductSales = null;
    target.tvProductTotal = null;
    target.tvProductAvg = null;
    target.tvProductHigh = null;
    target.tvPowerTotal = null;
    target.tvPowerAvg = null;
    target.tvDevicePercent = null;
    target.tvTimeOpenClose = null;
    target.tvReportDeviceBrokenCount = null;
    target.imgvReportBrokenCount = null;
    target.deviceBreakdownCount = null;
    target.rvReportDeviceBrokendownCount = null;
    target.tvReportDeviceStopCount = null;
    target.imgvReportStopCount = null;
    target.llReportStopCount = null;
    target.rvReportDeviceStopCount = null;
    target.tv_time_run = null;
    target.dhb_proandpower = null;

    // Each listener captures target, so removing them keeps a retained view from holding on to the
    // activity.
    imgvReportBrokenCountView.setOnClickListener(null);
    imgvReportBrokenCountView = null;
    imgvReportStopCountView.setOnClickListener(null);
    imgvReportStopCountView = null;
  }
}
