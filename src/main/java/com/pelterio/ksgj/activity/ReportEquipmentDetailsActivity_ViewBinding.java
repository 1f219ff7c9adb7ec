/*
 * Wires ReportEquipmentDetailsActivity to its layout. Each bound field is looked up by ID in the
 * source view, which defaults to the window's decor view, and a lookup throws if a view is missing
 * or has another type. The four clickable views (ks_time, js_time, tv_sure, ll_qucikchoose) get a
 * debouncing listener that forwards to the activity's single onClick, which switches on the view
 * ID. Their references are kept so unbind can detach the listeners. unbind nulls every bound
 * field, removes those listeners and can run only once; a second call throws
 * IllegalStateException.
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

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.ProgressWebview;

public class ReportEquipmentDetailsActivity_ViewBinding implements Unbinder {
  private ReportEquipmentDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's matching field has been
   * nulled.
   */
  private View ksTimeView;

  private View jsTimeView;

  private View tvSureView;

  private View llQucikchooseView;

  @UiThread
  public ReportEquipmentDetailsActivity_ViewBinding(
      ReportEquipmentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportEquipmentDetailsActivity_ViewBinding(
      final ReportEquipmentDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.ksTv = Utils.findRequiredViewAsType(source, R.id.ks_tv, "field 'ksTv'", TextView.class);
    // For clickable views the untyped lookup runs first and castView then checks the type, so one
    // View object serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ks_time, "field 'ksTime' and method 'onClick'");
    target.ksTime = Utils.castView(view, R.id.ks_time, "field 'ksTime'", LinearLayout.class);
    ksTimeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // count4 to count6 are bound, although setDetail writes only count1 to count3.
    target.count1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'count1'", TextView.class);
    target.count2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'count2'", TextView.class);
    target.count3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'count3'", TextView.class);
    target.count4 = Utils.findRequiredViewAsType(source, R.id.count4, "field 'count4'", TextView.class);
    target.count5 = Utils.findRequiredViewAsType(source, R.id.count5, "field 'count5'", TextView.class);
    target.count6 = Utils.findRequiredViewAsType(source, R.id.count6, "field 'count6'", TextView.class);
    target.wb_power = Utils.findRequiredViewAsType(source, R.id.wb_power, "field 'wb_power'", ProgressWebview.class);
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
    ReportEquipmentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail at the null check instead of nulling the
    // fields again.
    this.target = null;

    target.tv_device_name = null;
    target.ksTv = null;
    target.ksTime = null;
    target.cpType = null;
    target.outTv = null;
    target.jsTime = null;
    target.tvSure = null;
    target.count1 = null;
    target.count2 = null;
    target.count3 = null;
    target.count4 = null;
    target.count5 = null;
    target.count6 = null;
    target.wb_power = null;
    target.ll_qucikchoose = null;

    // Uses the saved view references, since the activity fields are already null, so the views
    // stop calling back into the activity.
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
