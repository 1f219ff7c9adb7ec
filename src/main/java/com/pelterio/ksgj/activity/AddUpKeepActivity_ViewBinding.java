/*
 * Binds AddUpKeepActivity's device, time, person and submit views and routes clicks from submit
 * and the two chooser rows to onclick. The chooser rows have no fields in the activity, so their
 * only references live here, kept so unbind can clear their listeners; submit also keeps a
 * separate reference for the same reason.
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

public class AddUpKeepActivity_ViewBinding implements Unbinder {
  private AddUpKeepActivity target;

  private View tvSubmitView;
  private View llChooseDeviceView;
  private View llChooseTimeView;

  @UiThread
  public AddUpKeepActivity_ViewBinding(AddUpKeepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUpKeepActivity_ViewBinding(final AddUpKeepActivity target, View source) {
    this.target = target;

    View view;
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The id tv_people is cast to EditText here, so the layout must declare it as one or the cast
    // fails.
    target.etPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'etPeople'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onclick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // Debouncing ignores repeat taps until the current one is handled, so one tap on submit makes
    // one Add request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_choose_device, "method 'onclick'");
    llChooseDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "method 'onclick'");
    llChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUpKeepActivity target = this.target;
    // A second unbind throws; the first one nulls target, the four fields and all three click
    // listeners, so the views no longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevice = null;
    target.tvTime = null;
    target.etPeople = null;
    target.tv_submit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llChooseDeviceView.setOnClickListener(null);
    llChooseDeviceView = null;
    llChooseTimeView.setOnClickListener(null);
    llChooseTimeView = null;
  }
}
