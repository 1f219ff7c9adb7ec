/*
 * Binds FreightCarRankActivity's tab strip and pager fields to views found by ID under a root
 * view, and nulls them on unbind. The one-argument constructor searches the window's decor view,
 * so it needs the layout already set.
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

public class FreightCarRankActivity_ViewBinding implements Unbinder {
  private FreightCarRankActivity target;

  @UiThread
  public FreightCarRankActivity_ViewBinding(FreightCarRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightCarRankActivity_ViewBinding(FreightCarRankActivity target, View source) {
    this.target = target;

    // A required lookup fails immediately on a missing ID or wrong type.
    target.tab_carrank = Utils.findRequiredViewAsType(source, R.id.tab_carrank, "field 'tab_carrank'", TabLayout.class);
    target.vp_carrank = Utils.findRequiredViewAsType(source, R.id.vp_carrank, "field 'vp_carrank'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightCarRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of silently running twice.
    this.target = null;

    target.tab_carrank = null;
    target.vp_carrank = null;
  }
}
