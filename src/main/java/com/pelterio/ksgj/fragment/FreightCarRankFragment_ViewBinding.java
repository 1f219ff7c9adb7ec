/*
 * Connects FreightCarRankFragment to its inflated layout. The constructor looks up the three date
 * and category labels and the list, stores them in the fragment's fields, and routes clicks on
 * those labels and on the rank view to the fragment's onClick through debouncing listeners that
 * filter rapid repeat clicks. unbind reverses all of this and may run only once.
 */
package com.pelterio.ksgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class FreightCarRankFragment_ViewBinding implements Unbinder {
  private FreightCarRankFragment target;

  private View viewStarttime;

  private View viewEndtime;

  private View viewCartype;

  private View viewRank;

  @UiThread
  public FreightCarRankFragment_ViewBinding(final FreightCarRankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime' and method 'onClick'");
    target.tvStarttime = Utils.castView(view, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    // The clickable views are kept in fields so unbind can detach their listeners.
    viewStarttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onClick'");
    target.tvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    viewEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cartype, "field 'tvCartype' and method 'onClick'");
    target.tvCartype = Utils.castView(view, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
    viewCartype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    // The rank view has no field in the fragment, only a click handler, so it is looked up but
    // never cast or assigned.
    view = Utils.findRequiredView(source, R.id.tv_rank, "method 'onClick'");
    viewRank = view;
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
    FreightCarRankFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvCartype = null;
    target.rvCar = null;

    // Removing each listener drops the listener's captured reference to the fragment.
    viewStarttime.setOnClickListener(null);
    viewStarttime = null;
    viewEndtime.setOnClickListener(null);
    viewEndtime = null;
    viewCartype.setOnClickListener(null);
    viewCartype = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
  }
}
