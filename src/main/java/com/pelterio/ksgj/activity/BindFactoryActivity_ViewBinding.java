/*
 * Wires BindFactoryActivity's fields to views found under a root view and routes taps on tv_sure
 * to the activity's onclick. The constructor looks up each required view by id, so a missing id
 * fails at bind time rather than on first use. unbind nulls those fields, removes the click
 * listener and may run only once.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class BindFactoryActivity_ViewBinding implements Unbinder {
    private BindFactoryActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view after the activity's own
     * tvSure field has been nulled.
     */
    private View tvSureView;

    @UiThread
    public BindFactoryActivity_ViewBinding(BindFactoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindFactoryActivity_ViewBinding(final BindFactoryActivity target, View source) {
        this.target = target;

        View view;
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
        // tv_sure is looked up once and serves both as the typed field and as the click source.
        // The description names both uses so that a lookup failure says what needed the view.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onclick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before it
        // has re-enabled itself after the previous one, so a quick double tap does not call
        // onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.llErrorinfo = Utils.findRequiredViewAsType(source, R.id.ll_errorinfo, "field 'llErrorinfo'", LinearLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindFactoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etId = null;
        target.tvSure = null;
        target.llErrorinfo = null;
        target.tvInfo = null;

        // The listener is cleared here because the anonymous listener holds the activity as final
        // target. Leaving it would keep the activity reachable from the view.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
