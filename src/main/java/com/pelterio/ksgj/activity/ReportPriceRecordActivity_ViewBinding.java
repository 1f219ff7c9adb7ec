/*
 * Connects the activity's fields and its onClick handler to views found by id under a root view.
 * The constructor looks up each view, checks its type and reports a missing view by naming the
 * field or method that needed it. Four clickable views forward their taps to target.onClick
 * through listeners that ignore rapid repeat clicks. Those views are kept so that unbind can
 * detach the listeners. unbind clears all of this and may run only once.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ReportPriceRecordActivity_ViewBinding implements Unbinder {
  /**
   * The target is set from construction until unbind, which uses null to mark that the bindings
   * are already cleared.
   */
  private ReportPriceRecordActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners attached below.
   */
  private View ksTimeBoundView;

  private View jsTimeBoundView;

  private View quickChooseBoundView;

  private View sureBoundView;

  @UiThread
  public ReportPriceRecordActivity_ViewBinding(ReportPriceRecordActivity target) {
    // This searches the activity window's decor view, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportPriceRecordActivity_ViewBinding(final ReportPriceRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_price_record_rv = Utils.findRequiredViewAsType(source, R.id.rclView, "field 'rv_price_record_rv'", RecyclerView.class);
    target.ksTv = Utils.findRequiredViewAsType(source, R.id.ks_tv, "field 'ksTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ks_time, "field 'ksTime' and method 'onClick'");
    target.ksTime = Utils.castView(view, R.id.ks_time, "field 'ksTime'", LinearLayout.class);
    ksTimeBoundView = view;
    // Each listener only forwards the tapped view, so onClick tells the four sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);      }
    });
    target.cpType = Utils.findRequiredViewAsType(source, R.id.cp_type, "field 'cpType'", TextView.class);
    target.outTv = Utils.findRequiredViewAsType(source, R.id.out_tv, "field 'outTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.js_time, "field 'jsTime' and method 'onClick'");
    target.jsTime = Utils.castView(view, R.id.js_time, "field 'jsTime'", LinearLayout.class);
    jsTimeBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qucikchoose, "field 'll_qucikchoose' and method 'onClick'");
    target.ll_qucikchoose = Utils.castView(view, R.id.ll_qucikchoose, "field 'll_qucikchoose'", LinearLayout.class);
    quickChooseBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);      }
    });
    // tv_sure is bound for clicks only and has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    sureBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPriceRecordActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_price_record_rv = null;
    target.ksTv = null;
    target.ksTime = null;
    target.cpType = null;
    target.outTv = null;
    target.jsTime = null;
    target.ll_qucikchoose = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer reference it.
    ksTimeBoundView.setOnClickListener(null);
    ksTimeBoundView = null;
    jsTimeBoundView.setOnClickListener(null);
    jsTimeBoundView = null;
    quickChooseBoundView.setOnClickListener(null);
    quickChooseBoundView = null;
    sureBoundView.setOnClickListener(null);
    sureBoundView = null;
  }
}
