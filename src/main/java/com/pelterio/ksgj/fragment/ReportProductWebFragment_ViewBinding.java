/*
 * Binds the web view field of ReportProductWebFragment to its ProgressWebview in the inflated
 * layout, and unbind clears that field once the view is gone.
 */
package com.pelterio.ksgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.ProgressWebview;

public class ReportProductWebFragment_ViewBinding implements Unbinder {
    private ReportProductWebFragment target;

    @UiThread
    public ReportProductWebFragment_ViewBinding(ReportProductWebFragment target, View source) {
        this.target = target;

        target.wbview = Utils.findRequiredViewAsType(source, R.id.wbview, "field 'wbview'", ProgressWebview.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReportProductWebFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbview = null;
    }
}
