/*
 * Binds the report upkeep screen's text, list and web views onto its activity fields and wires the
 * ll_choose row to the activity's onclick, then undoes all of it in unbind. The one-argument
 * constructor searches the window's decor view, while the two-argument one accepts any root that
 * holds these ids. A missing id or a view of the wrong type throws at bind time, so the layout and
 * the fields must stay in step.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.ProgressWebview;

public class ReportUpkeepActivity_ViewBinding implements Unbinder {
  private ReportUpkeepActivity target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View llChooseView;

  @UiThread
  public ReportUpkeepActivity_ViewBinding(ReportUpkeepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportUpkeepActivity_ViewBinding(final ReportUpkeepActivity target, View source) {
    this.target = target;

    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    target.keepRv = Utils.findRequiredViewAsType(source, R.id.keep_rv, "field 'keepRv'", RecyclerView.class);
    target.wb_line = Utils.findRequiredViewAsType(source, R.id.wb_line, "field 'wb_line'", ProgressWebview.class);
    llChooseView = Utils.findRequiredView(source, R.id.ll_choose, "method 'onclick'");
    // The debouncing listener drops rapid repeat taps instead of calling onclick for each one.
    llChooseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportUpkeepActivity target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device = null;
    target.keepRv = null;
    target.wb_line = null;

    llChooseView.setOnClickListener(null);
    llChooseView = null;
  }
}
