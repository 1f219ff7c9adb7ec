/*
 * Connects ProductDayDateFragment's view fields to views found by id in a given root view, routes
 * clicks on four of them to the fragment's onClick, and undoes all of it in unbind. The
 * constructor does every lookup at once, so a missing id or a view of the wrong class fails
 * construction instead of leaving a null field. The four clickable views are also kept in this
 * object's own fields, because unbind needs them to detach listeners after it has nulled the
 * fragment's fields. unbind may run only once per instance; a second call throws.
 */
package com.pelterio.ksgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vondear.rxui.view.RxRunTextView;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.DoubleHorizontalBar;

public class ProductDayDateFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ProductDayDateFragment target;

  /**
   * Same view as target.rlBefore, kept here so unbind can remove its click listener without
   * relying on the fragment's field, which unbind clears first.
   */
  private View rlBeforeView;

  private View rlNextView;

  private View imgvReportBrokenCountView;

  private View imgvReportStopCountView;

  /**
   * Must run on the UI thread against the inflated layout. findRequiredView fails when its id is
   * absent from source, and castView fails when the view is not the requested class; both name the
   * field in the error message.
   */
  @UiThread
  public ProductDayDateFragment_ViewBinding(final ProductDayDateFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_before, "field 'rlBefore' and method 'onClick'");
    target.rlBefore = Utils.castView(view, R.id.rl_before, "field 'rlBefore'", RelativeLayout.class);
    rlBeforeView = view;
    // ButterKnife's debouncing wrapper: once a click is delivered, further clicks are ignored
    // until the listener re-enables itself on the main thread, so a fast double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same fragment method, so the fragment must tell them
        // apart by the passed view's id.
        target.onClick(p0);
      }
    });
    // Fields without listeners use findRequiredViewAsType, which does the lookup and the cast in
    // one call; only clickable views need the separate view variable.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onClick'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", RxRunTextView.class);
    target.tvProductAvg = Utils.findRequiredViewAsType(source, R.id.tv_product_avg, "field 'tvProductAvg'", RxRunTextView.class);
    target.tvProductHigh = Utils.findRequiredViewAsType(source, R.id.tv_product_high, "field 'tvProductHigh'", RxRunTextView.class);
    target.tvPowerTotal = Utils.findRequiredViewAsType(source, R.id.tv_power_total, "field 'tvPowerTotal'", RxRunTextView.class);
    target.tvPowerAvg = Utils.findRequiredViewAsType(source, R.id.tv_power_avg, "field 'tvPowerAvg'", RxRunTextView.class);
    target.tvDevicePercent = Utils.findRequiredViewAsType(source, R.id.tv_device_percent, "field 'tvDevicePercent'", RxRunTextView.class);
    target.tvTimeOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_time_open_close, "field 'tvTimeOpenClose'", TextView.class);
    target.tvReportDeviceBrokenCount = Utils.findRequiredViewAsType(source, R.id.tv_report_device_broken_count, "field 'tvReportDeviceBrokenCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgv_report_broken_count, "field 'imgvReportBrokenCount' and method 'onClick'");
    target.imgvReportBrokenCount = Utils.castView(view, R.id.imgv_report_broken_count, "field 'imgvReportBrokenCount'", ImageView.class);
    imgvReportBrokenCountView = view;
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
    target.dhb_proandpower = Utils.findRequiredViewAsType(source, R.id.dhb_proandpower, "field 'dhb_proandpower'", DoubleHorizontalBar.class);
    target.tv_time_run = Utils.findRequiredViewAsType(source, R.id.tv_time_run, "field 'tv_time_run'", TextView.class);
    target.iv_before = Utils.findRequiredViewAsType(source, R.id.iv_before, "field 'iv_before'", ImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the binding is marked cleared before
    // any work and the fragment's references can still be nulled through the local.
    ProductDayDateFragment target = this.target;
    // A second unbind finds target null and throws here, before touching any view.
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
    target.tvTimeOpenClose = null;
    target.tvReportDeviceBrokenCount = null;
    target.imgvReportBrokenCount = null;
    target.deviceBreakdownCount = null;
    target.rvReportDeviceBrokendownCount = null;
    target.tvReportDeviceStopCount = null;
    target.imgvReportStopCount = null;
    target.llReportStopCount = null;
    target.rvReportDeviceStopCount = null;
    target.dhb_proandpower = null;
    target.tv_time_run = null;
    target.iv_before = null;
    target.iv_next = null;

    // Listeners are removed through the saved views because the fragment's fields are already null
    // at this point. Clearing them drops the anonymous listeners, which hold the fragment.
    rlBeforeView.setOnClickListener(null);
    rlBeforeView = null;
    rlNextView.setOnClickListener(null);
    rlNextView = null;
    imgvReportBrokenCountView.setOnClickListener(null);
    imgvReportBrokenCountView = null;
    imgvReportStopCountView.setOnClickListener(null);
    imgvReportStopCountView = null;
  }
}
