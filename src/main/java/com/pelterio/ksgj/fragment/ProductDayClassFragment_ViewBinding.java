/*
 * Connects ProductDayClassFragment's view fields to the views in an inflated layout and sends
 * clicks on eight of those views to the fragment's single onClick method. The constructor looks up
 * every view by id in the source view and writes it into the matching field on the target. For
 * clickable views it also keeps the raw View in a field of its own, so that unbind can remove the
 * listener later. unbind must be called exactly once: it clears the target's fields, then detaches
 * each stored listener.
 */
package com.pelterio.ksgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class ProductDayClassFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it stays set until unbind, and null marks that the bindings are
   * already cleared.
   */
  private ProductDayClassFragment target;

  /**
   * The raw views that carry click listeners. They are kept here because unbind nulls the matching
   * target fields before it detaches the listeners.
   */
  private View ksTimeView;
  private View jsTimeView;
  private View tvSureView;
  private View tvClassEditView;
  private View imgvReportBrokenCountView;
  private View imgvReportStopCountView;
  private View tvClassListView;
  private View llQucikchooseView;

  /**
   * Must run on the UI thread after the layout is inflated. Each required lookup throws an
   * exception if the id is missing or the view has the wrong type, and the quoted description is
   * used in that message.
   */
  @UiThread
  public ProductDayClassFragment_ViewBinding(final ProductDayClassFragment target, View source) {
    this.target = target;

    View view;
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.ksTv = Utils.findRequiredViewAsType(source, R.id.ks_tv, "field 'ksTv'", TextView.class);
    // Clickable views are looked up as plain View first, so one reference serves both the typed
    // cast into the field and the listener registration.
    view = Utils.findRequiredView(source, R.id.ks_time, "field 'ksTime' and method 'onClick'");
    target.ksTime = Utils.castView(view, R.id.ks_time, "field 'ksTime'", LinearLayout.class);
    ksTimeView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares the same handler, so the fragment's onClick must tell the
        // sources apart by view id.
        target.onClick(p0);
      }
    });
    target.cpType = Utils.findRequiredViewAsType(source, R.id.cp_type, "field 'cpType'", TextView.class);
    target.outTv = Utils.findRequiredViewAsType(source, R.id.out_tv, "field 'outTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.js_time, "field 'jsTime' and method 'onClick'");
    target.jsTime = Utils.castView(view, R.id.js_time, "field 'jsTime'", LinearLayout.class);
    jsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_edit, "field 'tvClassEdit' and method 'onClick'");
    target.tvClassEdit = Utils.castView(view, R.id.tv_class_edit, "field 'tvClassEdit'", TextView.class);
    tvClassEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six summary numbers are RxRunTextView instances rather than plain TextView, and the
    // cast fails if the layout declares another type.
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", RxRunTextView.class);
    target.tvProductAvg = Utils.findRequiredViewAsType(source, R.id.tv_product_avg, "field 'tvProductAvg'", RxRunTextView.class);
    target.tvProductHigh = Utils.findRequiredViewAsType(source, R.id.tv_product_high, "field 'tvProductHigh'", RxRunTextView.class);
    target.tvPowerTotal = Utils.findRequiredViewAsType(source, R.id.tv_power_total, "field 'tvPowerTotal'", RxRunTextView.class);
    target.tvPowerAvg = Utils.findRequiredViewAsType(source, R.id.tv_power_avg, "field 'tvPowerAvg'", RxRunTextView.class);
    target.tvDevicePercent = Utils.findRequiredViewAsType(source, R.id.tv_device_percent, "field 'tvDevicePercent'", RxRunTextView.class);
    target.tvTimeOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_time_open_close, "field 'tvTimeOpenClose'", TextView.class);
    target.tvTimeRun = Utils.findRequiredViewAsType(source, R.id.tv_time_run, "field 'tvTimeRun'", TextView.class);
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
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.llNoclass = Utils.findRequiredViewAsType(source, R.id.ll_noclass, "field 'llNoclass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_class_list, "field 'tvClassList' and method 'onClick'");
    target.tvClassList = Utils.castView(view, R.id.tv_class_list, "field 'tvClassList'", TextView.class);
    tvClassListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClassinfoTime = Utils.findRequiredViewAsType(source, R.id.tv_classinfo_time, "field 'tvClassinfoTime'", TextView.class);
    target.tvClassinfoName = Utils.findRequiredViewAsType(source, R.id.tv_classinfo_name, "field 'tvClassinfoName'", TextView.class);
    target.tvClassinfoPig = Utils.findRequiredViewAsType(source, R.id.tv_classinfo_pig, "field 'tvClassinfoPig'", TextView.class);
    target.tvClassinfoNum = Utils.findRequiredViewAsType(source, R.id.tv_classinfo_num, "field 'tvClassinfoNum'", TextView.class);
    target.tvClassinfoComenum = Utils.findRequiredViewAsType(source, R.id.tv_classinfo_comenum, "field 'tvClassinfoComenum'", TextView.class);
    // The fields from here down use the fragment's own names, underscores included, and must match
    // the field names declared in ProductDayClassFragment.
    target.dhb_proandpower = Utils.findRequiredViewAsType(source, R.id.dhb_proandpower, "field 'dhb_proandpower'", DoubleHorizontalBar.class);
    target.sv_both = Utils.findRequiredViewAsType(source, R.id.sv_both, "field 'sv_both'", NestedScrollView.class);
    // Last clickable view; its stored reference is detached last in unbind.
    view = Utils.findRequiredView(source, R.id.ll_qucikchoose, "field 'll_qucikchoose' and method 'onClick'");
    target.ll_qucikchoose = Utils.castView(view, R.id.ll_qucikchoose, "field 'll_qucikchoose'", LinearLayout.class);
    llQucikchooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDayClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a repeated call hits the exception above
    // rather than touching the views again.
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding references
    // to the detached views.
    target.tvDeviceName = null;
    target.ksTv = null;
    target.ksTime = null;
    target.cpType = null;
    target.outTv = null;
    target.jsTime = null;
    target.tvSure = null;
    target.tvClassEdit = null;
    target.tvProductTotal = null;
    target.tvProductAvg = null;
    target.tvProductHigh = null;
    target.tvPowerTotal = null;
    target.tvPowerAvg = null;
    target.tvDevicePercent = null;
    target.tvTimeOpenClose = null;
    target.tvTimeRun = null;
    target.tvReportDeviceBrokenCount = null;
    target.imgvReportBrokenCount = null;
    target.deviceBreakdownCount = null;
    target.rvReportDeviceBrokendownCount = null;
    target.tvReportDeviceStopCount = null;
    target.imgvReportStopCount = null;
    target.llReportStopCount = null;
    target.rvReportDeviceStopCount = null;
    target.llClass = null;
    target.llNoclass = null;
    target.tvClassList = null;
    target.tvClassinfoTime = null;
    target.tvClassinfoName = null;
    target.tvClassinfoPig = null;
    target.tvClassinfoNum = null;
    target.tvClassinfoComenum = null;
    target.dhb_proandpower = null;
    target.sv_both = null;
    target.ll_qucikchoose = null;

    // Each listener is an anonymous class that captures the target, so removing it stops the views
    // from referencing the fragment. The stored view reference is then dropped.
    ksTimeView.setOnClickListener(null);
    ksTimeView = null;
    jsTimeView.setOnClickListener(null);
    jsTimeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvClassEditView.setOnClickListener(null);
    tvClassEditView = null;
    imgvReportBrokenCountView.setOnClickListener(null);
    imgvReportBrokenCountView = null;
    imgvReportStopCountView.setOnClickListener(null);
    imgvReportStopCountView = null;
    tvClassListView.setOnClickListener(null);
    tvClassListView = null;
    llQucikchooseView.setOnClickListener(null);
    llQucikchooseView = null;
  }
}
