/*
 * Binds FreightCarListFragment's list and search box from the given layout and routes taps on the
 * search box to its onClick through a debouncing listener. unbind clears both fields and removes
 * that listener, and it throws if called twice.
 */
package com.pelterio.ksgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class FreightCarListFragment_ViewBinding implements Unbinder {
  private FreightCarListFragment target;

  /**
   * The search box is kept here so unbind can remove its click listener.
   */
  private View etSearchView;

  @UiThread
  public FreightCarListFragment_ViewBinding(final FreightCarListFragment target, View source) {
    this.target = target;

    View view;
    target.rv_freightcar = Utils.findRequiredViewAsType(source, R.id.rv_freightcar, "field 'rv_freightcar'", RecyclerView.class);
    // Fetched untyped and then cast, so the same view serves as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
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
    FreightCarListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_freightcar = null;
    target.et_search = null;

    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
