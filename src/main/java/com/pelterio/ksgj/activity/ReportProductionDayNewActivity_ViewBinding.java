/*
 * Binds the day-report activity's view pager and tab layout from a root view into the activity's
 * fields, and clears both again on unbind.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ReportProductionDayNewActivity_ViewBinding implements Unbinder {
  private ReportProductionDayNewActivity target;

  @UiThread
  public ReportProductionDayNewActivity_ViewBinding(ReportProductionDayNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportProductionDayNewActivity_ViewBinding(ReportProductionDayNewActivity target,
      View source) {
    this.target = target;

    target.vp_product_day = Utils.findRequiredViewAsType(source, R.id.vp_product_day, "field 'vp_product_day'", ViewPager.class);
    target.tab_product_day = Utils.findRequiredViewAsType(source, R.id.tab_product_day, "field 'tab_product_day'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportProductionDayNewActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the target reference is cleared
    // right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_product_day = null;
    target.tab_product_day = null;
  }
}
