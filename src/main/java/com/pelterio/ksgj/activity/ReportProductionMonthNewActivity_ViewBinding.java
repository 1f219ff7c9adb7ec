/*
 * Binds the views of ReportProductionMonthNewActivity's layout into that activity's fields, wires
 * four of them to its onClick method, and undoes both in unbind. The constructor looks up each id
 * under one source view and casts it to the field's type. For each clickable id it also keeps the
 * view in a private field, so unbind can later detach that view's listener. Build it after the
 * activity's content view is set; unbind may run only once per instance.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.vondear.rxui.view.RxRunTextView;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.WarpContentHeightViewPager;

public class ReportProductionMonthNewActivity_ViewBinding implements Unbinder{

    /**
     * Cleared by unbind; a null here is what makes a repeated unbind fail at once.
     */
    private ReportProductionMonthNewActivity target;

    /**
     * This and the three View fields below exist only so unbind can remove the listeners; the
     * activity's own fields are cleared separately.
     */
    private View ksTimeView;

    private View jsTimeView;

    private View tvSureView;

    private View llQucikchooseView;

    @UiThread
    public ReportProductionMonthNewActivity_ViewBinding(ReportProductionMonthNewActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportProductionMonthNewActivity_ViewBinding(final ReportProductionMonthNewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or has the wrong type, so a layout change fails here instead of with a later
        // NullPointerException.
        target.ksTv = Utils.findRequiredViewAsType(source, R.id.ks_tv, "field 'ksTv'", TextView.class);
        // Found once as a plain View so the same reference can be cast into the field, kept for
        // unbind and given the listener.
        View view =  Utils.findRequiredView(source, R.id.ks_time, "field 'ksTime' and method 'onClick'");
        target.ksTime =  Utils.castView(view, R.id.ks_time, "field 'ksTime'", LinearLayout.class);
        ksTimeView = view;
        // DebouncingOnClickListener ignores further taps until a runnable it posts to the main
        // thread has run, so a fast double tap calls onClick once. Every listener passes the
        // tapped view on, and onClick tells the rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.outTv = Utils.findRequiredViewAsType(source, R.id.out_tv, "field 'outTv'", TextView.class);
        view =  Utils.findRequiredView(source, R.id.js_time, "field 'jsTime' and method 'onClick'");
        target.jsTime =  Utils.castView(view, R.id.js_time, "field 'jsTime'", LinearLayout.class);
        jsTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view =  Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure =  Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", RxRunTextView.class);
        target.tvProductAvg = Utils.findRequiredViewAsType(source, R.id.tv_product_avg, "field 'tvProductAvg'", RxRunTextView.class);
        target.tvProductHigh = Utils.findRequiredViewAsType(source, R.id.tv_product_high, "field 'tvProductHigh'", RxRunTextView.class);
        target.tvPowerTotal = Utils.findRequiredViewAsType(source, R.id.tv_power_total, "field 'tvPowerTotal'", RxRunTextView.class);
        target.tvPowerAvg = Utils.findRequiredViewAsType(source, R.id.tv_power_avg, "field 'tvPowerAvg'", RxRunTextView.class);
        target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", RxRunTextView.class);
        target.segmentTabLayoutCl = Utils.findRequiredViewAsType(source, R.id.st_report_week_cliang, "field 'segmentTabLayoutCl'", SegmentTabLayout.class);
        target.segmentTabLayoutKjsc = Utils.findRequiredViewAsType(source, R.id.st_report_week_kaiji_time, "field 'segmentTabLayoutKjsc'", SegmentTabLayout.class);
        target.segmentTabLayoutHdl = Utils.findRequiredViewAsType(source, R.id.st_report_week_haodl, "field 'segmentTabLayoutHdl'", SegmentTabLayout.class);
        target.kj_time = Utils.findRequiredViewAsType(source, R.id.kj_time, "field 'kj_time'", TextView.class);
        target.no_run_time = Utils.findRequiredViewAsType(source, R.id.no_run_time, "field 'no_run_time'", TextView.class);
        target.error_num = Utils.findRequiredViewAsType(source, R.id.error_num, "field 'error_num'", TextView.class);
        target.vp_product = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'vp_product'", ViewPager.class);
        // Two of the three pagers must be declared as WarpContentHeightViewPager in the layout,
        // while vp_product only needs a plain ViewPager.
        target.vp_opentime = Utils.findRequiredViewAsType(source, R.id.vp_opentime, "field 'vp_opentime'", WarpContentHeightViewPager.class);
        target.vp_power = Utils.findRequiredViewAsType(source, R.id.vp_power, "field 'vp_power'", WarpContentHeightViewPager.class);
        // The fourth and last clickable view; it shares onClick with the two time rows and tvSure.
        view =  Utils.findRequiredView(source, R.id.ll_qucikchoose, "field 'll_qucikchoose' and method 'onClick'");
        target.ll_qucikchoose =  Utils.castView(view, R.id.ll_qucikchoose, "field 'll_qucikchoose'", LinearLayout.class);
        llQucikchooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the views; after that this object
        // no longer refers to the activity.
        ReportProductionMonthNewActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ksTv = null;
        target.ksTime = null;
        target.outTv = null;
        target.jsTime = null;
        target.tvSure = null;
        target.tvProductTotal = null;
        target.tvProductAvg = null;
        target.tvProductHigh = null;
        target.tvPowerTotal = null;
        target.tvPowerAvg = null;
        target.tvOpenTime = null;
        target.segmentTabLayoutCl = null;
        target.segmentTabLayoutKjsc = null;
        target.segmentTabLayoutHdl = null;
        target.kj_time = null;
        target.no_run_time = null;
        target.error_num = null;
        target.vp_product = null;
        target.vp_opentime = null;
        target.vp_power = null;
        target.ll_qucikchoose = null;

        // Each anonymous listener captures target, so a view kept elsewhere would still reach the
        // activity unless its listener is removed.
        ksTimeView.setOnClickListener(null);
        ksTimeView = null;
        jsTimeView.setOnClickListener(null);
        jsTimeView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        llQucikchooseView.setOnClickListener(null);
        llQucikchooseView = null;
    }
}
