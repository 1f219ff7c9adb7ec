/*
 * Binds ReportPriceRecordDetailActivity's views and click handlers by resource id from a root
 * view, then releases them on unbind. The constructor looks up each required view, casts it and
 * stores it in the activity's field. Four views get debouncing listeners that forward to the
 * activity's single onClick. Those four views are also kept here so unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ReportPriceRecordDetailActivity_ViewBinding implements Unbinder {
  private ReportPriceRecordDetailActivity target;

  private View ksTimeView;

  private View jsTimeView;

  private View tvSureView;

  private View llQucikchooseView;

  @UiThread
  public ReportPriceRecordDetailActivity_ViewBinding(ReportPriceRecordDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportPriceRecordDetailActivity_ViewBinding(final ReportPriceRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.rv_price_record_rv_detail = Utils.findRequiredViewAsType(source, R.id.rclView, "field 'rv_price_record_rv_detail'", RecyclerView.class);
    target.detail_product_name = Utils.findRequiredViewAsType(source, R.id.detail_product_name, "field 'detail_product_name'", TextView.class);
    target.ksTv = Utils.findRequiredViewAsType(source, R.id.ks_tv, "field 'ksTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ks_time, "field 'ksTime' and method 'onClick'");
    target.ksTime = Utils.castView(view, R.id.ks_time, "field 'ksTime'", LinearLayout.class);
    ksTimeView = view;
    // Every clickable view routes to the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cpType = Utils.findRequiredViewAsType(source, R.id.cp_type, "field 'cpType'", TextView.class);
    target.outTv = Utils.findRequiredViewAsType(source, R.id.out_tv, "field 'outTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.js_time, "field 'jsTime' and method 'onClick'");
    target.jsTime = Utils.castView(view, R.id.js_time, "field 'jsTime'", LinearLayout.class);
    jsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLineDetail = Utils.findRequiredViewAsType(source, R.id.view_line_detail, "field 'viewLineDetail'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_qucikchoose, "field 'll_qucikchoose' and method 'onClick'");
    target.ll_qucikchoose = Utils.castView(view, R.id.ll_qucikchoose, "field 'll_qucikchoose'", LinearLayout.class);
    llQucikchooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_sure has no field in the activity. Only its click is bound, and the view is kept here so
    // its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPriceRecordDetailActivity target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_price_record_rv_detail = null;
    target.detail_product_name = null;
    target.ksTv = null;
    target.ksTime = null;
    target.cpType = null;
    target.outTv = null;
    target.jsTime = null;
    target.viewLineDetail = null;
    target.ll_qucikchoose = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by the
    // views.
    ksTimeView.setOnClickListener(null);
    ksTimeView = null;
    jsTimeView.setOnClickListener(null);
    jsTimeView = null;
    llQucikchooseView.setOnClickListener(null);
    llQucikchooseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
