/*
 * Binds FeelMacActivity's rvFeelmac field to rv_feelmac under a root view, which is the window's
 * decor view when none is given, and nulls it in unbind. unbind throws on a second call because
 * target is cleared the first time.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class FeelMacActivity_ViewBinding implements Unbinder {
  private FeelMacActivity target;

  @UiThread
  public FeelMacActivity_ViewBinding(FeelMacActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeelMacActivity_ViewBinding(FeelMacActivity target, View source) {
    this.target = target;

    // Binding fails if the view is absent or is of another type.
    target.rvFeelmac = Utils.findRequiredViewAsType(source, R.id.rv_feelmac, "field 'rvFeelmac'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeelMacActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeelmac = null;
  }
}
