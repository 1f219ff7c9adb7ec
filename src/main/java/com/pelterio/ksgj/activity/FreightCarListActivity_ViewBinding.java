/*
 * Binds FreightCarListActivity's tab strip and pager fields to views found by ID under a root
 * view, and clears them on unbind. The one-argument constructor uses the window's decor view as
 * that root, so it only works once the activity's layout is in place.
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

public class FreightCarListActivity_ViewBinding implements Unbinder {
  private FreightCarListActivity target;

  @UiThread
  public FreightCarListActivity_ViewBinding(FreightCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightCarListActivity_ViewBinding(FreightCarListActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the ID is absent or the view is not a TabLayout, rather
    // than leaving the field null.
    target.tab_freightcar = Utils.findRequiredViewAsType(source, R.id.tab_freightcar, "field 'tab_freightcar'", TabLayout.class);
    target.vp_freightcar = Utils.findRequiredViewAsType(source, R.id.vp_freightcar, "field 'vp_freightcar'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightCarListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_freightcar = null;
    target.vp_freightcar = null;
  }
}
