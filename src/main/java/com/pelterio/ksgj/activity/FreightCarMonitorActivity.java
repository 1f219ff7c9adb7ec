/*
 * Plays a vehicle's live video in one VideoView and lists its past recordings below for replay.
 * init reads the car number from the launching intent and attaches the adapter to the shared data
 * list. initEventAndData then asks the presenter for the live URL and for the history up to now.
 * Answers return through setUrlData, which starts the live stream, and setHisData, which replaces
 * the list rows. Tapping a row's play icon goes through the same play method, so a replay takes
 * over the single VideoView from the live stream.
 */
package com.pelterio.ksgj.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxTimeTool;
import com.vondear.rxtool.view.RxToast;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.FreightMonitorAdapter;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.FreightMonitorBackBean;
import com.pelterio.ksgj.bean.FreightMonitorBean;
import com.pelterio.ksgj.presenter.FreightMonitorActivityPresenter;
import com.pelterio.ksgj.view.FreightMonitorActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆监控：上方播放实时视频，下方为历史视频，点播放按钮回放
 */
public class FreightCarMonitorActivity extends BaseActivity<FreightMonitorActivityView, FreightMonitorActivityPresenter> implements FreightMonitorActivityView {

    @BindView(R.id.vv_monitor)
    VideoView vv_monitor;
    @BindView(R.id.tv_playing)
    TextView tv_playing;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;

    private FreightMonitorAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is changed in place so the adapter keeps the same
     * reference.
     */
    private List<FreightMonitorBackBean.ListBean> data = new ArrayList<>();
    /**
     * Read from the "v_car_number" extra in init, so the launching intent must carry extras; both
     * presenter requests use it.
     */
    private String v_car_number;

    @Override
    public FreightMonitorActivityPresenter initPresenter() {
        return new FreightMonitorActivityPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_freightcar_monitor;
    }

    @Override
    public String getTitleStr() {
        return "车辆监控";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        v_car_number = getIntent().getExtras().getString("v_car_number");
        vv_monitor.setMediaController(new MediaController(this));
        mAdapter = new FreightMonitorAdapter(R.layout.item_freight_monitor, data);
        rv_video.setLayoutManager(new LinearLayoutManager(this));
        rv_video.setAdapter(mAdapter);
        // The adapter shows this layout while data is empty, for example before setHisData arrives
        // or when it brings no rows.
        mAdapter.setEmptyView(R.layout.layout_empty, rv_video);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's play icon starts a replay; other child clicks are ignored. The
                // caption becomes "回放 " followed by that row's createtime.
                if (view.getId() == R.id.iv_play) {
                    play("回放 " + data.get(position).getCreatetime(), data.get(position).getV_liveUrl());
                }
            }
        });
    }

    @Override
    public void initEventAndData() {
        mPresenter.getVideoUrl(v_car_number);
        // The current time string is passed as the reference point for the history query.
        mPresenter.getVideoHisUrl(v_car_number, RxTimeTool.getCurTimeString());
    }

    /**
     * Sets the caption first, then swaps the video source and starts it, so whichever call came
     * last decides what plays.
     */
    private void play(String title, String url) {
        tv_playing.setText(title);
        vv_monitor.setVideoURI(Uri.parse(url));
        vv_monitor.start();
    }

    @Override
    public void setUrlData(FreightMonitorBean result) {
        play(result.getV_carnumber() + " 实时视频", result.getV_liveUrl());
    }

    @Override
    public void setHisData(FreightMonitorBackBean result) {
        // Clearing and then adding keeps the adapter's list reference while fully replacing the
        // previous rows.
        data.clear();
        data.addAll(result.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setErr(String msg) {
        RxToast.info(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        vv_monitor.pause();
    }

    @Override
    public void onDestroy() {
        // Playback stops before the base class runs its teardown.
        vv_monitor.stopPlayback();
        super.onDestroy();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refreData() {

    }
}
