/*
 * Connects the eleven view fields of the live sales activity to views in its layout and detaches
 * them again on unbind. Both constructors end in the two-argument form, and the one-argument form
 * searches the activity's window decor view, so the layout must already be set on the window. Each
 * lookup throws if its id is missing or the view has another type, and the message names the
 * field. unbind can run only once: it clears the stored target first, so a repeated call throws
 * IllegalStateException, and then it sets every bound field back to null.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.vondear.rxui.view.RxRunTextView;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.DoubleHorizontalBar;

public class ReportSaleNowActivity_ViewBinding implements Unbinder {
  private ReportSaleNowActivity target;

  @UiThread
  public ReportSaleNowActivity_ViewBinding(ReportSaleNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportSaleNowActivity_ViewBinding(ReportSaleNowActivity target, View source) {
    this.target = target;

    // The activity's bound fields have no access modifier, so this class can assign them directly
    // from the same package.
    target.nowProductSales = Utils.findRequiredViewAsType(source, R.id.now_product_sales, "field 'nowProductSales'", TextView.class);
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", RxRunTextView.class);
    target.tvProductAvg = Utils.findRequiredViewAsType(source, R.id.tv_product_avg, "field 'tvProductAvg'", RxRunTextView.class);
    target.tvProductHigh = Utils.findRequiredViewAsType(source, R.id.tv_product_high, "field 'tvProductHigh'", RxRunTextView.class);
    target.tvPowerTotal = Utils.findRequiredViewAsType(source, R.id.tv_power_total, "field 'tvPowerTotal'", RxRunTextView.class);
    target.tvPowerAvg = Utils.findRequiredViewAsType(source, R.id.tv_power_avg, "field 'tvPowerAvg'", RxRunTextView.class);
    target.tvDevicePercent = Utils.findRequiredViewAsType(source, R.id.tv_device_percent, "field 'tvDevicePercent'", RxRunTextView.class);
    target.stReportWeekCliang = Utils.findRequiredViewAsType(source, R.id.st_report_week_cliang, "field 'stReportWeekCliang'", SegmentTabLayout.class);
    target.vp_sale = Utils.findRequiredViewAsType(source, R.id.vp_sale, "field 'vp_sale'", ViewPager.class);
    target.dhb_saleandmoney = Utils.findRequiredViewAsType(source, R.id.dhb_saleandmoney, "field 'dhb_saleandmoney'", DoubleHorizontalBar.class);
    target.dhb_salesonte = Utils.findRequiredViewAsType(source, R.id.dhb_salesonte, "field 'dhb_salesonte'", DoubleHorizontalBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSaleNowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields are nulled is what turns any later unbind call into
    // the exception above.
    this.target = null;

    target.nowProductSales = null;
    target.tvProductTotal = null;
    target.tvProductAvg = null;
    target.tvProductHigh = null;
    target.tvPowerTotal = null;
    target.tvPowerAvg = null;
    target.tvDevicePercent = null;
    target.stReportWeekCliang = null;
    target.vp_sale = null;
    target.dhb_saleandmoney = null;
    target.dhb_salesonte = null;
  }
}
