/*
 * Connects ReportDeviceRunNewActivity's annotated fields and its click handler to the views of its
 * layout, and releases them again. The constructor looks up each view by id and fails with a
 * message naming the field if the view is missing or has the wrong type. Taps on the arrow and on
 * the shadow go to the activity's onClick through debouncing listeners, which drop rapid repeat
 * clicks. unbind clears the fields and detaches the listeners, and it may run only once.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ReportDeviceRunNewActivity_ViewBinding implements Unbinder {
  private ReportDeviceRunNewActivity target;

  private View ivArrowView;

  private View viewShadowView;

  @UiThread
  public ReportDeviceRunNewActivity_ViewBinding(ReportDeviceRunNewActivity target) {
    // With no source view given, the lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDeviceRunNewActivity_ViewBinding(final ReportDeviceRunNewActivity target, View source) {
    this.target = target;

    View view;
    target.tabDevice = Utils.findRequiredViewAsType(source, R.id.tab_device, "field 'tabDevice'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onClick'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Kept here so unbind can still detach the listener after the target's fields have been
    // cleared.
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpMonitor = Utils.findRequiredViewAsType(source, R.id.vp_monitor, "field 'vpMonitor'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow' and method 'onClick'");
    target.viewShadow = view;
    viewShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDeviceRunNewActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabDevice = null;
    target.ivArrow = null;
    target.vpMonitor = null;
    target.viewShadow = null;
    target.rvType = null;

    // Detaching the listeners drops their references to the target.
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    viewShadowView.setOnClickListener(null);
    viewShadowView = null;
  }
}
