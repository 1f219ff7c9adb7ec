/*
 * Looks up ReportEntranceFragment's views in source by id, stores them in the fragment's fields,
 * and makes every clickable entry forward its clicks to the single target.onClick(View), which
 * must tell the entries apart by the clicked view's id. The constructor does all of this in one
 * pass and throws on the first id that is missing or of the wrong widget type. unbind undoes it
 * exactly once: it clears the fragment's fields, detaches each listener and drops the view
 * references kept here for that purpose. A second unbind throws, so each binding must be paired
 * with exactly one unbind.
 */
package com.pelterio.ksgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

/**
 * Binds ReportEntranceFragment's views and sends the clicks of its report entries and of the
 * expand arrow to target.onClick.
 */
public class ReportEntranceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which uses null as
   * its already-cleared marker.
   */
  private ReportEntranceFragment target;

  /**
   * Each View field here keeps a clickable view whose listener must be removed in unbind. They are
   * held here because unbind nulls the fragment's own fields first, and the device_nenghao view
   * has no fragment field at all.
   */
  private View deviceNenghaoView;

  private View deviceRunView;

  private View inventoryDtView;

  private View productionDayView;

  private View productionWeekView;

  private View equipmentPowerView;

  private View productionMonthView;

  private View priceRecordView;

  private View salesDayView;

  private View salesWeekView;

  private View salesMonthView;

  private View dongtaiKucunView;

  private View xiaoshouRecordView;

  private View xiaoshouShishiView;

  private View equipmentByView;

  private View equipmentJbView;

  private View productionShisihiView;

  private View equipmentRunView;

  /**
   * The arrow view is kept here like the report entries because it carries the same kind of
   * forwarding listener.
   */
  private View imgvEntranceRowLowView;

  private View productionSsView;

  private View salesSsView;

  private View salesCostView;

  private View salesRecordView;


  /**
   * Views may only be touched and given listeners on the main thread, so this must run there, with
   * source already inflated and holding every id looked up below.
   */
  @UiThread
  public ReportEntranceFragment_ViewBinding(final ReportEntranceFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup so that the same view can be cast into the
    // fragment field, kept in this binding and given a listener.
    View view;
    // The description string only appears in the exception message when device_run is absent from
    // source, so a missing view fails right here rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.device_run, "field 'ivDeviceRun' and method 'onClick'");
    // castView checks that the found view really is an ImageView; if the layout switches to
    // another widget type, binding throws here instead of a ClassCastException appearing later.
    target.ivDeviceRun = Utils.castView(view, R.id.device_run, "field 'ivDeviceRun'", ImageView.class);
    deviceRunView = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so onClick receives device_run's view and must branch on
        // its id; every entry below forwards in the same way.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai_kucun, "field 'ivDongtaiKucun' and method 'onClick'");
    target.ivDongtaiKucun = Utils.castView(view, R.id.dongtai_kucun, "field 'ivDongtaiKucun'", ImageView.class);
    dongtaiKucunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining image entries repeat the same steps: required lookup, ImageView cast into the
    // fragment field, reference kept here, forwarding listener attached.
    view = Utils.findRequiredView(source, R.id.xiaoshou_shishi, "field 'ivXiaoshouShishi' and method 'onClick'");
    target.ivXiaoshouShishi = Utils.castView(view, R.id.xiaoshou_shishi, "field 'ivXiaoshouShishi'", ImageView.class);
    xiaoshouShishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoshou_record, "field 'ivXiaoshouJIlu' and method 'onClick'");
    target.ivXiaoshouJIlu = Utils.castView(view, R.id.xiaoshou_record, "field 'ivXiaoshouJIlu'", ImageView.class);
    xiaoshouRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.production_shisihi, "field 'ivProductionShishi' and method 'onClick'");
    target.ivProductionShishi = Utils.castView(view, R.id.production_shisihi, "field 'ivProductionShishi'", ImageView.class);
    productionShisihiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The arrow is handled exactly like a report entry, so onClick must also recognise
    // imgv_entrance_row_low among the ids it receives.
    view = Utils.findRequiredView(source, R.id.imgv_entrance_row_low, "field 'imgEntraceRowLow' and method 'onClick'");
    target.imgEntraceRowLow = Utils.castView(view, R.id.imgv_entrance_row_low, "field 'imgEntraceRowLow'", ImageView.class);
    imgvEntranceRowLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container layouts are looked up and cast in one step and get no listener, so unbind only
    // needs to null their fragment fields.
    target.llReportEntrance = Utils.findRequiredViewAsType(source, R.id.ll_report_entrance, "field 'llReportEntrance'", LinearLayout.class);
    // fl_target_jingbao is the one FrameLayout here; changing its layout element to another type
    // makes this cast fail.
    target.fl_target_jingbao = Utils.findRequiredViewAsType(source, R.id.fl_target_jingbao, "field 'fl_target_jingbao'", FrameLayout.class);
    target.ll_nenghao = Utils.findRequiredViewAsType(source, R.id.ll_nenghao, "field 'll_nenghao'", LinearLayout.class);
    // Lookup order does not matter for behaviour, but a missing id aborts the constructor and
    // leaves only the fragment fields before it set.
    view = Utils.findRequiredView(source, R.id.production_day, "field 'productionDay' and method 'onClick'");
    target.productionDay = Utils.castView(view, R.id.production_day, "field 'productionDay'", ImageView.class);
    productionDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.production_week, "field 'productionWeek' and method 'onClick'");
    target.productionWeek = Utils.castView(view, R.id.production_week, "field 'productionWeek'", ImageView.class);
    productionWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.production_month, "field 'productionMonth' and method 'onClick'");
    target.productionMonth = Utils.castView(view, R.id.production_month, "field 'productionMonth'", ImageView.class);
    productionMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inventory_dt, "field 'inventoryDt' and method 'onClick'");
    target.inventoryDt = Utils.castView(view, R.id.inventory_dt, "field 'inventoryDt'", ImageView.class);
    inventoryDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_day, "field 'salesDay' and method 'onClick'");
    target.salesDay = Utils.castView(view, R.id.sales_day, "field 'salesDay'", ImageView.class);
    salesDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_week, "field 'salesWeek' and method 'onClick'");
    target.salesWeek = Utils.castView(view, R.id.sales_week, "field 'salesWeek'", ImageView.class);
    salesWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_month, "field 'salesMonth' and method 'onClick'");
    target.salesMonth = Utils.castView(view, R.id.sales_month, "field 'salesMonth'", ImageView.class);
    salesMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_record, "field 'priceRecord' and method 'onClick'");
    target.priceRecord = Utils.castView(view, R.id.price_record, "field 'priceRecord'", ImageView.class);
    priceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_ss, "field 'salesSs' and method 'onClick'");
    target.salesSs = Utils.castView(view, R.id.sales_ss, "field 'salesSs'", ImageView.class);
    salesSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.production_ss, "field 'productionSs' and method 'onClick'");
    target.productionSs = Utils.castView(view, R.id.production_ss, "field 'productionSs'", ImageView.class);
    productionSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_run, "field 'equipmentRun' and method 'onClick'");
    target.equipmentRun = Utils.castView(view, R.id.equipment_run, "field 'equipmentRun'", ImageView.class);
    equipmentRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_by, "field 'equipmentBy' and method 'onClick'");
    target.equipmentBy = Utils.castView(view, R.id.equipment_by, "field 'equipmentBy'", ImageView.class);
    equipmentByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_jb, "field 'equipmentJb' and method 'onClick'");
    target.equipmentJb = Utils.castView(view, R.id.equipment_jb, "field 'equipmentJb'", ImageView.class);
    equipmentJbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field is bound the same way as its neighbours; renaming equipment_power in the fragment
    // requires renaming it here as well.
    view = Utils.findRequiredView(source, R.id.equipment_power, "field 'equipment_power' and method 'onClick'");
    target.equipment_power = Utils.castView(view, R.id.equipment_power, "field 'equipment_power'", ImageView.class);
    equipmentPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_cost, "field 'salesCost' and method 'onClick'");
    target.salesCost = Utils.castView(view, R.id.sales_cost, "field 'salesCost'", ImageView.class);
    salesCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_record, "field 'salesRecord' and method 'onClick'");
    target.salesRecord = Utils.castView(view, R.id.sales_record, "field 'salesRecord'", ImageView.class);
    salesRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three containers are typed lookups only, like the layouts above.
    target.shengchanTitle = Utils.findRequiredViewAsType(source, R.id.shengchan_title, "field 'shengchanTitle'", LinearLayout.class);
    target.xiaoshou = Utils.findRequiredViewAsType(source, R.id.xiaoshou, "field 'xiaoshou'", LinearLayout.class);
    target.shebei = Utils.findRequiredViewAsType(source, R.id.shebei, "field 'shebei'", LinearLayout.class);
    // device_nenghao has a click handler but no fragment field. The lookup message therefore names
    // only the method, and the view is reachable only through deviceNenghaoView.
    view = Utils.findRequiredView(source, R.id.device_nenghao, "method 'onClick'");
    deviceNenghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this version so that the fragment fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the check and the clearing use one value after this.target is
    // set to null.
    ReportEntranceFragment target = this.target;
    // A second unbind throws instead of passing silently, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    // Nulling the fragment fields lets the old views be collected while the fragment lives on;
    // fragment code must not use these fields after unbind.
    target.ivDeviceRun = null;
    target.ivDongtaiKucun = null;
    target.ivXiaoshouShishi = null;
    target.ivXiaoshouJIlu = null;
    target.ivProductionShishi = null;
    target.imgEntraceRowLow = null;
    target.llReportEntrance = null;
    target.fl_target_jingbao = null;
    target.ll_nenghao = null;
    target.productionDay = null;
    target.productionWeek = null;
    target.productionMonth = null;
    target.inventoryDt = null;
    target.salesDay = null;
    target.salesWeek = null;
    target.salesMonth = null;
    target.priceRecord = null;
    target.salesSs = null;
    target.productionSs = null;
    target.equipmentRun = null;
    target.equipmentBy = null;
    target.equipmentJb = null;
    target.equipment_power = null;
    target.salesCost = null;
    target.salesRecord = null;
    target.shengchanTitle = null;
    target.xiaoshou = null;
    target.shebei = null;

    // Each listener captured target, so removing it stops the detached views from keeping the
    // fragment reachable or delivering clicks to it. The order of these pairs does not matter.
    deviceNenghaoView.setOnClickListener(null);
    deviceNenghaoView = null;
    deviceRunView.setOnClickListener(null);
    deviceRunView = null;
    inventoryDtView.setOnClickListener(null);
    inventoryDtView = null;
    productionDayView.setOnClickListener(null);
    productionDayView = null;
    productionWeekView.setOnClickListener(null);
    productionWeekView = null;
    equipmentPowerView.setOnClickListener(null);
    equipmentPowerView = null;
    productionMonthView.setOnClickListener(null);
    productionMonthView = null;
    priceRecordView.setOnClickListener(null);
    priceRecordView = null;
    salesDayView.setOnClickListener(null);
    salesDayView = null;
    salesWeekView.setOnClickListener(null);
    salesWeekView = null;
    salesMonthView.setOnClickListener(null);
    salesMonthView = null;
    dongtaiKucunView.setOnClickListener(null);
    dongtaiKucunView = null;
    xiaoshouRecordView.setOnClickListener(null);
    xiaoshouRecordView = null;
    xiaoshouShishiView.setOnClickListener(null);
    xiaoshouShishiView = null;
    equipmentByView.setOnClickListener(null);
    equipmentByView = null;
    equipmentJbView.setOnClickListener(null);
    equipmentJbView = null;
    productionShisihiView.setOnClickListener(null);
    productionShisihiView = null;
    equipmentRunView.setOnClickListener(null);
    equipmentRunView = null;
    imgvEntranceRowLowView.setOnClickListener(null);
    imgvEntranceRowLowView = null;
    productionSsView.setOnClickListener(null);
    productionSsView = null;
    salesSsView.setOnClickListener(null);
    salesSsView = null;
    salesCostView.setOnClickListener(null);
    salesCostView = null;
    salesRecordView.setOnClickListener(null);
    salesRecordView = null;
  }
}
