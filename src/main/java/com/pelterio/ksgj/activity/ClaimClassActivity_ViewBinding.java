/*
 * Connects ClaimClassActivity to its layout. The constructor looks up each required view under a
 * root view, stores the typed ones in the activity's fields, and attaches a debounced click
 * listener to five of them, all forwarding to the activity's single click method. unbind reverses
 * this once, nulling the activity's fields and detaching every listener; a second call throws. The
 * constructor must run after the activity's content is set, because lookups fail for any id not
 * found under the root.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ClaimClassActivity_ViewBinding implements Unbinder {
  private ClaimClassActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners, including from the cancel
   * and sure views, which have no field on the activity.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvChooseClassView;

  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public ClaimClassActivity_ViewBinding(ClaimClassActivity target) {
    // With no root given, the window's decor view is searched, so the whole activity hierarchy is
    // in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimClassActivity_ViewBinding(final ClaimClassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'click'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // Every listener passes the clicked view to the same click method, which has to tell the views
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'click'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_class, "field 'tvChooseClass' and method 'click'");
    target.tvChooseClass = Utils.castView(view, R.id.tv_choose_class, "field 'tvChooseClass'", TextView.class);
    tvChooseClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvClassPig = Utils.findRequiredViewAsType(source, R.id.tv_class_pig, "field 'tvClassPig'", TextView.class);
    target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
    target.etNumCome = Utils.findRequiredViewAsType(source, R.id.et_num_come, "field 'etNumCome'", EditText.class);
    // Only a listener is bound here; this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvChooseClass = null;
    target.tvClassPig = null;
    target.tvClassNum = null;
    target.etNumCome = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so the views
    // no longer reference it.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvChooseClassView.setOnClickListener(null);
    tvChooseClassView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
