/*
 * Binds eleven view fields of MonitorDetailActivity by ID and routes clicks on four containers to
 * its single onClick method. unbind undoes all of this. bindClick looks up each container as
 * required, attaches a debouncing listener that forwards the clicked view, and returns the view.
 * The four View fields exist only so unbind can detach those listeners.
 */
package com.pelterio.ksgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelterio.ksgj.R;

public class MonitorDetailActivity_ViewBinding implements Unbinder {
  private MonitorDetailActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View llVideoView;

  private View llPhotoView;

  private View llCloudView;

  private View llFullscreenView;

  @UiThread
  public MonitorDetailActivity_ViewBinding(MonitorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorDetailActivity_ViewBinding(final MonitorDetailActivity target, View source) {
    this.target = target;

    // Each field lookup is required, so a missing ID or wrong type fails during binding.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.startIv = Utils.findRequiredViewAsType(source, R.id.start_iv, "field 'startIv'", ImageView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    target.rvOld = Utils.findRequiredViewAsType(source, R.id.rv_old, "field 'rvOld'", RecyclerView.class);
    target.remoteplaybackRecordIv = Utils.findRequiredViewAsType(source, R.id.remoteplayback_record_iv, "field 'remoteplaybackRecordIv'", ImageView.class);
    target.remoteplaybackRecordTv = Utils.findRequiredViewAsType(source, R.id.remoteplayback_record_tv, "field 'remoteplaybackRecordTv'", TextView.class);
    target.remoteplaybackRecordLy = Utils.findRequiredViewAsType(source, R.id.remoteplayback_record_ly, "field 'remoteplaybackRecordLy'", LinearLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    llVideoView = bindClick(target, source, R.id.ll_video);
    llPhotoView = bindClick(target, source, R.id.ll_photo);
    llCloudView = bindClick(target, source, R.id.ll_cloud);
    llFullscreenView = bindClick(target, source, R.id.ll_fullscreen);
  }

  /**
   * Static and given the target explicitly, so the listener holds the activity rather than this
   * binding object.
   */
  private static View bindClick(final MonitorDetailActivity target, View source, int id) {
    // Required lookup: the container must exist even though no field on the activity holds it.
    View view = Utils.findRequiredView(source, id, "method 'onClick'");
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can tell the four containers apart by ID.
        target.onClick(p0);
      }
    });
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of touching already-cleared
    // fields.
    this.target = null;

    target.surfaceView = null;
    target.startIv = null;
    target.errorTv = null;
    target.coverIv = null;
    target.iv_record = null;
    target.tv_record = null;
    target.rvOld = null;
    target.remoteplaybackRecordIv = null;
    target.remoteplaybackRecordTv = null;
    target.remoteplaybackRecordLy = null;
    target.bottomLl = null;

    // Listeners are removed before the references are dropped, so later taps no longer reach the
    // activity.
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llCloudView.setOnClickListener(null);
    llCloudView = null;
    llFullscreenView.setOnClickListener(null);
    llFullscreenView = null;
  }
}
