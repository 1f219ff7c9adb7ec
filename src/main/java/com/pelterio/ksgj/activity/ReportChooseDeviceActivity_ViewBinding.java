/*
 * Binds the two RecyclerViews of ReportChooseDeviceActivity to its fields and sets them back to
 * null in unbind. Lookup starts at the window decor view unless a root view is given, and each
 * view is required. Missing ids or wrong types throw, and a second unbind throws.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ReportChooseDeviceActivity_ViewBinding implements Unbinder {
  private ReportChooseDeviceActivity target;

  @UiThread
  public ReportChooseDeviceActivity_ViewBinding(ReportChooseDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportChooseDeviceActivity_ViewBinding(ReportChooseDeviceActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source or is not a RecyclerView; the quoted text names the
    // field in the error.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportChooseDeviceActivity target = this.target;
    // null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.rvDevice = null;
  }
}
