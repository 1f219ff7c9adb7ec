/*
 * Binds MonitorFullScreenActivity's surface and error text to views found by ID under a root view,
 * and nulls them on unbind. The one-argument constructor searches the window's decor view, so the
 * layout must already be set.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class MonitorFullScreenActivity_ViewBinding implements Unbinder {
  private MonitorFullScreenActivity target;

  @UiThread
  public MonitorFullScreenActivity_ViewBinding(MonitorFullScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorFullScreenActivity_ViewBinding(MonitorFullScreenActivity target, View source) {
    this.target = target;

    // The surface must be bound before init reads its holder for the player.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorFullScreenActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.errorTv = null;
  }
}
