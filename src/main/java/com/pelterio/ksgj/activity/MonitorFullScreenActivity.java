/*
 * Plays one camera's live stream full screen through an EZOpenSDK player. init reads a serialized
 * MonitorBean.ListBean from the intent and sets the video access token. It then builds the player
 * from the device serial and channel number, attaches mHandler and the surface holder, and starts
 * live playback. onDestroy stops and releases that same player. SDK messages arrive on mHandler,
 * which reacts to one message code by showing the error text.
 */
package com.pelterio.ksgj.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.pelterio.ksgj.R;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.bean.MonitorBean;
import com.pelterio.ksgj.presenter.MonitorFullScreenActivityPresenter;
import com.pelterio.ksgj.view.MonitorFullScreenActivityView;

/**
 * 监控全屏播放（横屏），返回键退出
 */
public class MonitorFullScreenActivity extends BaseActivity<MonitorFullScreenActivityView, MonitorFullScreenActivityPresenter> implements MonitorFullScreenActivityView {
    @BindView(R.id.surface_view)
    SurfaceView surfaceView;
    @BindView(R.id.error_tv)
    TextView errorTv;

    private EZPlayer player;

    @Override
    public int getLayout() {
        return R.layout.activity_monitor_full_screen;
    }

    //无标题栏
    @Override
    public String getTitleStr() {
        return "";
    }

    @Override
    public MonitorFullScreenActivityPresenter initPresenter() {
        return new MonitorFullScreenActivityPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The launching intent must carry this ListBean under the "data" key.
        MonitorBean.ListBean data = (MonitorBean.ListBean) getIntent().getExtras().getSerializable("data");
        // The token is set before createPlayer so the new player uses it.
        EZOpenSDK.getInstance().setAccessToken(AppConstant.VideoToken);
        // channel_no is held as a string; a value that is not numeric makes parseInt throw.
        player = EZOpenSDK.getInstance().createPlayer(data.getDevice_serial(), Integer.parseInt(data.getChannel_no()));
        player.setHandler(mHandler);
        // Handler and surface are attached before startRealPlay so both frames and error messages
        // have a destination.
        player.setSurfaceHold(surfaceView.getHolder());
        player.startRealPlay();
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onDestroy() {
        // Stops playback before release, on the player created in init.
        player.stopRealPlay();
        player.release();
        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 播放失败
            if (msg.what == 103) {
                // The message object carries the ErrorInfo. Its code and description are joined
                // with no separator; for example, code 12 and description "abc" show as "12abc".
                ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                errorTv.setVisibility(View.VISIBLE);
                errorTv.setText(errorInfo.errorCode + errorInfo.description);
            }
        }
    };
}
