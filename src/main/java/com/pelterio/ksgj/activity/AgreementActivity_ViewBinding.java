/*
 * Binds the agreement screen's web view into AgreementActivity and releases it again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor stores the target and assigns web_agreement. unbind drops both references.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.ProgressWebview;

public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    @UiThread
    public AgreementActivity_ViewBinding(AgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
        this.target = target;


        target.web_agreement = Utils.findRequiredViewAsType(source, R.id.web_agreement, "field 'web_agreement'", ProgressWebview.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AgreementActivity target = this.target;
        // Because target is nulled on the first call, a second unbind call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.web_agreement=null;
    }
}
