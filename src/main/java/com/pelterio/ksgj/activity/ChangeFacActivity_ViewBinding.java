/*
 * Binds ChangeFacActivity's rv_public RecyclerView from a root view, which defaults to the
 * activity window's decor view, and clears it on unbind. If the id is missing, the constructor
 * fails inside Utils.findRequiredViewAsType. A second unbind throws IllegalStateException.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class ChangeFacActivity_ViewBinding implements Unbinder {
    private ChangeFacActivity target;

    @UiThread
    public ChangeFacActivity_ViewBinding(ChangeFacActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeFacActivity_ViewBinding(ChangeFacActivity target, View source) {
        this.target = target;


        target.rv_public = Utils.findRequiredViewAsType(source, R.id.rv_public, "field 'rv_public'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeFacActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_public = null;
    }
}
