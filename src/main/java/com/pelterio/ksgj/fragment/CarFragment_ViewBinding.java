/*
 * Wires a CarFragment to its inflated layout. The constructor looks up each required view under
 * source by id, casts it and stores it in a field of the fragment. For each clickable view it
 * attaches a debouncing listener that forwards to the fragment's single onClick(View). Views that
 * have a listener are also kept in this object's own fields so that unbind can detach those
 * listeners later. Construction runs on the UI thread once the layout exists, and unbind works
 * only once; a second call throws.
 */
package com.pelterio.ksgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelterio.ksgj.R;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private CarFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; iv_up has such a
   * field here but none on the fragment.
   */
  private View tvOldlocationView;

  private View ivHomeCarView;

  private View ivHomeRankView;

  private View ivLocationView;

  private View ivPulldownView;

  private View llContentTopView;

  private View tvMonitorView;

  private View ivUpView;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view, so the same reference can be cast
    // into the fragment field, saved for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws when the id is not under source or the view has another type,
    // and its error message includes the quoted description. Display-only views need only this
    // single call.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Clickable views are looked up untyped first and then cast, so the same View object gets both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_oldlocation, "field 'tvOldlocation' and method 'onClick'");
    target.tvOldlocation = Utils.castView(view, R.id.tv_oldlocation, "field 'tvOldlocation'", TextView.class);
    tvOldlocationView = view;
    // Every listener routes to one onClick(View), which has to tell the sources apart by the view
    // passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_car_GPS = Utils.findRequiredViewAsType(source, R.id.tv_car_GPS, "field 'tv_car_GPS'", TextView.class);
    target.tv_car_dis = Utils.findRequiredViewAsType(source, R.id.tv_car_dis, "field 'tv_car_dis'", TextView.class);
    target.tv_car_time = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tv_car_time'", TextView.class);
    target.tv_car_time_stop = Utils.findRequiredViewAsType(source, R.id.tv_car_time_stop, "field 'tv_car_time_stop'", TextView.class);
    target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home_car, "field 'iv_home_car' and method 'onClick'");
    target.iv_home_car = Utils.castView(view, R.id.iv_home_car, "field 'iv_home_car'", ImageView.class);
    ivHomeCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_rank, "field 'iv_home_rank' and method 'onClick'");
    target.iv_home_rank = Utils.castView(view, R.id.iv_home_rank, "field 'iv_home_rank'", ImageView.class);
    ivHomeRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'iv_location' and method 'onClick'");
    target.iv_location = Utils.castView(view, R.id.iv_location, "field 'iv_location'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pulldown, "field 'iv_pulldown' and method 'onClick'");
    target.iv_pulldown = Utils.castView(view, R.id.iv_pulldown, "field 'iv_pulldown'", ImageView.class);
    ivPulldownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content_top, "field 'll_content_top' and method 'onClick'");
    target.ll_content_top = Utils.castView(view, R.id.ll_content_top, "field 'll_content_top'", LinearLayout.class);
    llContentTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarTotal = Utils.findRequiredViewAsType(source, R.id.tv_car_total, "field 'tvCarTotal'", TextView.class);
    target.tvTransTotal = Utils.findRequiredViewAsType(source, R.id.tv_trans_total, "field 'tvTransTotal'", TextView.class);
    target.tvCarRun = Utils.findRequiredViewAsType(source, R.id.tv_car_run, "field 'tvCarRun'", TextView.class);
    target.tvCarStop = Utils.findRequiredViewAsType(source, R.id.tv_car_stop, "field 'tvCarStop'", TextView.class);
    target.tvCarOffline = Utils.findRequiredViewAsType(source, R.id.tv_car_offline, "field 'tvCarOffline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_monitor, "field 'tv_monitor' and method 'onClick'");
    target.tv_monitor = Utils.castView(view, R.id.tv_monitor, "field 'tv_monitor'", TextView.class);
    tvMonitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_up is looked up only for its click handler; the fragment holds no field for it, so unbind
    // clears nothing on the fragment side for it.
    view = Utils.findRequiredView(source, R.id.iv_up, "method 'onClick'");
    ivUpView = view;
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
    CarFragment target = this.target;
    // Copying target into a local and nulling the field before clearing makes a second unbind
    // throw, instead of touching a fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old layout, so any access
    // before a new bind sees null.
    target.mMapView = null;
    target.tvPlate = null;
    target.tvStatus = null;
    target.tvOldlocation = null;
    target.tv_car_GPS = null;
    target.tv_car_dis = null;
    target.tv_car_time = null;
    target.tv_car_time_stop = null;
    target.llCar = null;
    target.iv_home_car = null;
    target.iv_home_rank = null;
    target.iv_location = null;
    target.iv_pulldown = null;
    target.ll_content_top = null;
    target.tvCarTotal = null;
    target.tvTransTotal = null;
    target.tvCarRun = null;
    target.tvCarStop = null;
    target.tvCarOffline = null;
    target.tv_monitor = null;

    // Each saved clickable view loses its listener, which held the fragment, and then the saved
    // reference is dropped; all eight listeners set in the constructor are removed here.
    tvOldlocationView.setOnClickListener(null);
    tvOldlocationView = null;
    ivHomeCarView.setOnClickListener(null);
    ivHomeCarView = null;
    ivHomeRankView.setOnClickListener(null);
    ivHomeRankView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    ivPulldownView.setOnClickListener(null);
    ivPulldownView = null;
    llContentTopView.setOnClickListener(null);
    llContentTopView = null;
    tvMonitorView.setOnClickListener(null);
    tvMonitorView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
  }
}
