/*
 * Connects the report activity's tab strip and view pager fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view.
 * unbind works once: it empties the stored target first, so a second call throws
 * IllegalStateException.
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

public class ReportSaleInoutActivity_ViewBinding implements Unbinder {
  private ReportSaleInoutActivity target;

  @UiThread
  public ReportSaleInoutActivity_ViewBinding(ReportSaleInoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportSaleInoutActivity_ViewBinding(ReportSaleInoutActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field name in its
    // message.
    target.tab_sale_inout = Utils.findRequiredViewAsType(source, R.id.tab_sale_inout, "field 'tab_sale_inout'", TabLayout.class);
    target.vp_sale_inout = Utils.findRequiredViewAsType(source, R.id.vp_sale_inout, "field 'vp_sale_inout'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSaleInoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_sale_inout = null;
    target.vp_sale_inout = null;
  }
}
