/*
 * Connects FreightCarAddressActivity's annotated fields to views found by id under a root view, by
 * default the window's decor view. It also routes taps on ll_oldlocation to the activity's onClick
 * through a debouncing listener. unbind reverses this by nulling each bound field and clearing
 * that listener, and calling it a second time throws IllegalStateException.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class FreightCarAddressActivity_ViewBinding implements Unbinder {
  private FreightCarAddressActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View llOldLocationView;

  @UiThread
  public FreightCarAddressActivity_ViewBinding(FreightCarAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightCarAddressActivity_ViewBinding(final FreightCarAddressActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all eight views.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.rl_car_address = Utils.findRequiredViewAsType(source, R.id.rl_car_address, "field 'rl_car_address'", RelativeLayout.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_car_GPS = Utils.findRequiredViewAsType(source, R.id.tv_car_GPS, "field 'tv_car_GPS'", TextView.class);
    target.tv_car_dis = Utils.findRequiredViewAsType(source, R.id.tv_car_dis, "field 'tv_car_dis'", TextView.class);
    target.tv_car_time = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tv_car_time'", TextView.class);
    target.tv_car_time_stop = Utils.findRequiredViewAsType(source, R.id.tv_car_time_stop, "field 'tv_car_time_stop'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_oldlocation, "method 'onClick'");
    llOldLocationView = view;
    // The debouncing listener ignores a click that arrives straight after one it has just handled.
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
    FreightCarAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that a repeated unbind hits the check above.
    this.target = null;

    target.right_tv = null;
    target.rl_car_address = null;
    target.tvPlate = null;
    target.tvStatus = null;
    target.tv_car_GPS = null;
    target.tv_car_dis = null;
    target.tv_car_time = null;
    target.tv_car_time_stop = null;

    llOldLocationView.setOnClickListener(null);
    llOldLocationView = null;
  }
}
