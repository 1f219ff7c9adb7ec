/*
 * Binds the fragment's three column toggles and its list to their layout views, and routes toggle
 * clicks to the fragment's onClick. The constructor looks each view up in source, casts it into
 * the fragment's field and, for the toggles, installs a debouncing click listener. unbind reverses
 * this by nulling the fields and removing the listeners; it may run only once.
 */
package com.pelterio.ksgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class MonitorListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the bindings as already cleared.
   */
  private MonitorListFragment target;

  /**
   * The toggle views are kept here as well, because unbind nulls the fragment's fields before it
   * removes their listeners.
   */
  private View monitor1View;

  private View monitor2View;

  private View monitor3View;

  @UiThread
  public MonitorListFragment_ViewBinding(final MonitorListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_monitor_1, "field 'llMonitor1' and method 'onClick'");
    target.llMonitor1 = Utils.castView(view, R.id.ll_monitor_1, "field 'llMonitor1'", LinearLayout.class);
    monitor1View = view;
    // The debouncing listener ignores a repeated click that follows the previous one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monitor_2, "field 'llMonitor2' and method 'onClick'");
    target.llMonitor2 = Utils.castView(view, R.id.ll_monitor_2, "field 'llMonitor2'", LinearLayout.class);
    monitor2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monitor_3, "field 'llMonitor3' and method 'onClick'");
    target.llMonitor3 = Utils.castView(view, R.id.ll_monitor_3, "field 'llMonitor3'", LinearLayout.class);
    monitor3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvMonitor = Utils.findRequiredViewAsType(source, R.id.rv_monitor, "field 'rvMonitor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorListFragment target = this.target;
    // A second unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMonitor1 = null;
    target.llMonitor2 = null;
    target.llMonitor3 = null;
    target.rvMonitor = null;

    monitor1View.setOnClickListener(null);
    monitor1View = null;
    monitor2View.setOnClickListener(null);
    monitor2View = null;
    monitor3View.setOnClickListener(null);
    monitor3View = null;
  }
}
