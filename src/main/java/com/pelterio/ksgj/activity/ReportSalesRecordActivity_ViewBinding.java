/*
 * Binds five views of ReportSalesRecordActivity to its fields and sends clicks on five ids to
 * target.onClick. unbind reverses both. Lookup starts at the window decor view unless a root view
 * is given. Every view is required, so a missing id throws during construction.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ReportSalesRecordActivity_ViewBinding implements Unbinder {
  private ReportSalesRecordActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them; null after unbind.
   */
  private View[] clicked;

  @UiThread
  public ReportSalesRecordActivity_ViewBinding(ReportSalesRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportSalesRecordActivity_ViewBinding(final ReportSalesRecordActivity target, View source) {
    this.target = target;

    target.rclView = Utils.findRequiredViewAsType(source, R.id.rclView, "field 'rclView'", RecyclerView.class);
    target.ksTv = Utils.findRequiredViewAsType(source, R.id.ks_tv, "field 'ksTv'", TextView.class);
    target.outTv = Utils.findRequiredViewAsType(source, R.id.out_tv, "field 'outTv'", TextView.class);
    target.ll_qucikchoose = Utils.findRequiredViewAsType(source, R.id.ll_qucikchoose, "field 'll_qucikchoose'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Same ids as the activity's @OnClick list. ll_qucikchoose is bound both as a field and as a
    // click source.
    int[] ids = {R.id.ks_time, R.id.js_time, R.id.ll_qucikchoose, R.id.tv_sure, R.id.tv_search};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws if the id is absent under source; the quoted text names the method that needed it.
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      // ButterKnife's debouncing listener drops a click that comes before the previous one's
      // handling has been posted back, so a fast double tap reaches onClick once.
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Uses the final constructor parameter rather than the field, because the field is
          // nulled on unbind.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSalesRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclView = null;
    target.ksTv = null;
    target.outTv = null;
    target.ll_qucikchoose = null;
    target.etSearch = null;

    // Removing the listeners stops the views from calling back into an unbound activity.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    clicked = null;
  }
}
