/*
 * Binds DeviceRunListFragment's one RecyclerView field from the given layout and clears it again
 * in unbind, which throws if called a second time.
 */
package com.pelterio.ksgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class DeviceRunListFragment_ViewBinding implements Unbinder {
  private DeviceRunListFragment target;

  @UiThread
  public DeviceRunListFragment_ViewBinding(DeviceRunListFragment target, View source) {
    this.target = target;

    // Throws if rv_public is missing from source or is not a RecyclerView.
    target.rvPublic = Utils.findRequiredViewAsType(source, R.id.rv_public, "field 'rvPublic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRunListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPublic = null;
  }
}
