/*
 * Binds ClassSettingActivity's RecyclerView field to rv_classsetting under a root view, which is
 * the window's decor view by default, and clears it again in unbind. Calling unbind twice throws
 * IllegalStateException because target is nulled on the first call.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ClassSettingActivity_ViewBinding implements Unbinder {
  private ClassSettingActivity target;

  @UiThread
  public ClassSettingActivity_ViewBinding(ClassSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSettingActivity_ViewBinding(ClassSettingActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is not a RecyclerView.
    target.rv_classsetting = Utils.findRequiredViewAsType(source, R.id.rv_classsetting, "field 'rv_classsetting'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_classsetting = null;
  }
}
