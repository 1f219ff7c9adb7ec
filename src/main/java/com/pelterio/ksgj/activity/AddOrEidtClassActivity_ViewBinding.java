/*
 * Connects AddOrEidtClassActivity's form fields and its save and delete views, routing both clicks
 * to onViewClick, which tells them apart by view id. It keeps its own references to the two
 * clickable views so unbind can detach their listeners after the activity's fields are nulled.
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

public class AddOrEidtClassActivity_ViewBinding implements Unbinder {
  private AddOrEidtClassActivity target;

  private View tvSaveView;
  private View tvDeleteView;

  @UiThread
  public AddOrEidtClassActivity_ViewBinding(AddOrEidtClassActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEidtClassActivity_ViewBinding(final AddOrEidtClassActivity target, View source) {
    this.target = target;

    View view;
    target.etClassName = Utils.findRequiredViewAsType(source, R.id.et_class_name, "field 'etClassName'", EditText.class);
    target.etClassLeader = Utils.findRequiredViewAsType(source, R.id.et_class_leader, "field 'etClassLeader'", EditText.class);
    target.etClassNum = Utils.findRequiredViewAsType(source, R.id.et_class_num, "field 'etClassNum'", EditText.class);
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap does not send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEidtClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etClassName = null;
    target.etClassLeader = null;
    target.etClassNum = null;
    target.tvSave = null;
    target.tvDelete = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
