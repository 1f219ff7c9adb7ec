/*
 * Binds FreightCarMonitorActivity's video view, caption text and history list to views found by ID
 * under a root view, and nulls them on unbind. The one-argument constructor searches the window's
 * decor view, so the layout must already be set.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class FreightCarMonitorActivity_ViewBinding implements Unbinder {
  private FreightCarMonitorActivity target;

  @UiThread
  public FreightCarMonitorActivity_ViewBinding(FreightCarMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightCarMonitorActivity_ViewBinding(FreightCarMonitorActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing ID or wrong view type fails here instead of later in
    // init.
    target.vv_monitor = Utils.findRequiredViewAsType(source, R.id.vv_monitor, "field 'vv_monitor'", VideoView.class);
    target.tv_playing = Utils.findRequiredViewAsType(source, R.id.tv_playing, "field 'tv_playing'", TextView.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightCarMonitorActivity target = this.target;
    // Guards against a double unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vv_monitor = null;
    target.tv_playing = null;
    target.rv_video = null;
  }
}
