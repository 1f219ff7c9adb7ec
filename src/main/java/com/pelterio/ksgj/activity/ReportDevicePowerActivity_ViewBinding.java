/*
 * Connects the activity's views and click handlers by id and releases them again on unbind. The
 * constructor looks up each field with required lookups, casts it to the declared type, and routes
 * four clickable rows to the activity's single onClick through debouncing listeners. It keeps its
 * own references to those four views, so unbind can still remove their listeners after the
 * activity's fields are cleared.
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

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.ProgressWebview;

public class ReportDevicePowerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which lets a second unbind call detect that and throw.
   */
  private ReportDevicePowerActivity target;

  /**
   * Held apart from the activity's fields so that unbind can still clear the click listeners after
   * nulling those fields.
   */
  private View ksTimeView;
  private View llQucikchooseView;
  private View jsTimeView;
  private View tvSureView;

  @UiThread
  public ReportDevicePowerActivity_ViewBinding(ReportDevicePowerActivity target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDevicePowerActivity_ViewBinding(final ReportDevicePowerActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.ksTv = Utils.findRequiredViewAsType(source, R.id.ks_tv, "field 'ksTv'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the raw view can also be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ks_time, "field 'ksTime' and method 'onClick'");
    target.ksTime = Utils.castView(view, R.id.ks_time, "field 'ksTime'", LinearLayout.class);
    ksTimeView = view;
    // The debouncing listener ignores rapid repeat clicks and forwards the rest to the activity's
    // onClick switch, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cpType = Utils.findRequiredViewAsType(source, R.id.cp_type, "field 'cpType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qucikchoose, "field 'llQucikchoose' and method 'onClick'");
    target.llQucikchoose = Utils.castView(view, R.id.ll_qucikchoose, "field 'llQucikchoose'", LinearLayout.class);
    llQucikchooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.webPie = Utils.findRequiredViewAsType(source, R.id.web_pie, "field 'webPie'", ProgressWebview.class);
    target.wbLine = Utils.findRequiredViewAsType(source, R.id.wb_line, "field 'wbLine'", ProgressWebview.class);
    target.rvPower = Utils.findRequiredViewAsType(source, R.id.rv_power, "field 'rvPower'", RecyclerView.class);
    target.iv_pie = Utils.findRequiredViewAsType(source, R.id.iv_pie, "field 'iv_pie'", ImageView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDevicePowerActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no view references after unbinding.
    target.tvDeviceName = null;
    target.ksTv = null;
    target.ksTime = null;
    target.cpType = null;
    target.llQucikchoose = null;
    target.outTv = null;
    target.jsTime = null;
    target.tvSure = null;
    target.webPie = null;
    target.wbLine = null;
    target.rvPower = null;
    target.iv_pie = null;
    target.iv_line = null;

    // Each listener is cleared before the reference is dropped, so the views no longer call back
    // into the activity.
    ksTimeView.setOnClickListener(null);
    ksTimeView = null;
    llQucikchooseView.setOnClickListener(null);
    llQucikchooseView = null;
    jsTimeView.setOnClickListener(null);
    jsTimeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
