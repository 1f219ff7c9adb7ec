/*
 * Binds ReportDeviceWarnActivity's eleven view fields to views found by id in a source view. Taps
 * on the device-choice row and on the quick-choose row are sent to the activity's onclick method
 * through debouncing listeners, which drop rapid repeat clicks. unbind sets every field to null,
 * detaches both listeners, and throws if it is called a second time.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.CustomScrollViewPager;
import com.pelterio.ksgj.widget.ProgressWebview;

public class ReportDeviceWarnActivity_ViewBinding implements Unbinder {
  private ReportDeviceWarnActivity target;

  private View llChooseView;

  private View llQucikchooseView;

  @UiThread
  public ReportDeviceWarnActivity_ViewBinding(ReportDeviceWarnActivity target) {
    // With no source view given, the lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDeviceWarnActivity_ViewBinding(final ReportDeviceWarnActivity target, View source) {
    this.target = target;

    View view;
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    // This view is both a field and a click source, so it is looked up once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onclick'");
    target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    // The raw view is kept so unbind can detach its listener after the target's fields are
    // cleared.
    llChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Each required lookup fails with a message naming the field if the id is missing or the view
    // has another type.
    target.webWarn = Utils.findRequiredViewAsType(source, R.id.web_warn, "field 'webWarn'", ProgressWebview.class);
    target.tvFixWait = Utils.findRequiredViewAsType(source, R.id.tv_fix_wait, "field 'tvFixWait'", TextView.class);
    target.tvFixHave = Utils.findRequiredViewAsType(source, R.id.tv_fix_have, "field 'tvFixHave'", TextView.class);
    target.vpFix = Utils.findRequiredViewAsType(source, R.id.vp_fix, "field 'vpFix'", CustomScrollViewPager.class);
    target.ksTv = Utils.findRequiredViewAsType(source, R.id.ks_tv, "field 'ksTv'", TextView.class);
    target.ksTime = Utils.findRequiredViewAsType(source, R.id.ks_time, "field 'ksTime'", LinearLayout.class);
    target.outTv = Utils.findRequiredViewAsType(source, R.id.out_tv, "field 'outTv'", TextView.class);
    target.jsTime = Utils.findRequiredViewAsType(source, R.id.js_time, "field 'jsTime'", LinearLayout.class);
    // The quick-choose row gets the same lookup, cast and listener treatment as the device-choice
    // row above.
    view = Utils.findRequiredView(source, R.id.ll_qucikchoose, "field 'll_qucikchoose' and method 'onclick'");
    target.ll_qucikchoose = Utils.castView(view, R.id.ll_qucikchoose, "field 'll_qucikchoose'", LinearLayout.class);
    llQucikchooseView = view;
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
    ReportDeviceWarnActivity target = this.target;
    // target becomes null after the first unbind, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevice = null;
    target.llChoose = null;
    target.webWarn = null;
    target.tvFixWait = null;
    target.tvFixHave = null;
    target.vpFix = null;
    target.ksTv = null;
    target.ksTime = null;
    target.outTv = null;
    target.jsTime = null;
    target.ll_qucikchoose = null;

    // Detaching both listeners drops their references to the target.
    llChooseView.setOnClickListener(null);
    llChooseView = null;
    llQucikchooseView.setOnClickListener(null);
    llQucikchooseView = null;
  }
}
