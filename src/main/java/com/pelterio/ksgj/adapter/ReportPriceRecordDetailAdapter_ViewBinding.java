/*
 * Connects the four TextView fields of the price detail adapter to views found under a given root
 * view, and clears them again. The constructor must run before those fields are read. unbind works
 * once; a second call finds the target already cleared and throws IllegalStateException.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ReportPriceRecordDetailAdapter_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks that unbind has already run.
   */
  private ReportPriceRecordDetailAdapter target;

  @UiThread
  public ReportPriceRecordDetailAdapter_ViewBinding(ReportPriceRecordDetailAdapter target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or not a TextView, naming the field in the message.
    target.report_detail_product_time = Utils.findRequiredViewAsType(source, R.id.report_detail_product_time, "field 'report_detail_product_time'", TextView.class);
    target.report_detail_product_befortime = Utils.findRequiredViewAsType(source, R.id.report_detail_product_befortime, "field 'report_detail_product_befortime'", TextView.class);
    target.report_detail_product_price = Utils.findRequiredViewAsType(source, R.id.report_detail_product_price, "field 'report_detail_product_price'", TextView.class);
    target.report_detail_product_unit = Utils.findRequiredViewAsType(source, R.id.report_detail_product_unit, "field 'report_detail_product_unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPriceRecordDetailAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated unbind fails at the null check
    // instead of touching the adapter again.
    this.target = null;

    // Nulling the fields drops the adapter's references to the views, so it does not hold on to
    // them after unbinding.
    target.report_detail_product_time = null;
    target.report_detail_product_befortime = null;
    target.report_detail_product_price = null;
    target.report_detail_product_unit = null;
  }
}
