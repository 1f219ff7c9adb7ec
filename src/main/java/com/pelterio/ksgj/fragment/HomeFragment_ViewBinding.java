/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view by
 * id in source, casts it and stores it in the fragment's fields, and wires six views to the
 * fragment's single onVclick handler. unbind reverses this: it nulls those fields, detaches the
 * click listeners and drops its own references, after which the fragment holds none of the
 * layout's views. Construction must run on the UI thread after inflation, and unbind may be called
 * only once.
 */
package com.pelterio.ksgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vondear.rxui.view.RxTextViewVerticalMore;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.WarpContentHeightViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * Each of the six View fields below holds a view that got a click listener. They are kept only
   * so unbind can remove that listener later; for four of them the fragment has no field of its
   * own.
   */
  private View ivCallView;

  private View homeMsgLvView;

  private View ivSaleBeforeView;

  private View ivProductBeforeView;

  private View ivSaleNextView;

  private View ivProductNextView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type. The quoted text names the field in that error message.
    target.moreRunTv = Utils.findRequiredViewAsType(source, R.id.moreRunTv, "field 'moreRunTv'", RxTextViewVerticalMore.class);
    target.vp_product = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'vp_product'", WarpContentHeightViewPager.class);
    target.tab_product = Utils.findRequiredViewAsType(source, R.id.tab_product, "field 'tab_product'", TabLayout.class);
    target.vp_sale = Utils.findRequiredViewAsType(source, R.id.vp_sale, "field 'vp_sale'", WarpContentHeightViewPager.class);
    target.tab_sale = Utils.findRequiredViewAsType(source, R.id.tab_sale, "field 'tab_sale'", TabLayout.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvWeatherLevel = Utils.findRequiredViewAsType(source, R.id.tv_weather_level, "field 'tvWeatherLevel'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_lgd = Utils.findRequiredViewAsType(source, R.id.tv_lgd, "field 'tv_lgd'", TextView.class);
    target.tv_choose_time_sale = Utils.findRequiredViewAsType(source, R.id.tv_choose_time_sale, "field 'tv_choose_time_sale'", TextView.class);
    target.tv_choose_time_product = Utils.findRequiredViewAsType(source, R.id.tv_choose_time_product, "field 'tv_choose_time_product'", TextView.class);
    target.tv_time_sale = Utils.findRequiredViewAsType(source, R.id.tv_time_sale, "field 'tv_time_sale'", TextView.class);
    target.tv_time_product = Utils.findRequiredViewAsType(source, R.id.tv_time_product, "field 'tv_time_product'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so one lookup serves both the field and the listener. The description string names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_sale_next, "field 'iv_sale_next' and method 'onVclick'");
    target.iv_sale_next = Utils.castView(view, R.id.iv_sale_next, "field 'iv_sale_next'", ImageView.class);
    ivSaleNextView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick, so
    // onVclick sees one tap at a time. onVclick receives the clicked view and can tell the sources
    // apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_next, "field 'iv_product_next' and method 'onVclick'");
    target.iv_product_next = Utils.castView(view, R.id.iv_product_next, "field 'iv_product_next'", ImageView.class);
    ivProductNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVclick(p0);
      }
    });
    target.tv_sale_data = Utils.findRequiredViewAsType(source, R.id.tv_sale_data, "field 'tv_sale_data'", TextView.class);
    target.tv_sale_data_before = Utils.findRequiredViewAsType(source, R.id.tv_sale_data_before, "field 'tv_sale_data_before'", TextView.class);
    target.tv_sale_data_before2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_data_before2, "field 'tv_sale_data_before2'", TextView.class);
    target.tv_product_data = Utils.findRequiredViewAsType(source, R.id.tv_product_data, "field 'tv_product_data'", TextView.class);
    target.tv_product_data_before = Utils.findRequiredViewAsType(source, R.id.tv_product_data_before, "field 'tv_product_data_before'", TextView.class);
    target.tv_product_data_before2 = Utils.findRequiredViewAsType(source, R.id.tv_product_data_before2, "field 'tv_product_data_before2'", TextView.class);
    // From here on the views only take clicks. The fragment has no field for iv_call,
    // iv_sale_before, iv_product_before or homeMsgLv, so only this class keeps them, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onVclick'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_before, "method 'onVclick'");
    ivSaleBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_before, "method 'onVclick'");
    ivProductBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeMsgLv, "method 'onVclick'");
    homeMsgLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field first. The view fields are then cleared through
    // the local, while a second call hits the IllegalStateException.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreRunTv = null;
    target.vp_product = null;
    target.tab_product = null;
    target.vp_sale = null;
    target.tab_sale = null;
    target.ivWeather = null;
    target.tvTemperature = null;
    target.tvWeatherLevel = null;
    target.tvWeather = null;
    target.tv_status = null;
    target.tv_lgd = null;
    target.tv_choose_time_sale = null;
    target.tv_choose_time_product = null;
    target.tv_time_sale = null;
    target.tv_time_product = null;
    target.iv_sale_next = null;
    target.iv_product_next = null;
    target.tv_sale_data = null;
    target.tv_sale_data_before = null;
    target.tv_sale_data_before2 = null;
    target.tv_product_data = null;
    target.tv_product_data_before = null;
    target.tv_product_data_before2 = null;

    // Listeners are removed from the views themselves, not just dropped here. A view that outlives
    // the binding then no longer calls back into the fragment.
    ivSaleNextView.setOnClickListener(null);
    ivSaleNextView = null;
    ivProductNextView.setOnClickListener(null);
    ivProductNextView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivSaleBeforeView.setOnClickListener(null);
    ivSaleBeforeView = null;
    ivProductBeforeView.setOnClickListener(null);
    ivProductBeforeView = null;
    homeMsgLvView.setOnClickListener(null);
    homeMsgLvView = null;
  }
}
