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

/**
 * Binds ClaimClassActivity's views and sends taps on the five clickable ones to target.click.
 * unbind() undoes this and may run only once.
 */
public class ClaimClassActivity_ViewBinding implements Unbinder {
  private ClaimClassActivity target;

  private View view2131296699;

  private View view2131296698;

  private View view2131296628;

  private View view2131296675;

  private View view2131296696;

  @UiThread
  public ClaimClassActivity_ViewBinding(ClaimClassActivity target) {
    // Searches the activity's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimClassActivity_ViewBinding(final ClaimClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, so every id listed here must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'click'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The view is kept so that unbind() can detach its listener.
    view2131296699 = view;
    // Repeated taps before the main thread loops again reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'click'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_class, "field 'tvChooseClass' and method 'click'");
    target.tvChooseClass = Utils.castView(view, R.id.tv_choose_class, "field 'tvChooseClass'", TextView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three are fields only. They have no listener, so unbind() only nulls them.
    target.tvClassPig = Utils.findRequiredViewAsType(source, R.id.tv_class_pig, "field 'tvClassPig'", TextView.class);
    target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
    target.etNumCome = Utils.findRequiredViewAsType(source, R.id.et_num_come, "field 'etNumCome'", EditText.class);
    // tv_cancel and tv_sure bind no field. Their view is held only so unbind() can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
    view2131296696 = view;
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
    // A second unbind() throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvChooseClass = null;
    target.tvClassPig = null;
    target.tvClassNum = null;
    target.etNumCome = null;

    // Detaching the listeners drops the anonymous classes' hold on target.
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
