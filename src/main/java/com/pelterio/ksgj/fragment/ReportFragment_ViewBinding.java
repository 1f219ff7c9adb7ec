/*
 * Connects ReportFragment's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the source view, checks its type and stores it in the fragment's
 * field. The three clickable views also get a listener that forwards to ReportFragment.onClick,
 * and they are kept here so unbind can detach those listeners. unbind clears every bound field and
 * listener, and a second call throws.
 */
package com.pelterio.ksgj.fragment;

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

public class ReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ReportFragment target;

  /**
   * The fragment's own field is nulled early in unbind, so the click listener is removed through
   * this reference instead.
   */
  private View imgvReportBrokenCountView;

  private View imgvReportStopCountView;

  private View reportShareView;

  @UiThread
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.rvReportDeviceBrokenCount = Utils.findRequiredViewAsType(source, R.id.rv_report_device_brokendown_count, "field 'rvReportDeviceBrokenCount'", RecyclerView.class);
    target.rvReportDeviceStopCount = Utils.findRequiredViewAsType(source, R.id.rv_report_device_stop_count, "field 'rvReportDeviceStopCount'", RecyclerView.class);
    // Clickable views are first looked up as plain View, so that one reference serves both the
    // cast field and the listener.
    view = Utils.findRequiredView(source, R.id.imgv_report_broken_count, "field 'imgvReportBrokenCount' and method 'onClick'");
    target.imgvReportBrokenCount = Utils.castView(view, R.id.imgv_report_broken_count, "field 'imgvReportBrokenCount'", ImageView.class);
    imgvReportBrokenCountView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap runs
    // onClick once. p0 is the clicked view, and its id selects the case in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_report_stop_count, "field 'imgvReportStopCount' and method 'onClick'");
    target.imgvReportStopCount = Utils.castView(view, R.id.imgv_report_stop_count, "field 'imgvReportStopCount'", ImageView.class);
    imgvReportStopCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReportDeviceBrokenCount = Utils.findRequiredViewAsType(source, R.id.tv_report_device_broken_count, "field 'tvReportDeviceBrokenCount'", TextView.class);
    target.tvReportDeviceStopCount = Utils.findRequiredViewAsType(source, R.id.tv_report_device_stop_count, "field 'tvReportDeviceStopCount'", TextView.class);
    target.lldeviceBrokenCount = Utils.findRequiredViewAsType(source, R.id.device_breakdown_count, "field 'lldeviceBrokenCount'", LinearLayout.class);
    target.lldeviceStopCount = Utils.findRequiredViewAsType(source, R.id.ll_report_stop_count, "field 'lldeviceStopCount'", LinearLayout.class);
    target.ll_share_need = Utils.findRequiredViewAsType(source, R.id.ll_share_need, "field 'll_share_need'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.report_share, "field 'reportShare' and method 'onClick'");
    target.reportShare = Utils.castView(view, R.id.report_share, "field 'reportShare'", TextView.class);
    reportShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.tvOtherClass = Utils.findRequiredViewAsType(source, R.id.tv_other_class, "field 'tvOtherClass'", TextView.class);
    target.ivOtherClass = Utils.findRequiredViewAsType(source, R.id.iv_other_class, "field 'ivOtherClass'", ImageView.class);
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", RxRunTextView.class);
    target.tvProductAvg = Utils.findRequiredViewAsType(source, R.id.tv_product_avg, "field 'tvProductAvg'", RxRunTextView.class);
    target.tvProductHigh = Utils.findRequiredViewAsType(source, R.id.tv_product_high, "field 'tvProductHigh'", RxRunTextView.class);
    target.tvPowerTotal = Utils.findRequiredViewAsType(source, R.id.tv_power_total, "field 'tvPowerTotal'", RxRunTextView.class);
    target.tvPowerAvg = Utils.findRequiredViewAsType(source, R.id.tv_power_avg, "field 'tvPowerAvg'", RxRunTextView.class);
    target.tvDevicePercent = Utils.findRequiredViewAsType(source, R.id.tv_device_percent, "field 'tvDevicePercent'", RxRunTextView.class);
    target.tvTimeOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_time_open_close, "field 'tvTimeOpenClose'", TextView.class);
    target.dhb_proandpower = Utils.findRequiredViewAsType(source, R.id.dhb_proandpower, "field 'dhb_proandpower'", DoubleHorizontalBar.class);
    target.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", LinearLayout.class);
    target.tv_time_run = Utils.findRequiredViewAsType(source, R.id.tv_time_run, "field 'tv_time_run'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFragment target = this.target;
    // The target is read into a local before the field is cleared, so the rest of unbind can still
    // reach the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these fields sees null instead of a view from the
    // released layout.
    target.rvReportDeviceBrokenCount = null;
    target.rvReportDeviceStopCount = null;
    target.imgvReportBrokenCount = null;
    target.imgvReportStopCount = null;
    target.tvReportDeviceBrokenCount = null;
    target.tvReportDeviceStopCount = null;
    target.lldeviceBrokenCount = null;
    target.lldeviceStopCount = null;
    target.ll_share_need = null;
    target.reportShare = null;
    target.tvClassName = null;
    target.tvClassTime = null;
    target.tvOtherClass = null;
    target.ivOtherClass = null;
    target.tvProductTotal = null;
    target.tvProductAvg = null;
    target.tvProductHigh = null;
    target.tvPowerTotal = null;
    target.tvPowerAvg = null;
    target.tvDevicePercent = null;
    target.tvTimeOpenClose = null;
    target.dhb_proandpower = null;
    target.ll_class = null;
    target.tv_time_run = null;

    // These are the views stored at bind time, needed because the fragment fields were nulled
    // above.
    imgvReportBrokenCountView.setOnClickListener(null);
    imgvReportBrokenCountView = null;
    imgvReportStopCountView.setOnClickListener(null);
    imgvReportStopCountView = null;
    reportShareView.setOnClickListener(null);
    reportShareView = null;
  }
}
