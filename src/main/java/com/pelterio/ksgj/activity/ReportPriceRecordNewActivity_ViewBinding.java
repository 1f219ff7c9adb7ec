/*
 * Looks up the activity's single RecyclerView by id from a root view (the window's decor view by
 * default) and clears it again on unbind.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ReportPriceRecordNewActivity_ViewBinding implements Unbinder {
  private ReportPriceRecordNewActivity target;

  @UiThread
  public ReportPriceRecordNewActivity_ViewBinding(ReportPriceRecordNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportPriceRecordNewActivity_ViewBinding(ReportPriceRecordNewActivity target, View source) {
    this.target = target;

    // Throws if rclView is absent or is not a RecyclerView.
    target.rclView = Utils.findRequiredViewAsType(source, R.id.rclView, "field 'rclView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPriceRecordNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A second unbind throws because target was already set to null.
    target.rclView = null;
  }
}
