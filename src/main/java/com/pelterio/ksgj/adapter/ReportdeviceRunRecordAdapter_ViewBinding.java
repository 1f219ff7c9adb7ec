/*
 * Finds three TextViews under a source view for the device-run adapter and assigns them to its
 * fields, then clears them again on unbind. Binding must happen before the fields are read. A
 * second unbind throws.
 */
package com.pelterio.ksgj.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ReportdeviceRunRecordAdapter_ViewBinding implements Unbinder {
  private ReportdeviceRunRecordAdapter target;

  @UiThread
  public ReportdeviceRunRecordAdapter_ViewBinding(ReportdeviceRunRecordAdapter target,
      View source) {
    this.target = target;

    // If the id is missing or the view is not a TextView, the lookup throws, and the message names
    // the field.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvRaded = Utils.findRequiredViewAsType(source, R.id.tv_raded, "field 'tvRaded'", TextView.class);
    // The run_status view is stored in the field named tvStatus.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.run_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportdeviceRunRecordAdapter target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvRaded = null;
    target.tvStatus = null;
  }
}
