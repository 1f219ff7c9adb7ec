/*
 * Assigns the activity's RecyclerView field from R.id.rv_dongtai_kucun in the given root view,
 * which defaults to the window's decor view, and throws if that view is absent or of another type.
 * unbind clears the field and can run only once; a second call throws IllegalStateException.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ReportDongtaiKucunActivity_ViewBinding implements Unbinder {
  private ReportDongtaiKucunActivity target;

  @UiThread
  public ReportDongtaiKucunActivity_ViewBinding(ReportDongtaiKucunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDongtaiKucunActivity_ViewBinding(ReportDongtaiKucunActivity target,
      View source) {
    this.target = target;

    target.rv_dongtai_kucun = Utils.findRequiredViewAsType(source, R.id.rv_dongtai_kucun, "field 'rv_dongtai_kucun'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDongtaiKucunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dongtai_kucun = null;
  }
}
