/*
 * Connects MonitorFragment to its layout. The constructor finds five required views by id, casts
 * them into the fragment's fields, and routes clicks on iv_arrow and view_shadow through
 * debouncing listeners to the fragment's onClick. unbind nulls those fields, removes both
 * listeners and clears its own references; a second call throws IllegalStateException.
 */
package com.pelterio.ksgj.fragment;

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

public class MonitorFragment_ViewBinding implements Unbinder {
  private MonitorFragment target;

  /**
   * ivArrowView and viewShadowView keep the two clicked views so that unbind can detach their
   * listeners.
   */
  private View ivArrowView;

  private View viewShadowView;

  @UiThread
  public MonitorFragment_ViewBinding(final MonitorFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow' and method 'onClick'");
    target.iv_arrow = Utils.castView(view, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabMonitor = Utils.findRequiredViewAsType(source, R.id.tab_monitor, "field 'tabMonitor'", TabLayout.class);
    target.vpMonitor = Utils.findRequiredViewAsType(source, R.id.vp_monitor, "field 'vpMonitor'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow' and method 'onClick'");
    // viewShadow is declared as a plain View in the fragment, so it is stored without a cast.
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
    MonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_arrow = null;
    target.tabMonitor = null;
    target.vpMonitor = null;
    target.viewShadow = null;
    target.rvType = null;

    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    viewShadowView.setOnClickListener(null);
    viewShadowView = null;
  }
}
