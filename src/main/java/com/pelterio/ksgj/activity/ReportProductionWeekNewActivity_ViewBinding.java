/*
 * Connects ReportProductionWeekNewActivity to its layout: the constructor looks up each annotated
 * view by id, stores it in the matching activity field, and attaches a debouncing click listener
 * that forwards four views to the activity's onClick. unbind undoes this by clearing the target,
 * nulling every bound field and detaching the four listeners. Binding must happen after the layout
 * is set, since the required lookups fail on a missing view, and unbind may run only once.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.WarpContentHeightViewPager;

public class ReportProductionWeekNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; the null check there relies on this to detect a
   * second unbind.
   */
  private ReportProductionWeekNewActivity target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private View ksTimeView;

  private View jsTimeView;

  private View tvSureView;

  private View llQucikchooseView;

  @UiThread
  public ReportProductionWeekNewActivity_ViewBinding(ReportProductionWeekNewActivity target) {
    // Binding against the window's decor view lets the activity's whole layout be searched by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportProductionWeekNewActivity_ViewBinding(final ReportProductionWeekNewActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is absent or the view
    // has another type, instead of leaving the field null.
    target.ksTv = Utils.findRequiredViewAsType(source, R.id.ks_tv, "field 'ksTv'", TextView.class);
    // Views that are both fields and click targets are found once, cast for the field, then given
    // the listener, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.ks_time, "field 'ksTime' and method 'onClick'");
    target.ksTime = Utils.castView(view, R.id.ks_time, "field 'ksTime'", LinearLayout.class);
    ksTimeView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a rapid double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.outTv = Utils.findRequiredViewAsType(source, R.id.out_tv, "field 'outTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.js_time, "field 'jsTime' and method 'onClick'");
    target.jsTime = Utils.castView(view, R.id.js_time, "field 'jsTime'", LinearLayout.class);
    jsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", TextView.class);
    target.tvProductAvg = Utils.findRequiredViewAsType(source, R.id.tv_product_avg, "field 'tvProductAvg'", TextView.class);
    target.tvProductHigh = Utils.findRequiredViewAsType(source, R.id.tv_product_high, "field 'tvProductHigh'", TextView.class);
    target.tvPowerTotal = Utils.findRequiredViewAsType(source, R.id.tv_power_total, "field 'tvPowerTotal'", TextView.class);
    target.tvPowerAvg = Utils.findRequiredViewAsType(source, R.id.tv_power_avg, "field 'tvPowerAvg'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.segmentTabLayoutCl = Utils.findRequiredViewAsType(source, R.id.st_report_week_cliang, "field 'segmentTabLayoutCl'", SegmentTabLayout.class);
    target.segmentTabLayoutKjsc = Utils.findRequiredViewAsType(source, R.id.st_report_week_kaiji_time, "field 'segmentTabLayoutKjsc'", SegmentTabLayout.class);
    target.segmentTabLayoutHdl = Utils.findRequiredViewAsType(source, R.id.st_report_week_haodl, "field 'segmentTabLayoutHdl'", SegmentTabLayout.class);
    target.kj_time = Utils.findRequiredViewAsType(source, R.id.kj_time, "field 'kj_time'", TextView.class);
    target.no_run_time = Utils.findRequiredViewAsType(source, R.id.no_run_time, "field 'no_run_time'", TextView.class);
    target.error_num = Utils.findRequiredViewAsType(source, R.id.error_num, "field 'error_num'", TextView.class);
    target.vp_product = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'vp_product'", WarpContentHeightViewPager.class);
    target.vp_opentime = Utils.findRequiredViewAsType(source, R.id.vp_opentime, "field 'vp_opentime'", WarpContentHeightViewPager.class);
    target.vp_power = Utils.findRequiredViewAsType(source, R.id.vp_power, "field 'vp_power'", WarpContentHeightViewPager.class);
    // The quick-choose row is bound last and wired like the other three click targets.
    view = Utils.findRequiredView(source, R.id.ll_qucikchoose, "field 'll_qucikchoose' and method 'onClick'");
    target.ll_qucikchoose = Utils.castView(view, R.id.ll_qucikchoose, "field 'll_qucikchoose'", LinearLayout.class);
    llQucikchooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportProductionWeekNewActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ksTv = null;
    target.ksTime = null;
    target.outTv = null;
    target.jsTime = null;
    target.tvSure = null;
    target.tvProductTotal = null;
    target.tvProductAvg = null;
    target.tvProductHigh = null;
    target.tvPowerTotal = null;
    target.tvPowerAvg = null;
    target.tvOpenTime = null;
    target.segmentTabLayoutCl = null;
    target.segmentTabLayoutKjsc = null;
    target.segmentTabLayoutHdl = null;
    target.kj_time = null;
    target.no_run_time = null;
    target.error_num = null;
    target.vp_product = null;
    target.vp_opentime = null;
    target.vp_power = null;
    target.ll_qucikchoose = null;

    // Detaching the listeners stops their inner classes from holding the activity after unbinding.
    ksTimeView.setOnClickListener(null);
    ksTimeView = null;
    jsTimeView.setOnClickListener(null);
    jsTimeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llQucikchooseView.setOnClickListener(null);
    llQucikchooseView = null;
  }
}
