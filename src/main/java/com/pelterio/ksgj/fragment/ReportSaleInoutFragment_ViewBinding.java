/*
 * Connects ReportSaleInoutFragment's annotated fields to views found by id in the inflated source
 * view. Five clickable views get debouncing listeners that forward to the fragment's one onClick,
 * which then dispatches on the view id. Those five views are also kept in fields so unbind can
 * remove the listeners later. The constructor needs the layout already inflated, and unbind may
 * run only once.
 */
package com.pelterio.ksgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.widget.CustomViewPager;
import com.pelterio.ksgj.widget.ProgressWebview;

public class ReportSaleInoutFragment_ViewBinding implements Unbinder {
  private ReportSaleInoutFragment target;

  /**
   * These are kept only so unbind can detach the listeners set in the constructor; the target's
   * own fields are cleared separately.
   */
  private View rlBeforeView;
  private View rlNextView;
  private View tvSaveView;
  private View tvUseView;
  private View tvMoreView;

  @UiThread
  public ReportSaleInoutFragment_ViewBinding(final ReportSaleInoutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the layout lacks the
    // id, and castView throws when the view has another type.
    view = Utils.findRequiredView(source, R.id.rl_before, "field 'rlBefore' and method 'onClick'");
    target.rlBefore = Utils.castView(view, R.id.rl_before, "field 'rlBefore'", RelativeLayout.class);
    rlBeforeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not, for
    // example, fetch two list pages at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onClick'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoneySave = Utils.findRequiredViewAsType(source, R.id.tv_money_save, "field 'tvMoneySave'", TextView.class);
    target.tvMoneyUse = Utils.findRequiredViewAsType(source, R.id.tv_money_use, "field 'tvMoneyUse'", TextView.class);
    target.webPayType = Utils.findRequiredViewAsType(source, R.id.web_pay_type, "field 'webPayType'", ProgressWebview.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onClick'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    tvUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpRank = Utils.findRequiredViewAsType(source, R.id.vp_rank, "field 'vpRank'", CustomViewPager.class);
    target.iv_before = Utils.findRequiredViewAsType(source, R.id.iv_before, "field 'iv_before'", ImageView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ReportSaleInoutFragment target = this.target;
    // The first unbind has already cleared target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBefore = null;
    target.tvTime = null;
    target.rlNext = null;
    target.tvMoneySave = null;
    target.tvMoneyUse = null;
    target.webPayType = null;
    target.tvSave = null;
    target.tvUse = null;
    target.vpRank = null;
    target.iv_before = null;
    target.iv_next = null;
    target.tv_more = null;

    // Each anonymous listener captures the target fragment, so removing it keeps the views from
    // still referring to that fragment after unbind.
    rlBeforeView.setOnClickListener(null);
    rlBeforeView = null;
    rlNextView.setOnClickListener(null);
    rlNextView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvUseView.setOnClickListener(null);
    tvUseView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
